/*
 * Builds the path for a guide's service package dates and prices; data is a list of
 * PackageDateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.PackageDateItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

public final class GuideServicePackageDateApi implements IRequestApi {

    private int guideid;


    public GuideServicePackageDateApi(int guideid) {
        this.guideid = guideid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps %d ASCII; guideid 7 gives
        // "guide/guide-service-packages-date-price/7?".
        return String.format(Locale.ROOT, "%s%d?"
                , "guide/guide-service-packages-date-price/"
                , guideid);
    }

    public class Response extends ResponseResult {

        public ArrayList<PackageDateItem> data;
    }
}
