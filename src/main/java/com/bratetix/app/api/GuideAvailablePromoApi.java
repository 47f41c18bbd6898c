/*
 * Names the fixed endpoint for promotions available on guides; the reply's data is a list of
 * HotelPromoTypeItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class GuideAvailablePromoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guide/available-promo?";
    }

    public class Response extends ResponseResult {

        public ArrayList<HotelPromoTypeItem> data;
    }
}
