// Stand-in for EasyHttp's DownloadCallback (com.hjq.http, not served), written from the project's calls
// (the static members that http/callback/dispatch/DownloadCallbackTask calls).
package com.hjq.http.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import http.callback.dispatch.DownloadCallbackTask;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download's body into its file on OkHttp's dispatcher and hands the events to the
 * listener on the main thread through the project's DownloadCallbackTask: 0 onStart, 1 onProgress,
 * 2 onComplete then onEnd, other onError then onEnd. Nothing is delivered once the lifecycle owner
 * is destroyed.
 */
public final class DownloadCallback implements Callback {

    private final LifecycleOwner mLifecycleOwner;
    private final File mFile;
    private final OnDownloadListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile int mProgress;
    private volatile Exception mException;

    public DownloadCallback(LifecycleOwner lifecycleOwner, File file, OnDownloadListener listener) {
        mLifecycleOwner = lifecycleOwner;
        mFile = file;
        mListener = listener;
    }

    public void start() {
        mHandler.post(new DownloadCallbackTask(this, 0));
    }

    public void error(Exception e) {
        mException = e;
        mHandler.post(new DownloadCallbackTask(this, 3));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        error(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new HttpException("HTTP " + response.code() + " " + response.message());
            }
            File parent = mFile.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int progress = (int) (done * 100 / total);
                        if (progress != mProgress) {
                            mProgress = progress;
                            mHandler.post(new DownloadCallbackTask(this, 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            error(e);
            return;
        }
        mProgress = 100;
        mHandler.post(new DownloadCallbackTask(this, 2));
    }

    private boolean isActive() {
        return mListener != null && (mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED);
    }

    /** onStart. */
    public static void c(DownloadCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onStart(callback.mFile);
        }
    }

    /** onProgress with the latest percentage. */
    public static void f(DownloadCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onProgress(callback.mFile, callback.mProgress);
        }
    }

    /** onComplete, then onEnd. */
    public static void e(DownloadCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onComplete(callback.mFile);
            callback.mListener.onEnd(callback.mFile);
        }
    }

    /** onError, then onEnd. */
    public static void d(DownloadCallback callback) {
        if (callback.isActive()) {
            callback.mListener.onError(callback.mFile, callback.mException);
            callback.mListener.onEnd(callback.mFile);
        }
    }
}
