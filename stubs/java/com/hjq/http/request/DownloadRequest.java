// Stand-in for EasyHttp's DownloadRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.callback.DownloadCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/** Downloads a URL into a file on the shared OkHttp client; stop() cancels it. */
public final class DownloadRequest {

    private final LifecycleOwner mLifecycleOwner;
    private String mUrl;
    private File mFile;
    private OnDownloadListener mListener;
    private Call mCall;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Every caller downloads with GET, the only method used. */
    public DownloadRequest method(HttpMethod method) {
        // The argument is dropped in this stub, so start() always builds a GET; EasyHttp's
        // DownloadRequest instead keeps the chosen method and sends the download with it.
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest file(String path) {
        mFile = new File(path);
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public DownloadRequest start() {
        DownloadCallback callback = new DownloadCallback(mLifecycleOwner, mFile, mListener);
        callback.start();
        Request request;
        try {
            request = new Request.Builder().url(mUrl).build();
        } catch (Exception e) {
            callback.error(e);
            return this;
        }
        mCall = EasyConfig.getInstance().getClient().newCall(request);
        mCall.enqueue(callback);
        return this;
    }

    public void stop() {
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
