package metadata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads values the manifest declares as application meta-data.
 */
public final class MetadataHelper {
    public static final String KEY_APP_U = "APP_U";

    /**
     * The APP_U meta-data value as text, or null when the manifest does not declare it.
     */
    public String getAppU(Context context) {
        String appU = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY_APP_U)) {
                appU = String.valueOf(metaData.get(KEY_APP_U));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The running package is always installed.
        }
        return appU;
    }
}
