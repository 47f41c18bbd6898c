/*
 * Requests the price of a tour order, parsed into a tour prices object; the request has no fields
 * of its own.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourPricesInfo;

public final class TourOrderPriceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "tour/tour-order-price?";
    }

    public class Response extends ResponseResult {
        public TourPricesInfo data;
    }

}
