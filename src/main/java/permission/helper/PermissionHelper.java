package permission.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionMediator;

public final class PermissionHelper {

    /**
     * Overloads for a Fragment or a FragmentActivity. Each returns a requester bound to that host.
     */
    public static PermissionMediator init(Fragment fragment) {
        return new PermissionMediator(fragment);
    }

    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED, including denied, returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This is separate from isGranted and reads the setting through NotificationManagerCompat.from(context).
     */
    public static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }
}
