/*
 * Shows long or short toasts through ToastManager, always running the call on the activity's UI
 * thread so callers on any thread can use it. The API helpers swap in a localized fallback when
 * the given text is null or empty. The fixed-error helpers always show a string resource.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import app.util.StringHelper;
import app.util.ToastManager;

import com.valterex.ftzl.R;

public class ToastHelper {

    /**
     * A null or empty err falls back to the module_base_api_error string, so a blank error still
     * produces a readable message.
     */
    public void showApiError(Activity activity, String err) {
        showToastLong(activity,
                StringHelper.isEmptyOrNull(err) ? activity.getResources().getString(R.string.module_base_api_error) : err);
    }

    public void showApiSuccess(Activity activity, String message) {
        showToastLong(activity,
                StringHelper.isEmptyOrNull(message) ? activity.getResources().getString(R.string.module_base_api_success) : message);
    }

    public void showJsonError(Activity activity) {
        showToastLong(activity, activity.getResources().getString(R.string.module_base_json_exception));
    }

    public void showNetException(Activity activity) {
        showToastLong(activity, activity.getResources().getString(R.string.module_base_net_exception));
    }

    public void showToastLong(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exceptions from ToastManager are caught and logged under the tag
                // 'ContentValues', so a failed toast does not propagate out of the UI-thread
                // runnable.
                try {
                    ToastManager.getInstance(activity.getApplication()).showToastLong(text);
                } catch (Exception e) {
                    Log.e("ContentValues", "showToastLong: ", e);
                }
            }
        });
    }

    public void showToastShort(final Activity activity, final int resId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The resource id is resolved inside the runnable, on the UI thread, through
                    // the same activity.
                    ToastManager.getInstance(activity.getApplication()).showToastShort(activity.getString(resId));
                } catch (Exception e) {
                    Log.e("ContentValues", "showToastShort: ", e);
                }
            }
        });
    }

    public void showToastShort(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ToastManager.getInstance(activity.getApplication()).showToastShort(text);
                } catch (Exception e) {
                    Log.e("ContentValues", "showToastShort: ", e);
                }
            }
        });
    }
}
