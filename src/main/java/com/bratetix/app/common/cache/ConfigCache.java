/*
 * Process-wide singleton holding configuration texts and interest labels, persisted as JSON in the
 * private "config_cache" preferences. getInstance has to be called first, because getCache and
 * saveCache use the static mApp it sets. Only @Expose fields are written and read.
 */
package com.bratetix.app.common.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bratetix.app.common.App;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ConfigCache implements Serializable {
   private static ConfigCache mConfig;
   private static Application mApp;
   @Expose
   public String kefu_wx_1;
   @Expose
   public String kefu_wx_2;

    @Expose
    public String sign;//签到说明

    @Expose
    public String authorion;//认证说明

    @Expose
    public LinkedHashMap<String,String> interestLabels;//兴趣标签

    public static ConfigCache getInstance() {
        if (mConfig == null) {
            mConfig = new ConfigCache();
        }
        if (mApp == null) {
            mApp = App.getApp();
        }
        return mConfig;
    }

    /**
     * Reads preferences on every call and replaces the singleton with the parsed copy; an empty
     * entry or a parse failure leaves the current instance unchanged, which after saveCache(null)
     * is null until getInstance creates a new one.
     */
    public ConfigCache getCache() {
        SharedPreferences sp = mApp.getSharedPreferences("config_cache", Context.MODE_PRIVATE);

        String cacheStr = sp.getString("config_cache", "");

        if (StringUtils.isEmpty(cacheStr)) {
            return mConfig;
        }
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            mConfig = gson.fromJson(cacheStr, ConfigCache.class);
            return mConfig;
        } catch (Exception e) {

        }
        return mConfig;
    }

    /**
     * Updates the in-memory singleton before writing, so it changes even if the write fails; null
     * stores an empty string, which getCache treats as no saved entry.
     */
    public void saveCache(ConfigCache cache) {
        mConfig = cache;
        SharedPreferences sp = mApp.getSharedPreferences("config_cache", Context.MODE_PRIVATE);
        try {

            SharedPreferences.Editor edit = sp.edit();
            if (cache == null) {
                edit.putString("config_cache", "");
            } else {
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                String jsonStr = gson.toJson(cache);
                edit.putString("config_cache", jsonStr);
            }
            edit.commit();
        } catch (Exception e) {

        }
    }
}
