package com.bratetix.app.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Shared result callback for two launchers of PublishVideoActivity; which picks the handler.
 */
public final class PublishVideoResultListener implements ActivityResultCallback {
    public final int which;
    public final PublishVideoActivity activity;

    public PublishVideoResultListener(PublishVideoActivity publishVideoActivity, int i) {
        this.which = i;
        this.activity = publishVideoActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.which;
        PublishVideoActivity publishVideoActivity = this.activity;
        // The result is cast to ActivityResult before dispatch, so a launcher with a different result type
        // throws ClassCastException on delivery.
        switch (i) {
            case 0:
                publishVideoActivity.onLocationResult((ActivityResult) obj);
                return;
            default:
                publishVideoActivity.onCoverResult((ActivityResult) obj);
                return;
        }
    }
}
