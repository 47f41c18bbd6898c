/*
 * Builds the scenic-area and region path from a hotel search type id. Response reads the result
 * into a list of RegionItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.RegionItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店搜索类别，获取酒店搜索相关联的景区、区域API
 */
public final class HotelScenicRegionsApi implements IRequestApi {


    private int hotelsearchtypeid;

    public HotelScenicRegionsApi(int hotelsearchtypeid) {
        this.hotelsearchtypeid = hotelsearchtypeid;
    }

    @Override
    public String getApi() {
        // With a search type id of 2, this gives "hotel/scenic-regions/2?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/scenic-regions/", hotelsearchtypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<RegionItem> data;

    }
}
