package permission.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;

import q0.s_2;

import r0.b_2;

public final class PermissionHelper {

    /**
     * Overloads for a Fragment or an n_2. Each returns a requester bound to that host.
     */
    public static PermissionRequester init(Fragment fragment) {
        return new PermissionRequester(fragment);
    }

    public static PermissionRequester init(n_2 activity) {
        return new PermissionRequester(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED, including denied, returns false.
        return b_2.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This is separate from isGranted and reads the setting through s_2.from(context).
     */
    public static boolean areNotificationsEnabled(Context context) {
        s_2 manager = s_2.from(context);
        return manager.areNotificationsEnabled();
    }
}
