/*
 * Sends an order to the fixed path "hotel/hotel-order?". It carries the version string passed to
 * the constructor and a channel id. Response holds the result as a single string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * 旅舍下单API
 */
public final class HotelOrderApi implements IRequestApi {

    /**
     * 传参Model
     */
    public String Version;//版本号
    /**
     * The constructor does not set this, so every instance starts with 3 unless the public field
     * is changed.
     */
    public int ChannelId= 3;// 渠道ID

    public HotelOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "hotel/hotel-order?";
    }


    public class Response extends ResponseResult {

        public String data;

    }
}
