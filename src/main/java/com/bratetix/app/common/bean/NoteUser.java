/*
 * Gson-mapped profile of a user, with counts kept as strings and flag strings that count as true
 * only when equal to "1". The JSON key "private" maps onto status, which isPrivateOn reads.
 */
package com.bratetix.app.common.bean;

import android.content.Context;

import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import java.io.Serializable;

public class NoteUser implements Serializable {
    @SerializedName(value = "userid")
    public String userid;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "avatar")
    public String avatar;

    public String fans_num;
    public String follow_num;
    public String huo_zan_num;
    public String collect_num;
    public String publish_num;
    @SerializedName(value = "live_banner")
    public String liveBanner;
    @SerializedName(value = "private")
    public String status;
    public String summary;

    public String is_follow;

    public String zan_num;

    /**
     * Parses both counts as longs and returns their sum as text, e.g. "12" and "3" give "15"; a
     * null or non-numeric count throws NumberFormatException.
     */
    public String getHuoZanCollect() {
        long huo_zan_num2 = Long.valueOf(huo_zan_num);
        long collect_num2 = Long.valueOf(collect_num);
        long h = huo_zan_num2 + collect_num2;
        return String.valueOf(h);
    }

    /**
     * Falls back to one of two default strings when summary is empty, choosing the first when the
     * cached customer id equals userid.
     */
    public String getSummary(Context context) {
        boolean me = false;
        String myId = UserCache.getInstance().getCache().getCustomerIdStr();
        if (myId.equals(userid)) {
            me = true;
        }
        if (StringHelper.isEmptyOrNull(summary)) {
            return context.getString(me ? R.string.txt_summary_default : R.string.txt_summary_default_other);
        }
        return summary;
    }

    public boolean isFollow() {
        return "1".equals(is_follow);
    }

    public boolean isPrivateOn() {
        return "1".equals(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
