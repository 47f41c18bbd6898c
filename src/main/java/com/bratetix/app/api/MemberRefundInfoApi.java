/*
 * Fetches refund details for one order; unlike the other member calls, the path carries only the
 * master order number and no union id, and the reply is parsed into RefundInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.RefundInfo;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 退款信息
 */
public final class MemberRefundInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        // A null order number is formatted as the text null instead of throwing.
        return String.format(Locale.getDefault(), "member/refund-info/%s?", masterordernumber);
    }

    private String masterordernumber;

    public MemberRefundInfoApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
    }

    public class Response extends ResponseResult {
        public RefundInfo data;
    }
}
