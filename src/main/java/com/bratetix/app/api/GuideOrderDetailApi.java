/*
 * Builds the guide order info path, under segment mp-order-info, from a master order number; data
 * is one GuideOrderDetailInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuideOrderDetailInfo;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

public final class GuideOrderDetailApi implements IRequestApi {

    private String masterordernumber;

    public GuideOrderDetailApi(String masterordernumber) {
        this.masterordernumber = masterordernumber;
    }

    @Override
    public String getApi() {
        // The number is inserted as given; "M100" gives "guide/mp-order-info/M100?", and null
        // gives ".../null?".
        return String.format(Locale.getDefault(), "%s%s?"
                , "guide/mp-order-info/"
                , masterordernumber);
    }

    public class Response extends ResponseResult {

        public GuideOrderDetailInfo data;

    }
}
