/*
 * Cancel handler for the video download progress dialog. After the base cancel handling, it stops
 * the paired download request and asks the owning activity to delete its temporary video file.
 */
package com.bratetix.app.activity;

import com.bratetix.base.dialog.ProgressDialog;

public final class DownloadCancelCallback extends ProgressDialog.CancelListener {
    public final DownloadListener listener;

    public DownloadCancelCallback(DownloadListener downloadListener) {
        super();
        listener = downloadListener;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        DownloadListener outer = listener;
        outer.request.stop();
        outer.activity.deleteTempFile();
    }
}
