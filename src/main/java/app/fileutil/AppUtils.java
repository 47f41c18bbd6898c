package app.fileutil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.bratetix.app.common.App;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * The app's own version, package and foreground state, and the app-update steps: market page,
 * install permission, install.
 */
public final class AppUtils {

    /** versionName from the package info, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPackageName() {
        return App.getApp().getPackageName();
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"; a missing
     * part counts as 0, and only the leading digits of a part count, so "2.1.0_beta" reads as
     * 2.1.0).
     *
     * @return 0 when equal, 1 when version1 is newer, 2 when version2 is newer
     */
    public static int compareVersionName(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.split("\\.");
        int n = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < n; i++) {
            long v1 = i < parts1.length ? leadingNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? leadingNumber(parts2[i]) : 0;
            if (v1 > v2) return 1;
            if (v1 < v2) return 2;
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) end++;
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    /** True while one of the app's activities is visible. */
    public static boolean isForeground() {
        return com.blankj.utilcode.util.AppUtils.isAppForeground();
    }

    /**
     * True when apkPath is a whole apk: the file exists and opens as an archive holding an
     * AndroidManifest.xml (a cut-off download has no readable central directory).
     */
    public static boolean isApkCompelete(String apkPath) {
        if (apkPath == null || !new File(apkPath).isFile()) {
            return false;
        }
        try (ZipFile zip = new ZipFile(apkPath)) {
            return zip.getEntry("AndroidManifest.xml") != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Opens the app-store page of packageName. */
    public static void goToMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * True when this app may install packages. Otherwise opens the system page that grants it
     * (for result requestCode) and returns false.
     */
    public static boolean checkInstallApkPermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls()) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
        return false;
    }

    /** Hands the apk at apkPath to the system installer through the app's FileProvider. */
    public static void installApk(Activity activity, String apkPath) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
