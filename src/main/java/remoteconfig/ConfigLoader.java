package remoteconfig;

import android.app.Activity;

import app.location.AppPrefs;

/**
 * Start configuration for the launcher. There is no configuration server, so the answer comes
 * from the stored spring-mode setting.
 */
public final class ConfigLoader {
    public ConfigLoader(Activity activity) {
    }

    /**
     * Calls back at once, on the calling thread.
     */
    public void getConfig(ConfigCallback callback) {
        callback.callback(AppPrefs.getIsSpringMode());
    }
}
