/*
 * Stores four string fields as one Gson JSON string in a private SharedPreferences file, using
 * channel_cache as both the file name and the key. getCache parses that JSON, or returns a new
 * empty instance when nothing is stored or parsing throws. saveCache serializes the whole object
 * and commits it.
 */
package com.bratetix.app.helper.channel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratetix.app.common.App;

import app.util.StringHelper;

import java.io.Serializable;

public class ChannelCache implements Serializable {
    private static final String CACHE_NAME = "channel_cache";
    public String AGENT;
    public String STORE_PLAT;
    public String U;
    public String secret;

    public static ChannelCache getCache() {
        return getCache(App.getApp());
    }

    public static ChannelCache getCache(Application application) {
        SharedPreferences sp = application.getSharedPreferences(CACHE_NAME,
                Context.MODE_PRIVATE);
        String json = sp.getString(CACHE_NAME, "");
        // A missing key gives the "" default, so before the first save callers get an object whose
        // fields are all null.
        if (StringHelper.isEmptyOrNull(json)) {
            return new ChannelCache();
        } else {
            try {
                Gson gson = new Gson();
                ChannelCache cache = gson.fromJson(json, ChannelCache.class);
                return cache;
            } catch (Exception e) {
                return new ChannelCache();
            }
        }

    }

    public static void saveCache(Application application, ChannelCache cache) {
        SharedPreferences sp = application.getSharedPreferences(CACHE_NAME,
                Context.MODE_PRIVATE);
        try {
            SharedPreferences.Editor et = sp.edit();
            Gson gson = new Gson();
            et.putString(CACHE_NAME, gson.toJson(cache));
            // commit() writes on the calling thread before it returns; any exception while
            // serializing or writing is swallowed, so the stored value stays as it was.
            et.commit();
        } catch (Exception e) {
        }
    }
}
