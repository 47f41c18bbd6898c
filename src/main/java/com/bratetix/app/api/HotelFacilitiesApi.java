/*
 * Builds the facilities path for one hotel id. Unlike the list endpoints, Response holds a single
 * HotelFacilitiesItem, not a list.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelFacilitiesItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 获取酒店设施服务API
 */
public final class HotelFacilitiesApi implements IRequestApi {


    private int hotelid;//酒店id

    public HotelFacilitiesApi(int hotelid) {
        this.hotelid = hotelid;
    }

    @Override
    public String getApi() {
        // With a hotel id of 40, this gives "hotel/hotel-facilities/40?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-facilities/", hotelid);
    }


    public class Response extends ResponseResult {

        public HotelFacilitiesItem data;

    }
}
