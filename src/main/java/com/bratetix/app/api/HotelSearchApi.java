/*
 * Has no fields and only the implicit constructor, so every instance targets
 * "hotel/hotel-search?". Response reads the matches into a list of HotelItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 酒店搜索API
 */
public final class HotelSearchApi implements IRequestApi {

    @Override
    public String getApi() {
        return "hotel/hotel-search?";
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelItem> data;

    }
}
