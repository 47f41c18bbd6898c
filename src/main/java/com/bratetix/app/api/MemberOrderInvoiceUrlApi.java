/*
 * Requests the address for applying for an invoice on one order; the current union id and the
 * given master order number are both captured at construction and formatted into the path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

import paths.PathJoiner;

/**
 * 申请开票地址
 */
public final class MemberOrderInvoiceUrlApi implements IRequestApi {

    @Override
    public String getApi() {
        // %s ignores the locale for String values, and a null masterordernumber is written as the
        // text null.
        return String.format(Locale.getDefault(), "member/order-invoice-url/%s/%s?", wxunionid, masterordernumber);
    }

    private String wxunionid;
    private String masterordernumber;

    public MemberOrderInvoiceUrlApi(String masterordernumber) {
        this.wxunionid = PathJoiner.getWxUnionId();
        this.masterordernumber = masterordernumber;
    }

    public class Response extends ResponseResult {
        public String data;
    }
}
