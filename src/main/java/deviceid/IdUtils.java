package deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's own install id, kept in private preferences.
 */
public final class IdUtils {
    private static final String PREFS = "device_id";
    private static final String KEY_ID = "id";

    /**
     * Returns the stored id. The first read creates a random UUID and stores it, so later reads
     * return the same value until the app data is cleared.
     */
    public static String readId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
