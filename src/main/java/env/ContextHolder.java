package env;

import android.content.Context;

import app.resources.BaseApplication;

/**
 * Gives code without a Context of its own the application context.
 */
public final class ContextHolder {

    /**
     * The running application, or null before its onCreate.
     */
    public static Context getContext() {
        return BaseApplication.getBaseApp();
    }
}
