/*
 * Process-wide singleton holding the user's profile, tokens and devout and merit values, persisted
 * as JSON under "user_cache" in private preferences. getInstance must run before the instance
 * methods, which read the static mApp and mUser it sets. getCache loads the stored entry when the
 * in-memory copy is not valid, saveCache(User) merges a User into that copy, and
 * saveCache(UserCache) replaces the singleton and writes it. Only @Expose fields are stored, so
 * isValied and paypass never survive a reload.
 */
package com.bratetix.app.common.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bratetix.app.common.App;
import com.bratetix.app.common.bean.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import app.location.AppPrefs;

import java.io.Serializable;
import java.util.Locale;

public class UserCache implements Serializable {
    public boolean isValied = false;//当前是否有效用户
    private static UserCache mUser;
    private static Application mApp;
    public static String test_token = "YOUR_TEST_TOKEN";
    public static String test_userid = "29831";
    @Expose
    public long customerId;
    @Expose
    public String customerName;
    @Expose
    public String avatar;
    @Expose
    public String phone;
    @Expose
    public String token;
    @Expose
    public String accessToken;
    @Expose
    public int gender;//0 未知 1 男 2 女
    @Expose
    public String birthday;
    @Expose
    public long sumDevoutValue;//累计虔诚值
    @Expose
    public long remainDevoutValue;//剩余虔诚值
    @Expose
    public long todayDevoutValue;//今日虔诚值
    @Expose
    public long sumMeritValue;//累计功德值
    @Expose
    public long remainMeritValue;//剩余功德值
    @Expose
    public long todayMeritValue;//今日功德值
    @Expose
    public String wxUnionId;
    @Expose
    public String wxAppOpenId;

    @Expose
    @SerializedName(value = "private")
    public String statusPrivate;

    public String paypass; //是否已设定支付密码

    public UserCache() {
    }

    public static UserCache getInstance() {
        if (mUser == null) {
            mUser = new UserCache();
        }
        if (mApp == null) {
            mApp = App.getApp();
        }
        return mUser;
    }

    /**
     * Returns the in-memory copy without touching preferences while validUser holds. Otherwise it
     * parses the stored JSON into a new singleton marked valid; on an empty entry or a parse
     * failure the current instance is marked invalid and returned.
     */
    public UserCache getCache() {
        if (mUser.validUser()) {
            return mUser;
        }

        SharedPreferences sp = mApp.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        String cacheStr = sp.getString("user_cache", "");

        if (!StringUtils.isEmpty(cacheStr)

        ) {
            try {
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                mUser = gson.fromJson(cacheStr, UserCache.class);
                // A parsed entry with customerId 0 is marked valid here but still fails validUser,
                // so the next call reads preferences again.
                mUser.isValied = true;
                return mUser;
            } catch (Exception e) {

            }
        }
        mUser.isValied = false;
        return mUser;
    }

    /**
     * Parses the same stored JSON with a plain Gson into a User, matching fields by name; returns
     * null for a missing or unparseable entry.
     */
    public User getUser() {
        SharedPreferences sp = mApp.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        String cacheStr = sp.getString("user_cache", "");
        if (StringUtils.isEmpty(cacheStr)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            User user = gson.fromJson(cacheStr, User.class);
            return user;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Needs both a positive customerId and the isValied flag.
     */
    public boolean validUser() {
        if (this.customerId <= 0) {
            return false;
        }

        return isValied;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getCustomerIdStr() {
        return String.valueOf(customerId);
    }

    public void setAvatar(String avatar) {
        if (StringHelper.isEmptyOrNull(avatar)) {
            return;
        }
        this.avatar = avatar;
    }

    /**
     * When the stored value is -1 and reading the app locale throws, the error is logged and -1 is
     * returned.
     */
    public static int getLanguage() {
        int value = AppPrefs.getLanguageValue();
        // -1: no language stored, derive it from the app locale (1 for English, 0 otherwise)
        if (value == -1) {
            try {
                Locale locale = LanguageUtils.getAppContextLanguage();
                value = locale.getLanguage().equals("en") ? 1 : 0;
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
        return value;
    }


    /**
     * Copies the User's fields onto the current cached instance and persists it; accessToken and
     * statusPrivate are not copied and keep their cached values, and setAvatar keeps the old
     * avatar when the new one is empty. A null user just re-saves the current cache.
     */
    public void saveCache(User user) {
        UserCache userCache = UserCache.getInstance().getCache();
        if (user != null) {
            userCache.customerId = user.customerId;
            userCache.customerName = user.customerName;
            userCache.gender = user.gender;
            userCache.birthday = user.birthday;
            userCache.wxAppOpenId = user.wxAppOpenId;
            userCache.wxUnionId = user.wxUnionId;
            userCache.setAvatar(user.avatar);
            userCache.phone = user.phone;
            userCache.sumDevoutValue = user.sumDevoutValue;
            userCache.remainDevoutValue = user.remainDevoutValue;
            userCache.todayDevoutValue = user.todayDevoutValue;
            userCache.sumMeritValue = user.sumMeritValue;
            userCache.remainMeritValue = user.remainMeritValue;
            userCache.todayMeritValue = user.todayMeritValue;
            userCache.token = user.token;
        }
        saveCache(userCache);
    }

    public void saveCache(UserCache cache) {
        // The singleton is replaced before writing, so memory changes even if the write fails;
        // after null, a later getInstance creates a fresh empty instance.
        mUser = cache;

        SharedPreferences sp = mApp.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        try {

            SharedPreferences.Editor edit = sp.edit();
            if (cache == null) {
                edit.putString("user_cache", "");
            } else {
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                String jsonStr = gson.toJson(cache);
                edit.putString("user_cache", jsonStr);
            }
            // apply writes asynchronously, whereas the other caches use commit; exceptions are
            // swallowed.
            edit.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Returns one of three fixed labels: one for gender 1, one for 2, and a third for any other
     * value.
     */
    public String getSex() {
        if (gender == 1) {
            return "\u7537";
        } else if (gender == 2) {
            return "\u5973";
        }
        return "\u65e0";
    }

    public boolean isPrivateOn() {
        return "1".equals(statusPrivate);
    }

    public boolean hasSex() {
        return this.gender > 0;
    }

    /**
     * Never returns null: a null or empty id becomes an empty string, and getWxUnionId below works
     * the same way.
     */
    public String getWxAppOpenId() {
        if (StringUtils.isEmpty(this.wxAppOpenId)) {
            return "";
        }
        return this.wxAppOpenId;
    }

    public String getWxUnionId() {
        if (StringUtils.isEmpty(this.wxUnionId)) {
            return "";
        }
        return this.wxUnionId;
    }

    public boolean havePayPass() {
        return false;
    }
}
