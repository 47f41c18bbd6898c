/*
 * Fetches the detail of an unpaid scenic order. Only the master order number goes into the path.
 * The merge order number and the language code, read from the user cache at construction, stay as
 * fields of the request object.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicOrderDetailInfo;
import com.bratetix.app.common.cache.UserCache;

import java.util.Locale;

public final class ScenicUnpaidOrderDetailApi implements IRequestApi {

    private String masterordernumber;
    private String mergeordernumber;
    private int language;

    public ScenicUnpaidOrderDetailApi(String masterordernumber, String mergeordernumber) {
        this.masterordernumber = masterordernumber;
        this.mergeordernumber = mergeordernumber;
        this.language = UserCache.getLanguage();
    }

    @Override
    public String getApi() {
        // "M1" gives "scenic-ticket/unpaid-order-detail/M1?" whatever the merge order number is.
        return String.format(Locale.getDefault(), "%s%s?", "scenic-ticket/unpaid-order-detail/", masterordernumber);
    }

    public class Response extends ResponseResult {
        public ScenicOrderDetailInfo data;
    }
}
