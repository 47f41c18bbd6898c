/*
 * Builds a paged path for one guide's service packages; the reply's data is a list of
 * GuideServicePackageItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuideServicePackageItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

public final class GuideServicePackagesApi implements IRequestApi {

    private int guideid;
    private int pageindex;
    private int pagesize;

    public GuideServicePackagesApi(int guideid, int pageindex, int pagesize) {
        this.guideid = guideid;
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    @Override
    public String getApi() {
        // The guide id comes first, then page index and page size: (7, 1, 20) gives
        // "guide/guide-service-packages/7/1/20?", with ASCII digits from Locale.ROOT.
        return String.format(Locale.ROOT, "%s%d/%d/%d?"
                , "guide/guide-service-packages/"
                , guideid
                , pageindex
                , pagesize);
    }

    public class Response extends ResponseResult {
        public ArrayList<GuideServicePackageItem> data;
    }
}
