/*
 * Fetches the refund information for one vacation order, with the master order number as the last
 * path segment; the response is parsed into a RefundInfo2 object.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.RefundInfo2;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

public final class ScenicOrderRefundInfo2Api implements IRequestApi {

    private String masterordernumber;

    public ScenicOrderRefundInfo2Api(String masterordernumber) {
        this.masterordernumber = masterordernumber;

    }

    @Override
    public String getApi() {
        // The order number is inserted unchanged, so "M1" yields
        // "scenic-ticket/vacation-order-refund-info2/M1?".
        return String.format(Locale.getDefault(), "%s%s?", "scenic-ticket/vacation-order-refund-info2/", masterordernumber);
    }

    public class Response extends ResponseResult {
        public RefundInfo2 data;
    }
}
