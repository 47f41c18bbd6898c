package com.bratetix.app.activity;

import android.graphics.Bitmap;

/**
 * Runnable that carries a frame index. actionIndex chooses whether that frame is updated
 * immediately or in the background.
 */
public final class SelectVideoCoverFrameRunnable implements Runnable {
    public final int actionIndex;
    public final SelectVideoCoverActivity activity;
    public final int frameIndex;

    public SelectVideoCoverFrameRunnable(SelectVideoCoverActivity activity, int frameIndex, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.frameIndex = frameIndex;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0:
            // The immediate (0) and background (any other index) paths load and cache the frame alike.
            default:
                Bitmap thumbnail = activity.loadFrameSync(frameIndex);
                if (thumbnail != null && !thumbnail.isRecycled()) {
                    if (activity.mFrameBitmapCache.size() >= SelectVideoCoverActivity.CACHE_SIZE) {
                        activity.mFrameBitmapCache.removeAt(0);
                    }
                    activity.mFrameBitmapCache.put(frameIndex, thumbnail);
                    activity.runOnUiThread(new SelectVideoCoverBitmapRunnable(activity, thumbnail, 1));
                }
                break;
        }
    }
}
