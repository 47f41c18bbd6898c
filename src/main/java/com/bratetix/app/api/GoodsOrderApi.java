/*
 * Names the fixed goods order endpoint and holds ChannelId and Version; the reply's data holds one
 * masterOrderNumber.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.io.Serializable;

public final class GoodsOrderApi implements IRequestApi {

    /**
     * Defaults to 3 and is not used by getApi, so it reaches the server only as a field of this
     * object.
     */
    public int ChannelId = 3;
    public String Version;

    public GoodsOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "goods/goods-order?";
    }

    public class Response extends ResponseResult {
        public Data data;
    }

    public class Data implements Serializable {
        public String masterOrderNumber;
    }
}
