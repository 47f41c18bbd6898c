/*
 * Builds the city lookup path from one hotel type id set at construction. Response reads the
 * returned cities into a list of HotelCityItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelCityItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID，获取开展酒店业务的城市API
 */
public final class HotelCitiesApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID


    public HotelCitiesApi(int hoteltypeid) {
        this.hoteltypeid = hoteltypeid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps the id in plain ASCII digits, so a type id of 7 gives
        // "hotel/hotel-cities/7?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-cities/", hoteltypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelCityItem> data;

    }
}
