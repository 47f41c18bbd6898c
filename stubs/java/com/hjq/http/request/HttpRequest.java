// Stand-in for EasyHttp's HttpRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.EasyConfig;
import com.hjq.http.callback.NormalCallback;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;
import com.hjq.http.listener.OnHttpListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request on the shared OkHttp client. URL = server host + api.getApi(), where the server is
 * the api object itself when it implements IRequestServer, else the configured default. The api
 * object's fields (non-static, non-transient, non-null; name from a gson @SerializedName if present)
 * become the parameters; an interceptor may add parameters and headers. Parameters go in the query
 * string, unless the subclass sends them as a body.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private IRequestInterceptor mRequestInterceptor;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T interceptor(IRequestInterceptor interceptor) {
        mRequestInterceptor = interceptor;
        return (T) this;
    }

    /** Sends the request asynchronously; the listener hears back on the main thread. */
    public void request(OnHttpListener<?> listener) {
        OkHttpClient client = EasyConfig.getInstance().getClient();
        IRequestServer defaultServer = EasyConfig.getInstance().getServer();
        NormalCallback callback = new NormalCallback(this, listener);
        Request request;
        try {
            IRequestServer server = mRequestApi instanceof IRequestServer
                    ? (IRequestServer) mRequestApi : defaultServer;
            HttpParams params = new HttpParams();
            HttpHeaders headers = new HttpHeaders();
            putFields(mRequestApi, params);
            if (mRequestInterceptor != null) {
                mRequestInterceptor.interceptArguments(this, params, headers);
            }
            HttpUrl parsed = HttpUrl.get(server.getHost() + mRequestApi.getApi());
            HttpUrl.Builder url = parsed.newBuilder();
            if ("".equals(parsed.encodedQuery())) {
                // A path ending in "?" has an empty query; parameters start it afresh.
                url.encodedQuery(null);
            }
            RequestBody body = createBody(params, server.getBodyType());
            if (body == null) {
                for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                    url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            Request.Builder builder = new Request.Builder().url(url.build())
                    .method(getRequestMethod().name(), body);
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            callback.fail(e);
            return;
        }
        callback.start(client.newCall(request));
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    protected abstract HttpMethod getRequestMethod();

    /** The body to send, or null to send the parameters in the query string. */
    protected RequestBody createBody(HttpParams params, BodyType bodyType) {
        return null;
    }

    private static void putFields(Object api, HttpParams params) throws IllegalAccessException {
        for (Class<?> type = api.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                params.put(serializedName != null ? serializedName.value() : field.getName(), field.get(api));
            }
        }
    }
}
