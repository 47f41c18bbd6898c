/*
 * Builds the guide base info path from a numeric guide id; the reply's data is one GuidesItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

public final class GuideBaseInfoApi implements IRequestApi {

    private int guideid;

    public GuideBaseInfoApi(int guideid) {
        this.guideid = guideid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps %d ASCII on any device; guideid 7 gives "guide/guide-base-info/7?".
        return String.format(Locale.ROOT, "%s%d?"
                , "guide/guide-base-info/"
                , guideid);
    }

    public class Response extends ResponseResult {
        public GuidesItem data;
    }
}
