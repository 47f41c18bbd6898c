/*
 * Requests one page of recommended products for the index screen; the page size and page index are
 * fixed at construction and form the last two path segments.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ShowListItem;

import java.util.ArrayList;
import java.util.Locale;

public final class ProductRecommendsIndexShowApi implements IRequestApi {

    public ProductRecommendsIndexShowApi(int pagesize, int pageindex) {
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }

    private int pagesize;
    private int pageindex;


    @Override
    public String getApi() {
        // The page size comes before the page index, so 20 and 3 give
        // "product/recommends/index/show/20/3?"; Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%s%d/%d?", "product/recommends/index/show/", pagesize, pageindex);
    }

    public class Response extends ResponseResult {
        public ArrayList<ShowListItem> data;
    }
}
