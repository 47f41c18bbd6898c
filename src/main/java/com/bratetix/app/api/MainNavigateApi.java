/*
 * Requests the navigation list from a fixed path. It holds a channel id, an app-store name and a
 * theme name chosen once at construction. Response reads the entries into a list of
 * NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 获取导航列表
 */
public final class MainNavigateApi implements IRequestApi {

    private int channelid=3;// 渠道ID
    private String appstore="tencent";// 渠道应用市场
    private String theme;
    
    /**
     * AppPrefs.getIsSpringMode() is read only here, so the theme stays fixed for this instance; a
     * later mode change takes effect only in a new instance.
     */
    public MainNavigateApi() {
        // 检测是否开启春节特效，选择主题
        this.theme = app.location.AppPrefs.getIsSpringMode() ? "2025_spring_festival" : "default";
    }

    @Override
    public String getApi() {
        return "navigate/navigates/index/navigation?";
    }


    public class Response extends ResponseResult {

        public ArrayList<NavigationCateItem> data;

    }
}
