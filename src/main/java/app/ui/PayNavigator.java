/*
 * Opens the payment screen. The key and two amounts are packed into the current activity's own
 * intent, which is then nested under the 'data' extra. Without a launcher the screen is simply
 * started; with a launcher, its result comes back through that launcher.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.bratetix.app.activity.PayActivity;

public final class PayNavigator {

    public static void goPayActivity(Activity activity, String key) {
        goPayActivity(activity, key, null);
    }

    public static void goPayActivity(Activity activity, String key, float val_2, float val_3, ActivityResultLauncher<Intent> callback) {
        Intent intent = new Intent(activity, PayActivity.class);
        // The caller's own intent is changed in place, so val_1 to val_3 stay on it and later
        // getIntent() reads will still see them.
        Intent source = activity.getIntent();
        source.putExtra("val_1", key);
        source.putExtra("val_2", val_2);
        source.putExtra("val_3", val_3);
        intent.putExtra("data", source);
        if (callback == null) {
            activity.startActivity(intent);
        } else {
            callback.launch(intent);
        }
    }

    public static void goPayActivity(Activity activity, String key, ActivityResultLauncher<Intent> callback) {
        // Both amounts default to 0f when the caller does not supply them.
        goPayActivity(activity, key, 0f, 0f, callback);
    }
}
