package api;

import android.text.TextUtils;

import com.bratetix.app.common.App;
import com.bratetix.app.common.cache.UserCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.config.ApiConfig;
import app.http.server.RequestServerConfig;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets up the HTTP client and the default server, and supplies the interceptor that adds the
 * signed-in user's access token to a request.
 */
public final class ApiInterceptors {

    /**
     * When this system property holds a base URL (e.g. "http://127.0.0.1:34567"), every request is
     * sent to that server instead: scheme, host and port are replaced, path and query kept, and the
     * host the request named goes in the header X-Original-Host. It is read on every request.
     */
    public static final String SERVER_PROPERTY = "app.server";

    public static void init(App app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ApiInterceptors::redirectToServer)
                .build();
        // Built here, after any change to ApiConfig.MAIN_URL, because RequestServerConfig copies it.
        EasyConfig.with(client)
                .setServer(new RequestServerConfig(ApiConfig.MAIN_URL, ApiConfig.VERSION))
                .into();
        // Images load through the same client, so the server setting applies to them too.
        Glide.get(app).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * Adds "Authorization: Bearer <accessToken>" while the cache holds the access token that
     * account/login returned; adds nothing otherwise.
     */
    public static IRequestInterceptor checkInterceptor() {
        return (httpRequest, params, headers) -> {
            String accessToken = UserCache.getInstance().getCache().accessToken;
            if (!TextUtils.isEmpty(accessToken)) {
                headers.put("Authorization", "Bearer " + accessToken);
            }
        };
    }

    private static Response redirectToServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url();
        HttpUrl redirected = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(redirected)
                .header("X-Original-Host", url.host())
                .build());
    }
}
