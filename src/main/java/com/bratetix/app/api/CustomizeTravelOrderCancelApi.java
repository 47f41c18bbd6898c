/*
 * Request with no fields to the cancel-order endpoint; the reply's data is parsed as the same
 * CustomizeOrderDetailInfo that the detail request returns.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

/**
 * <p>通过订单编码取消定制游订单</p>
 */
public final class CustomizeTravelOrderCancelApi implements IRequestApi {


    @Override
    public String getApi() {
        return "customize-travel/cancel-order/";
    }

    public class Response extends ResponseResult {
        public CustomizeOrderDetailInfo data;
    }
}
