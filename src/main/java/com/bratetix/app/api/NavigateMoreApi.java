/*
 * Fetches the "more" navigation entries for the personal centre; the language, channel id and
 * store label are fixed at construction, and the reply's data is a list of NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

/**
 * 个人中心 更多导航
 */
public final class NavigateMoreApi implements IRequestApi {

    @Override
    public String getApi() {
        return "navigate/navigates/person/more?";
    }

    private int language;
    private int channelid;
    private String appstore;

    public NavigateMoreApi() {
        // Read from UserCache only here, so later language changes don't affect an object that
        // already exists.
        this.language = UserCache.getLanguage();
        this.channelid = 3;
        this.appstore = "tencent";
    }

    public class Response extends ResponseResult {
        public ArrayList<NavigationCateItem> data;
    }
}
