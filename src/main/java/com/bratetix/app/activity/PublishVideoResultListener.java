package com.bratetix.app.activity;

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
        // The result is cast to a_2 before dispatch, so a launcher with a different result type
        // throws ClassCastException on delivery.
        switch (i) {
            case 0:
                PublishVideoActivity.o(publishVideoActivity, (androidx.activity.result.a_2) obj);
                return;
            default:
                PublishVideoActivity.j(publishVideoActivity, (androidx.activity.result.a_2) obj);
                return;
        }
    }
}
