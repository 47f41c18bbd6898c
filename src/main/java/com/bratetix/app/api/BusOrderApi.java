/*
 * Request to the bus order endpoint whose fields, a fixed ChannelId and the caller's Version, are
 * sent as parameters; the reply's data is a plain string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * <p>大巴订单接口</p>
 */
public final class BusOrderApi implements IRequestApi {
    public int ChannelId = 3;
    public String Version;

    public BusOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "bus/bus-order?";
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
