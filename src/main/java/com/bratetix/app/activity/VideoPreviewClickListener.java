/*
 * Routes clicks on VideoPreviewActivity to closing the preview or toggling playback, chosen by the
 * index fixed at construction; the clicked view is passed to the handler.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class VideoPreviewClickListener implements View.OnClickListener {
    /**
     * One instance serves one view; two instances built with different indexes cover both
     * controls.
     */
    public final int which;
    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity videoPreviewActivity, int i) {
        this.which = i;
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // Index 0 closes; any other index toggles playback, so the second view need not use exactly 1.
        switch (i) {
            case 0:
                videoPreviewActivity.closeClick(view);
                return;
            default:
                videoPreviewActivity.togglePlayback(view);
                return;
        }
    }
}
