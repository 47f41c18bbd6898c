/*
 * Builds the hot-words path from a search type id under the
 * "hotel/hotel-hot-tips/HotelIndex/Search/" prefix. Response reads the result as a plain list of
 * strings.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店搜索类别获取酒店访问热门词汇
 */
public final class HotelHotIndexApi implements IRequestApi {


    private int hotelsearchtypeid;//酒店搜索类型id

    public HotelHotIndexApi(int hotelsearchtypeid) {
        this.hotelsearchtypeid = hotelsearchtypeid;
    }

    @Override
    public String getApi() {
        // With a search type id of 1, this gives "hotel/hotel-hot-tips/HotelIndex/Search/1?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-hot-tips/HotelIndex/Search/", hotelsearchtypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<String> data;

    }
}
