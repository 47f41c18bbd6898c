/*
 * Submits a customised-travel order. Like BusOrderApi, it sends a fixed ChannelId and the caller's
 * Version as parameters, and the reply's data is a plain string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * <p>定制提交接口</p>
 */
public final class CustomizeTravelOrderApi implements IRequestApi {
    public int ChannelId = 3;
    public String Version;

    public CustomizeTravelOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "customize-travel/order?";
    }

    public class Response extends ResponseResult {
        public String data;

    }
}
