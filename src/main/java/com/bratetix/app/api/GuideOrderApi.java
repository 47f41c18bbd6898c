/*
 * Names the fixed guide order endpoint and holds ChannelId and Version; the reply's data is a
 * String.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class GuideOrderApi implements IRequestApi {

    /**
     * Defaults to 3 and is not used by getApi.
     */
    public int ChannelId = 3;
    public String Version;

    public GuideOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "guide/order?";
    }

    public class Response extends ResponseResult {

        public String data;

    }

}
