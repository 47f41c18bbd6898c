/*
 * Sends a request with no parameters to "hotel/hotel-stars?". Response reads the star-level
 * entries into a list of HotelStarItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 查询酒店星级列表API
 */
public final class HotelStarsApi implements IRequestApi {


    public HotelStarsApi() {

    }

    @Override
    public String getApi() {
        return "hotel/hotel-stars?";
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelStarItem> data;

    }
}
