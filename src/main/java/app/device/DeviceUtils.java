package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device identifiers readable without special permissions. Every lookup answers null (or false)
 * for a null context.
 */
public final class DeviceUtils {

    /** The Android id of this device and signing key. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) return null;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The hardware serial where the system still reports one, else fallbackId (apps cannot read
     * the serial from Android 10 on).
     */
    @SuppressLint("HardwareIds")
    @SuppressWarnings("deprecation")
    public static String getSerial(Context context, String fallbackId) {
        if (context == null) return null;
        String serial = Build.SERIAL;
        if (TextUtils.isEmpty(serial) || Build.UNKNOWN.equals(serial)) {
            return fallbackId;
        }
        return serial;
    }

    /** True once there is a context to read the ids with. */
    public static boolean isSupported(Context context) {
        return context != null;
    }
}
