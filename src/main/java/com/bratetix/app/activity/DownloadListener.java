/*
 * Connects one download request to PublishVideoActivity. Starting shows the cancellable progress
 * dialog, and each progress value is forwarded to it. Completion hides the dialog and opens the
 * cover picker on the downloaded file, while an error or the end of the download only hides the
 * dialog.
 */
package com.bratetix.app.activity;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.request.DownloadRequest;

import java.io.File;

public final class DownloadListener implements OnDownloadListener {
    public final PublishVideoActivity activity;
    public final DownloadRequest request;

    public DownloadListener(PublishVideoActivity activity, DownloadRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onStart(File file) {
        LogUtils.d(file.getPath());
        // The cancel callback holds this listener so it can reach both the request to stop and the
        // activity whose temp file it deletes.
        DownloadCancelCallback listener = new DownloadCancelCallback(this);
        activity.showUploadProgress("视频正在下载中", listener);
    }

    @Override
    public void onProgress(File file, int progress) {
        activity.updateProgress(progress);
    }

    @Override
    public void onComplete(File file) {
        LogUtils.d(file.getPath());
        activity.dismissUploadProgress();
        activity.goSelectCover(file.getAbsolutePath());
    }

    @Override
    public void onError(File file, Exception e) {
        LogUtils.e(e.getMessage());
        activity.dismissUploadProgress();
    }

    @Override
    public void onEnd(File file) {
        activity.dismissUploadProgress();
    }
}
