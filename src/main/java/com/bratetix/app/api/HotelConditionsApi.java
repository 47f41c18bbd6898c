/*
 * Turns a hotel type id into the path for the room-selection conditions. Response reads the result
 * into a list of HotelConditionItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelConditionItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 根据酒店类型ID，获取选房条件API
 */
public final class HotelConditionsApi implements IRequestApi {


    private int hoteltypeid;//酒店类型ID


    public HotelConditionsApi(int hoteltypeid) {
        this.hoteltypeid = hoteltypeid;
    }

    @Override
    public String getApi() {
        // Any int is accepted as it is: 3 gives "hotel/hotel-conditions/3?", and -1 gives
        // "hotel/hotel-conditions/-1?".
        return String.format(Locale.ROOT, "%s%d?", "hotel/hotel-conditions/", hoteltypeid);
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelConditionItem> data;

    }
}
