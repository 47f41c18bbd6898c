/*
 * Fetches the detail of one vacation order by its master order number, which goes into the path;
 * the language code is read from the user cache when the object is built.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicOrderDetailInfo;
import com.bratetix.app.common.cache.UserCache;

import java.util.Locale;

public final class ScenicOrderDetailApi implements IRequestApi {

    private String masterordernumber;
    private int language;

    public ScenicOrderDetailApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
        this.language = UserCache.getLanguage();
    }

    @Override
    public String getApi() {
        // Only %s is used, so the default locale does not change the text: "M1" gives
        // "scenic-ticket/vacation-order-detail/M1?", and a null number appears as "null".
        return String.format(Locale.getDefault(), "%s%s?", "scenic-ticket/vacation-order-detail/", masterordernumber);
    }

    public class Response extends ResponseResult {
        public ScenicOrderDetailInfo data;
    }
}
