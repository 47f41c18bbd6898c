/*
 * Fetches one order's details; the current union id and the given master order number are captured
 * at construction and formatted into the path, and the reply is parsed into OrderDetailInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.OrderDetailInfo;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

import paths.PathJoiner;

/**
 * 订单详情
 */
public final class OrderDetailApi implements IRequestApi {

    @Override
    public String getApi() {
        // Only %s placeholders are used, so the locale does not alter the output, and a null order
        // number appears as the text null.
        return String.format(Locale.getDefault(), "member/order-detail/%s/%s?", wxunionid, masterordernumber);
    }

    private String wxunionid;
    private String masterordernumber;

    public OrderDetailApi(String masterordernumber) {
        this.wxunionid = PathJoiner.getWxUnionId();
        this.masterordernumber = masterordernumber;
    }

    public class Response extends ResponseResult {
        public OrderDetailInfo data;
    }
}
