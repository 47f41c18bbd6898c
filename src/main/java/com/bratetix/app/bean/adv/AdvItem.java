/*
 * Serializable ad entry with string fields, an expiry check based on end_date, and a static
 * non-empty URL test.
 */
package com.bratetix.app.bean.adv;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

import app.util.StringHelper;

import java.io.Serializable;

import app.util3.DateUtils;

public class AdvItem implements Serializable {
    public static final String TAG_LCWEB = "webview";
    public static final String TAG_SYSWEB = "browser";
    public static final String TAG_GAMEROOM = "gameroom";

    public String id;
    public String title;
    public String banner;
    public String rank;
    public String order;
    public String start_date;
    public String end_date;
    public String app_open;//广告类型
    public String open_url;//广告链接
    public String updated_at;
    public String created_at;
    public String status;
    public String current;
    public String need_apply;
    public String picSrc;
    public String bannerSrc;
    public String url;

    /**
     * isEndAct is a separate flag; isEnd neither reads nor sets it.
     */
    public boolean isEndAct;

    /**
     * Treats end_date as seconds, scales it to milliseconds and compares it with
     * DateUtils.getCurrentMS(); e.g. end_date "100" becomes 100000 ms, so any later current time
     * returns true. A null or non-numeric end_date is logged and counts as not ended.
     */
    public boolean isEnd() {
        try {
            if ((Long.valueOf(end_date) * 1000) - DateUtils.getCurrentMS() > 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return false;
        }
    }

    public static boolean checkIsUrl(Activity activity, String url) {
        if (!StringHelper.isEmptyOrNull(url)) {
            return true;
        }
        return false;
    }

}
