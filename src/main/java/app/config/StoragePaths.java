/*
 * Works out a single base directory for the app's files, preferring the external app-specific
 * files dir, and derives fixed subdirectories from it once, when the class is first loaded. Every
 * resulting path ends with '/'.
 */
package app.config;

import android.os.Environment;

import app.resources.BaseApplication;

/**
 * Storage paths used by the application.
 */
public final class StoragePaths {

    /**
     * Returns the application base directory (external files dir when available, falls back to internal).
     */
    public static String getAppDIR() {
        String dir = null;
        try {
            String state = Environment.getExternalStorageState();
            // External storage is used when it is mounted or when it is built in (not removable);
            // otherwise the internal files dir is used.
            if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {
                dir = BaseApplication.getBaseApp().getExternalFilesDir(null).getPath() + "/";
            } else {
                dir = BaseApplication.getBaseApp().getFilesDir().getPath() + "/";
            }
        } catch (Exception e) {
            // Any exception, for instance getExternalFilesDir returning null so that getPath
            // throws, falls back to a hand-built path under the external storage root.
            dir = Environment.getExternalStorageDirectory().getPath()
                    + "/Android/data/"
                    + BaseApplication.getBaseApp().getPackageName()
                    + "/files/";
        }
        return dir;
    }

    public static final String TEMP;
    public static final String TEMP_APK;
    public static final String CHAT;
    public static final String DB;
    public static final String VIDEO;
    public static final String VOICE;
    public static final String CACHE;
    public static final String CACHE_GLIDE;

    static {
        // Calls getAppDIR once at class load, so BaseApplication must already be set up before any
        // of these constants is first read.
        String appDIR = getAppDIR();
        TEMP = appDIR + "temp/";
        TEMP_APK = TEMP + "apk/";
        CHAT = appDIR + "chat/";
        DB = appDIR + "database/";
        VIDEO = appDIR + "video/";
        VOICE = appDIR + "voice/";
        CACHE = appDIR + "cache/";
        CACHE_GLIDE = CACHE + "glide/";
    }
}
