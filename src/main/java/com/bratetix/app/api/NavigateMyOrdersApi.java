/*
 * Fetches the navigation entries for the user's orders section; the language, channel id and store
 * label are fixed at construction, and the reply's data is a list of NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 我的订单
 */
public final class NavigateMyOrdersApi implements IRequestApi {

    @Override
    public String getApi() {
        return "navigate/navigates/person/myorders?";
    }

    private int language;
    private int channelid;
    private String appstore;

    public NavigateMyOrdersApi() {
        // Language is taken from UserCache now, not when the request is sent.
        this.language = UserCache.getLanguage();
        this.channelid = 3;
        this.appstore = "tencent";
    }

    public class Response extends ResponseResult {
        public ArrayList<NavigationCateItem> data;
    }
}
