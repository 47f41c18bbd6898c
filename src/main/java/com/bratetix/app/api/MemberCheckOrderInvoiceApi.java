/*
 * Builds the invoice-check path from the union id captured at construction and an order number.
 * Response holds the answer as a single string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * 查询是否可以开发票
 */
public final class MemberCheckOrderInvoiceApi implements IRequestApi {

    private String wxunionid = paths.PathJoiner.getWxUnionId();

    private String masterordernumber;//订单号

    public MemberCheckOrderInvoiceApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
    }

    @Override
    public String getApi() {
        // Both arguments are strings, so the locale has no effect. Union id "u" with order "n7"
        // gives "member/check-order-invoice/u/n7?".
        return String.format(Locale.getDefault(), "%s%s/%s?", "member/check-order-invoice/", wxunionid, masterordernumber);
    }


    public class Response extends ResponseResult {

        public String data;

    }
}
