/*
 * Request with no fields of its own for the tour top banners; the reply's data is parsed as a list
 * of BannerItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * <p>自由行首页顶部banner</p>
 */
public final class BannerTourTopApi implements IRequestApi {
    @Override
    public String getApi() {
        return "banner/banners/tour/top?";
    }

    public class Response extends ResponseResult {
        public ArrayList<BannerItem> data;
    }

}
