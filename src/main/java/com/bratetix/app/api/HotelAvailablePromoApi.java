/*
 * Sends a request with no parameters to the fixed path "hotel/available-promo?". Response reads
 * the returned promotion entries into a list of HotelPromoTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 查询可用优惠活动API
 */
public final class HotelAvailablePromoApi implements IRequestApi {

    public HotelAvailablePromoApi() {
    }

    @Override
    public String getApi() {
        return "hotel/available-promo?";
    }


    public class Response extends ResponseResult {

        public ArrayList<HotelPromoTypeItem> data;

    }
}
