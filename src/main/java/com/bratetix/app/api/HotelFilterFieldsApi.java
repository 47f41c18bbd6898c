/*
 * Builds the filter-field path from a hotel type id and two date strings, placed as successive
 * path segments. Response reads the result into a list of HotelFilterItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelFilterItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 获取酒店筛选字段信息API
 */
public final class HotelFilterFieldsApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID
    public String checkInDate;//入住日期
    public String checkoutdate;//离店日期

    public HotelFilterFieldsApi(int hoteltypeid,String checkInDate,String checkoutdate) {
        this.hoteltypeid = hoteltypeid;
        this.checkInDate=checkInDate;
        this.checkoutdate=checkoutdate;
    }

    @Override
    public String getApi() {
        // getApi reads the two public date fields each time it runs, so changing them after
        // construction changes the path. Id 2 with dates "a" and "b" gives
        // "hotel/hotel-filter-fields/2/a/b?", and a null date becomes the text "null".
        return String.format(Locale.ROOT, "%s%d/%s/%s?", "hotel/hotel-filter-fields/", hoteltypeid,checkInDate,checkoutdate);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelFilterItem> data;

    }
}
