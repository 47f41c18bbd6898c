/*
 * Builds a hotel list path from a hotel type id and a keyword, placed as two path segments.
 * Response reads the result into a list of HotelItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID和关键字获取酒店列表API
 */
public final class HotelListApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID
    private String keyword;//关键字

    public HotelListApi(int hoteltypeid, String keyword) {
        this.hoteltypeid = hoteltypeid;
        this.keyword = keyword;
    }

    @Override
    public String getApi() {
        // String.format inserts the keyword exactly as given, so type 3 with "x" gives
        // "hotel/hotel-list/3/x?". An empty keyword leaves "hotel/hotel-list/3/?".
        return String.format(Locale.ROOT, "%s%d/%s?", "hotel/hotel-list/", hoteltypeid,keyword);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelItem> data;

    }
}
