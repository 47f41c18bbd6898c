/*
 * Builds a paged recommended guides path; the reply's data is decoded as a list of GuidesItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

public final class GuideMpRecommendGuidesApi implements IRequestApi {

    private int pageindex;
    private int pagesize;

    public GuideMpRecommendGuidesApi(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    @Override
    public String getApi() {
        // Page index comes before page size: (2, 10) gives "guide/mp-recommend-guides/2/10?", with
        // ASCII digits from Locale.ROOT.
        return String.format(Locale.ROOT, "%s%d/%d?"
                , "guide/mp-recommend-guides/"
                , pageindex
                , pagesize);
    }

    public class Response extends ResponseResult {
        public ArrayList<GuidesItem> data;
    }
}
