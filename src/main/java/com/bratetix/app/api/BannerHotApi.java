/*
 * Request for the home top banner list, whose reply's data is a list of BannerItem; its fields are
 * sent as parameters.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

import app.location.AppPrefs;

/**
 * <p>首页顶部banner</p>
 */
public final class BannerHotApi implements IRequestApi {

    private String appstore = "tencent";
    /**
     * Chosen once when the request is built: the seasonal theme value while spring mode is on in
     * AppPrefs, otherwise default.
     */
    private String theme = AppPrefs.getIsSpringMode() ? "2025_spring_festival" : "default";

    @Override
    public String getApi() {
        return "banner/banners/index/ad?";
    }

    public class Response extends ResponseResult {
        public ArrayList<BannerItem> data;
    }

}
