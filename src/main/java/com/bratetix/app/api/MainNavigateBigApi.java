/*
 * Like MainNavigateApi, it has the same channel id and app-store fields, but it has no theme and
 * targets the "navigationbig" path. Response reads the result into a list of NavigationCateItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

/**
 * 获取导航列表
 */
public final class MainNavigateBigApi implements IRequestApi {

    private int channelid=3;// 渠道ID
    private String appstore="tencent";// 渠道应用市场

    public MainNavigateBigApi() {

    }

    @Override
    public String getApi() {
        return "navigate/navigates/index/navigationbig?";
    }


    public class Response extends ResponseResult {

        public ArrayList<NavigationCateItem> data;

    }
}
