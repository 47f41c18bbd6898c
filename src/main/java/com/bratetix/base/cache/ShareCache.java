/*
 * Persists share-platform settings (enable flags, app ids, secrets and a redirect URL) as one JSON
 * string under the key "SHAREKEYCACHE" in a private SharedPreferences file of the same name.
 * getCache reads and parses it with Gson, and falls back to a fresh instance with all flags false
 * and all strings null when nothing is stored or parsing throws. saveCache serializes the whole
 * object back and commits it, so callers load, change fields, then save the full object.
 */
package com.bratetix.base.cache;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.util.StringHelper;

import java.io.Serializable;

import app.resources.BaseApplication;

public class ShareCache implements Serializable {

    public boolean useSina;
    public boolean useWx;
    public boolean useQQ;

    public String SINA_APP_ID;
    public String SINA_APP_sec;

    public String WEIXIN_APP_ID;
    public String WEIXIN_APP_sec;

    public String QQ_APP_ID;
    public String QQ_APP_sec;

    public String SINA_REDICT_URL;

    /**
     * Uses the application held by BaseApplication, so callers need no context of their own.
     */
    public static ShareCache getCache() {
        return getCache(BaseApplication.getBaseApp());
    }

    public static ShareCache getCache(Application context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHAREKEYCACHE", context.MODE_PRIVATE);
        String cacheStr = sharedPreferences.getString("SHAREKEYCACHE", "");
        if (StringHelper.isEmptyOrNull(cacheStr)) {
            return new ShareCache();
        }
        ShareCache shareCache = null;
        try {
            shareCache = new Gson().fromJson(cacheStr, ShareCache.class);
        } catch (Exception e) {
            shareCache = new ShareCache();
        }
        return shareCache;
    }

    public static void saveCache(Application context, ShareCache cache) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHAREKEYCACHE", context.MODE_PRIVATE);
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String str = new Gson().toJson(cache);
            editor.putString("SHAREKEYCACHE", str);
            // commit writes synchronously before returning; an exception from serialization or the
            // editor is ignored, so a failed save gives the caller no signal.
            editor.commit();
        } catch (Exception e) {
        }
    }
}
