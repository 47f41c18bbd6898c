/*
 * Formats a hotel type id into the quick-filter path. Response reads the returned options into a
 * list of QuickFilterItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.QuickFilterItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID，获取酒店快速筛选项API
 */
public final class HotelQuickFilterApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID


    public HotelQuickFilterApi(int hoteltypeid) {
        this.hoteltypeid = hoteltypeid;
    }

    @Override
    public String getApi() {
        // With a hotel type id of 6, this gives "hotel/hotel-quick-filter/6?", with digits kept
        // plain ASCII by Locale.ROOT.
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-quick-filter/", hoteltypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<QuickFilterItem> data;

    }
}
