package remoteconfig;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.app.api.SystemAppThemeApi;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import api.ApiInterceptors;
import app.location.AppPrefs;

/**
 * Start configuration for the launcher: the server's app theme (SystemAppThemeApi), kept as the
 * spring-mode setting that the home screens and the navigation requests read.
 */
public final class ConfigLoader {
    private final AppCompatActivity activity;

    public ConfigLoader(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls back on the main thread with whether the theme is the spring one; when the request
     * fails or is refused, with the stored setting.
     */
    public void getConfig(ConfigCallback callback) {
        EasyHttp.get(activity)
                .api(new SystemAppThemeApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<SystemAppThemeApi.Response>(null) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        callback.callback(AppPrefs.getIsSpringMode());
                    }

                    @Override
                    public void onSucceed(SystemAppThemeApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            AppPrefs.saveIsSpringMode("2025_spring_festival".equals(result.data));
                        }
                        callback.callback(AppPrefs.getIsSpringMode());
                    }
                });
    }
}
