/*
 * Requests the tour conditions list, reusing the hotel condition item type for each entry; the
 * request object holds no parameters.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelConditionItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class TourConditionsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "tour/tour-conditions?";
    }

    public class Response extends ResponseResult {
        public ArrayList<HotelConditionItem> data;
    }
}
