// Stand-in for EasyHttp's OnDownloadListener (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.listener;

import java.io.File;

/** Receives a download's events on the main thread; onEnd follows onComplete or onError. */
public interface OnDownloadListener {

    void onStart(File file);

    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    void onEnd(File file);
}
