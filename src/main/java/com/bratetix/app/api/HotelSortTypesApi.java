/*
 * Sends a request with no parameters to "hotel/sort-types?". Response reads the available sort
 * orders into a list of HotelSortTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelSortTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 获取酒店排序方式列表API
 */
public final class HotelSortTypesApi implements IRequestApi {


    public HotelSortTypesApi() {

    }

    @Override
    public String getApi() {
        return "hotel/sort-types?";
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelSortTypeItem> data;

    }
}
