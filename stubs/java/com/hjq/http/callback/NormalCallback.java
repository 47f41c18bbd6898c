// Stand-in for EasyHttp's NormalCallback (com.hjq.http, not served), written from the project's calls
// (the static members that http/callback/dispatch/NormalCallbackTask and NormalCallbackArgTask call).
package com.hjq.http.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.LogTask;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import http.callback.dispatch.NormalCallbackArgTask;
import http.callback.dispatch.NormalCallbackTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one request on OkHttp's dispatcher and hands the outcome to the listener on the main thread
 * through the project's dispatch Runnables: onStart, then onSucceed (the body parsed with Gson into
 * the listener's type argument) or onFail (transport failure, HTTP error status, empty or
 * unparsable body), then onEnd. Nothing is delivered once the lifecycle owner is destroyed.
 */
public final class NormalCallback implements Callback {

    private static final Gson GSON = new Gson();

    private final HttpRequest<?> mHttpRequest;
    private final OnHttpListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Call mCall;

    public NormalCallback(HttpRequest<?> httpRequest, OnHttpListener<?> listener) {
        mHttpRequest = httpRequest;
        mListener = listener;
    }

    public void start(Call call) {
        mCall = call;
        new LogTask(mHttpRequest, call.request().method() + " " + call.request().url().newBuilder().query(null).build(), 1).run();
        mHandler.post(new NormalCallbackTask(this, 0));
        call.enqueue(this);
    }

    public void fail(Exception e) {
        new LogTask(mHttpRequest, String.valueOf(e), 0).run();
        mHandler.post(new NormalCallbackArgTask(this, e, 1));
        mHandler.post(new NormalCallbackTask(this, 1));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object result;
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new HttpException("HTTP " + response.code() + " " + response.message());
            }
            result = parse(text);
        } catch (Exception e) {
            fail(e);
            return;
        }
        mHandler.post(new NormalCallbackArgTask(this, result, 0));
        mHandler.post(new NormalCallbackTask(this, 1));
    }

    private Object parse(String text) throws HttpException {
        Type type = getResultType(mListener);
        if (type == String.class) {
            return text;
        }
        Object result;
        try {
            result = GSON.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new HttpException("The response body could not be parsed", e);
        }
        if (result == null) {
            throw new HttpException("The response body is empty");
        }
        return result;
    }

    /** The type argument T that the listener's class gives HttpCallback<T> or OnHttpListener<T>. */
    private static Type getResultType(Object listener) {
        for (Class<?> type = listener == null ? null : listener.getClass(); type != null; type = type.getSuperclass()) {
            List<Type> supertypes = new ArrayList<>();
            supertypes.add(type.getGenericSuperclass());
            supertypes.addAll(Arrays.asList(type.getGenericInterfaces()));
            for (Type supertype : supertypes) {
                if (supertype instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) supertype;
                    Type raw = parameterized.getRawType();
                    if (raw == HttpCallback.class || raw == OnHttpListener.class) {
                        Type argument = parameterized.getActualTypeArguments()[0];
                        return argument instanceof Class || argument instanceof ParameterizedType
                                ? argument : Object.class;
                    }
                }
            }
        }
        return Object.class;
    }

    private boolean isActive() {
        if (mListener == null) {
            return false;
        }
        LifecycleOwner owner = mHttpRequest.getLifecycleOwner();
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** onStart. */
    public static void c(NormalCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onStart(callback.mCall);
        }
    }

    /** onEnd. */
    public static void d(NormalCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onEnd(callback.mCall);
        }
    }

    /** onSucceed with the parsed body. */
    @SuppressWarnings("unchecked")
    public static void e(NormalCallback callback, Object result) {
        if (callback.isActive()) {
            callback.mListener.onSucceed(result);
        }
    }

    /** onFail with the exception. */
    public static void f(NormalCallback callback, Object exception) {
        if (callback.isActive()) {
            callback.mListener.onFail((Exception) exception);
        }
    }

    /**
     * onSucceed with a result that did not come from the network (the library's cache path). This
     * stand-in keeps no cache, so nothing posts it here.
     */
    @SuppressWarnings("unchecked")
    public static void g(NormalCallback callback, Object result) {
        if (callback.isActive()) {
            callback.mListener.onSucceed(result);
        }
    }
}
