/*
 * Fetches one customised-travel order's details by placing the order number in the path; the
 * reply's data is a CustomizeOrderDetailInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * <p>通过订单编码获得定制游订单详情</p>
 */
public final class CustomizeTravelOrderDetailApi implements IRequestApi {

    private String orderNumber;

    public CustomizeTravelOrderDetailApi(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getApi() {
        // Order number "A1" gives "customize-travel/order-detail/A1?"; a null number is formatted
        // as the text null.
        return String.format(Locale.getDefault(), "%s%s?", "customize-travel/order-detail/", orderNumber);
    }

    public class Response extends ResponseResult {
        public CustomizeOrderDetailInfo data;
    }
}
