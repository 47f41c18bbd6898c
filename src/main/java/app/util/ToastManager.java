package app.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * One toast for the whole app: a new message replaces the one showing, so quick repeats do not
 * queue up. Call on the main thread.
 */
public final class ToastManager {

    private static ToastManager sInstance;

    private final Context context;
    private Toast toast;

    private ToastManager(Context context) {
        this.context = context;
    }

    public static synchronized ToastManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ToastManager(application.getApplicationContext());
        }
        return sInstance;
    }

    public void showToastShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public void showToastLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private void show(String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
