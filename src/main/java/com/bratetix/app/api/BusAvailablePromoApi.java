/*
 * Request with no fields for the bus available-promo endpoint; the reply's data is parsed into
 * HotelPromoTypeItem entries rather than a bus-specific type.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * <p>获取适合开票的活动分类</p>
 */
public final class BusAvailablePromoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "bus/available-promo?";
    }

    public class Response extends ResponseResult {
        public ArrayList<HotelPromoTypeItem> data;

    }
}
