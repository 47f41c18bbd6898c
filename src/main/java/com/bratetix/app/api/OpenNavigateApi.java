/*
 * Fetches the splash-screen ads from a fixed navigation path with no parameters; the reply's data
 * is parsed into a list of BannerItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 开屏广告
 */
public final class OpenNavigateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "navigate/navigates/index/open?";
    }

    public class Response extends ResponseResult {
        public ArrayList<BannerItem> data;
    }
}
