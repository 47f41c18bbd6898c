/*
 * Formats a hotel type id into the path that returns hotel-to-landmark distance data. Response
 * reads the returned entries into a list of HotelDistanceItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelDistanceItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID，获取酒店与地标距离信息
 */
public final class HotelDistanceApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID


    public HotelDistanceApi(int hoteltypeid) {
        this.hoteltypeid = hoteltypeid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps the digits plain ASCII, so type id 12 gives
        // "hotel/hotel-distance/12?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-distance/", hoteltypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelDistanceItem> data;

    }
}
