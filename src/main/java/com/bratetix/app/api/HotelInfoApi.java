/*
 * Builds the single-hotel info path from a hotel id. Response holds one HotelItem, not a list.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 获取酒店信息API
 */
public final class HotelInfoApi implements IRequestApi {


    private int hotelid;//酒店ID

    public HotelInfoApi(int hotelid) {
        this.hotelid = hotelid;
    }

    @Override
    public String getApi() {
        // With a hotel id of 25, this gives "hotel/hotel-info/25?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-info/", hotelid);
    }


    public class Response extends ResponseResult {

        public HotelItem data;

    }
}
