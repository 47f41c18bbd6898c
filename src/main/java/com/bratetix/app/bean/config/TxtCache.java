/*
 * Keeps a few display texts (money_name, usernumber_name, share_words) as JSON in private
 * SharedPreferences, where both the preferences file and the entry are named by KEY. getCache
 * reads and parses the entry or falls back to an empty instance, and saveCache writes it back.
 * Gson is built to skip fields without @Expose, so mApp is never written and has to be reattached
 * after loading.
 */
package com.bratetix.app.bean.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bratetix.app.common.App;

import com.google.gson.annotations.Expose;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class TxtCache implements Serializable {
    public static final String KEY = "TxtCache";//本地key
    private Application mApp;
    @Expose
    public String money_name;
    @Expose
    public String usernumber_name;
    @Expose
    public List<String> share_words;

    public TxtCache(Application mApp) {
        this.mApp = mApp;
    }

    /**
     * Overload that loads using the application returned by App.getApp().
     */
    public static TxtCache getCache() {
        Application application = App.getApp();
        return getCache(application);
    }

    public static TxtCache getCache(Application application) {
        SharedPreferences sp = application.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        String cacheStr = sp.getString(KEY, "");
        // No saved entry yet: returns an instance whose exposed fields are all null.
        if (StringHelper.isEmptyOrNull(cacheStr)) {
            return new TxtCache(application);
        }
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            TxtCache cache = gson.fromJson(cacheStr, TxtCache.class);
            // mApp is not @Expose, so the parsed object has it null until it is set here.
            cache.setmApp(application);
            return cache;
        } catch (Exception e) {

        }
        // Reached when the JSON cannot be parsed; the stored entry is left in preferences as it
        // is.
        return new TxtCache(application);
    }

    public void setMoney_name(String money_name) {
        // Null or empty input falls back to the default "ABU"; setUserNumber_name below does the
        // same with "ID".
        this.money_name = StringHelper.isEmptyOrNull(money_name) ? "ABU" : money_name;
    }

    public void setUserNumber_name(String usernumber_name) {
        this.usernumber_name = StringHelper.isEmptyOrNull(usernumber_name) ? "ID" : usernumber_name;
    }

    public static void saveCache(Application application, TxtCache cache) {
        SharedPreferences sp = application.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        try {

            SharedPreferences.Editor edit = sp.edit();
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String jsonStr = gson.toJson(cache);
            edit.putString(KEY, jsonStr);
            // commit writes synchronously; any exception while serializing or writing is swallowed
            // without feedback.
            edit.commit();
        } catch (Exception e) {

        }
    }

    /**
     * Returns a random value with min inclusive and max exclusive, e.g. rangeInt(3, 7) yields 3 to
     * 6; max must exceed min, since nextInt throws IllegalArgumentException for a bound of zero or
     * less.
     */
    public static int rangeInt(int min, int max) {
        Random random = new Random();
        int i = random.nextInt(max - min) + min;
        return i;
    }

    public void setShare_words(List<String> share_words) {
        this.share_words = share_words;
    }

    public void setmApp(Application mApp) {
        this.mApp = mApp;
    }
}
