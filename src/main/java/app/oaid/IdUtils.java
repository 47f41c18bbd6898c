package app.oaid;

import android.content.Context;

/**
 * The OAID the app stored after an earlier lookup, kept in private preferences.
 */
public final class IdUtils {
    static final String PREFS = "oaid";
    static final String KEY_CACHE = "oaid_cache";

    /** The stored OAID, "" when none was stored. */
    public static String getCache(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CACHE, "");
    }
}
