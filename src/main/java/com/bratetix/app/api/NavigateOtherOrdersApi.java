/*
 * Fetches the navigation entries for other orders in the personal centre; the language, channel id
 * and store label are fixed at construction, and the reply's data is a list of NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 其他订单
 */
public final class NavigateOtherOrdersApi implements IRequestApi {

    @Override
    public String getApi() {
        return "navigate/navigates/person/otherorders?";
    }

    private int language;
    private int channelid;
    private String appstore;

    public NavigateOtherOrdersApi() {
        // Captured once, so a reused object keeps its original language.
        this.language = UserCache.getLanguage();
        this.channelid = 3;
        this.appstore = "tencent";
    }

    public class Response extends ResponseResult {
        public ArrayList<NavigationCateItem> data;
    }
}
