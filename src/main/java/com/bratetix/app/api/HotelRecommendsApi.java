/*
 * Sends a request with no parameters to the fixed path "hotel/hotel-recommends?". Response reads
 * the recommended hotels into a list of HotelItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 查询酒店推荐列表API
 */
public final class HotelRecommendsApi implements IRequestApi {


    public HotelRecommendsApi() {

    }

    @Override
    public String getApi() {
        return "hotel/hotel-recommends?";
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelItem> data;

    }
}
