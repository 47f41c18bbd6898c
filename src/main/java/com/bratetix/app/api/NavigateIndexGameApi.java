/*
 * Fetches the quick-navigation entries for the game area of the home page; the language, channel,
 * store label and theme are all fixed when the object is built, and the reply's data is a list of
 * NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;
import app.location.AppPrefs;

import java.util.ArrayList;

/**
 * 首页 游戏区 快捷导航
 */
public final class NavigateIndexGameApi implements IRequestApi {

    @Override
    public String getApi() {
        return "navigate/navigates/index/game?";
    }

    private int language;
    private int channelid;
    private String appstore;
    private String theme;

    public NavigateIndexGameApi() {
        // Captured once, so an object keeps the language it was built with even if UserCache
        // changes later.
        this.language = UserCache.getLanguage();
        this.channelid = 3;
        this.appstore = "tencent";
        // The theme follows the spring-mode preference at construction time: the festival theme
        // when AppPrefs reports it on, otherwise default.
        this.theme = AppPrefs.getIsSpringMode() ? "2025_spring_festival" : "default";
    }

    public class Response extends ResponseResult {
        public ArrayList<NavigationCateItem> data;
    }
}
