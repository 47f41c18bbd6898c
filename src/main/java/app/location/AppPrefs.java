package app.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.common.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * App settings kept in the "app_prefs" preferences file: the chosen language, the spring theme,
 * whether the user refused location, the last city and the cached province/city list.
 */
public final class AppPrefs {

    private static final String FILE = "app_prefs";
    private static final String KEY_LANGUAGE = "language_value";
    private static final String KEY_SPRING_MODE = "is_spring_mode";
    private static final String KEY_REFUSED_LOCATION = "is_user_refused_location";
    private static final String KEY_REFUSED_LOCATION2 = "is_user_refused_location2";
    private static final String KEY_LAST_CITY = "last_city";
    private static final String KEY_CITY_CACHE = "city_cache";

    private static SharedPreferences sp() {
        return App.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** 0 zh, 1 en, -1 when the user never chose. */
    public static int getLanguageValue() {
        return sp().getInt(KEY_LANGUAGE, -1);
    }

    public static void saveLanguageValue(int value) {
        sp().edit().putInt(KEY_LANGUAGE, value).apply();
    }

    /** Whether the spring-festival theme is on; off unless stored. */
    public static boolean getIsSpringMode() {
        return sp().getBoolean(KEY_SPRING_MODE, false);
    }

    public static void saveIsSpringMode(boolean springMode) {
        sp().edit().putBoolean(KEY_SPRING_MODE, springMode).apply();
    }

    /** The user refused location on a scenic page. */
    public static boolean getIsUserRefusedLocation() {
        return sp().getBoolean(KEY_REFUSED_LOCATION, false);
    }

    public static void saveIsUserRefusedLocation(boolean refused) {
        sp().edit().putBoolean(KEY_REFUSED_LOCATION, refused).apply();
    }

    /** The user refused location on the location picker. */
    public static boolean getIsUserRefusedLocation2() {
        return sp().getBoolean(KEY_REFUSED_LOCATION2, false);
    }

    public static void saveIsUserRefusedLocation2(boolean refused) {
        sp().edit().putBoolean(KEY_REFUSED_LOCATION2, refused).apply();
    }

    /** "" when no city is stored. */
    public static String getLastCity() {
        return sp().getString(KEY_LAST_CITY, "");
    }

    /** The stored province/city/district tree; empty when none is stored or it cannot be read. */
    public static ArrayList<AddressCityItem> getCityCache() {
        String json = sp().getString(KEY_CITY_CACHE, "");
        if (json.length() == 0) {
            return new ArrayList<>();
        }
        try {
            ArrayList<AddressCityItem> list = new Gson().fromJson(json, new TypeToken<ArrayList<AddressCityItem>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void saveCityCache(ArrayList<AddressCityItem> list) {
        sp().edit().putString(KEY_CITY_CACHE, new Gson().toJson(list)).apply();
    }
}
