/*
 * Persists a single checked flag as JSON in the private "TIAOKUANCHECK" preferences. It uses a
 * plain Gson with no @Expose filter, so every non-transient field is serialized.
 */
package com.bratetix.app.common.cache;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.util.StringHelper;

import java.io.Serializable;

public class TiaoKuanCheck implements Serializable {


    public boolean checked=false;


    public static TiaoKuanCheck getCache(Application application) {
        SharedPreferences sp = application.getSharedPreferences("TIAOKUANCHECK", Context.MODE_PRIVATE);
        String cacheStr = sp.getString("TIAOKUANCHECK", "");
        // A missing entry and, below, a parse failure both yield a fresh instance with checked
        // false.
        if (StringHelper.isEmptyOrNull(cacheStr)) {
            return new TiaoKuanCheck();
        }
        try {
            Gson gson = new Gson();
            TiaoKuanCheck user = gson.fromJson(cacheStr, TiaoKuanCheck.class);
            return user;
        } catch (Exception e) {

        }
        return new TiaoKuanCheck();
    }

    public static void saveCache(Application application, TiaoKuanCheck cache) {
        SharedPreferences sp = application.getSharedPreferences("TIAOKUANCHECK", Context.MODE_PRIVATE);
        try {

            SharedPreferences.Editor edit = sp.edit();
            Gson gson = new Gson();
            String jsonStr = gson.toJson(cache);
            edit.putString("TIAOKUANCHECK", jsonStr);
            // commit writes synchronously; exceptions are swallowed, so callers get no sign of
            // failure.
            edit.commit();
        } catch (Exception e) {

        }
    }
}
