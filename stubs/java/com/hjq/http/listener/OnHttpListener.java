// Stand-in for EasyHttp's OnHttpListener (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.listener;

import okhttp3.Call;

/** Receives the outcome of a request on the main thread; T is the type the body is parsed into. */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
