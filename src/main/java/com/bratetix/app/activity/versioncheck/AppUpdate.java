/*
 * Response model for the update check, with helpers that pick the page to open, decide whether the
 * download is a package file and read the forced-update flag.
 */
package com.bratetix.app.activity.versioncheck;

import android.text.TextUtils;

import com.bratetix.app.bean.ResponseResult;

import app.util.StringHelper;

/**
 * 更新状态数据
 */
public class AppUpdate extends ResponseResult {


    /**
     * version : 版本  如 3.1
     * url : 更新地址
     * weburl : 网页地址：
     * isapk : 是否apk文件
     * version_must : 是否强制  0 否 1 是
     */

    public String version;
    public String url;
    public String weburl;
    public String isapk;
    public String version_must;
    /**
     * android_update_info
     */
    public String android_update_info;


    public String getWebUrl() {
        if (TextUtils.isEmpty(weburl)) {
            // Falls back to url and stores it, so after this call weburl equals url.
            weburl = url;
        }
        return weburl;
    }

    /**
     * Returns true when url is empty or differs from weburl; only when both match does the .apk
     * check decide. Calling getWebUrl first on an empty weburl makes them match.
     */
    public boolean isApk() {
        if (StringHelper.isEmptyOrNull(url)) {
            return "1".equals(isapk) ? true : true;
        }
        if (!url.equals(weburl)) {
            return "1".equals(isapk) ? true : true;
        }
        return url.toLowerCase().contains(".apk");
    }

    public boolean isForceUpdate() {
        if ("1".equals(version_must)) {
            return true;
        }
        return false;
    }
}
