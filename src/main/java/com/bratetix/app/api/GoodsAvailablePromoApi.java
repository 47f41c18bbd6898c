/*
 * Names the fixed endpoint for promotions available on goods; the reply's data is decoded as a
 * list of HotelPromoTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GoodsAvailablePromoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "goods/available-promo?";
    }

    public class Response extends ResponseResult {

        public ArrayList<HotelPromoTypeItem> data;
    }
}
