package app.identifier;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the OAID of the device's identifier service for IdProvider. This host has no identifier
 * service, so isSupported is false and the ids are whatever was cached or set; with no service, the
 * listener never hears back.
 */
public final class OaidManager {
    private static final String PREFS = "oaid_manager";
    private static final String KEY_OAID = "oaid";

    private String oaid;

    public OaidManager(Context context, ResultListener listener) {
        this.oaid = prefs(context).getString(KEY_OAID, null);
    }

    /** Whether the device offers an identifier service; none on this host. */
    public static boolean isSupported(Context context) {
        return false;
    }

    /** Stores oaid as the manager's cached value. */
    public static void saveCache(Context context, String oaid) {
        prefs(context).edit().putString(KEY_OAID, oaid).apply();
    }

    public String getOaid() {
        return oaid;
    }

    /** No service gives a VAID: null. */
    public String getVaid() {
        return null;
    }

    /** True while the service answers as supported; never here. */
    public boolean isEnabled() {
        return false;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void shutdown() {
        oaid = null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
