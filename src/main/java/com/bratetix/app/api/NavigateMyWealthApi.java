/*
 * Fetches the user's wealth entries as a list of NavigationCateItem; the language, channel id and
 * store label are set at construction, but the union id in the path is not.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;
import java.util.Locale;

import paths.PathJoiner;

/**
 * 我的钱财
 */
public final class NavigateMyWealthApi implements IRequestApi {

    @Override
    public String getApi() {
        // Unlike the other member calls, PathJoiner is read on every getApi call, so the path
        // reflects the union id at send time, not at construction.
        return String.format(Locale.getDefault(), "member/my-wealth/%s?", PathJoiner.getWxUnionId());
    }

    private int language;
    private int channelid;
    private String appstore;

    public NavigateMyWealthApi() {
        this.language = UserCache.getLanguage();
        this.channelid = 3;
        this.appstore = "tencent";
    }

    public class Response extends ResponseResult {
        public ArrayList<NavigationCateItem> data;
    }
}
