/*
 * Fetches the popular hotels list from a fixed path with no parameters; the reply's data is parsed
 * into a list of HotelPopularItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPopularItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 热门列表
 */
public final class PopularHotelsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "hotel/popular-hotels?";
    }

    public class Response extends ResponseResult {
        public ArrayList<HotelPopularItem> data;
    }
}
