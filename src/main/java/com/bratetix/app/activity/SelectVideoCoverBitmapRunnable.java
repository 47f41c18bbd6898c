package com.bratetix.app.activity;

import android.graphics.Bitmap;

/**
 * Runnable that holds a Bitmap reference until run, then passes that same bitmap to one of three
 * SelectVideoCoverActivity relays.
 */
public final class SelectVideoCoverBitmapRunnable implements Runnable {
    public final int actionIndex;
    public final SelectVideoCoverActivity activity;
    public final Bitmap bitmap;

    public SelectVideoCoverBitmapRunnable(SelectVideoCoverActivity activity, Bitmap bitmap, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0:
                SelectVideoCoverActivity.relayShowFirstFrame(activity, bitmap);
                break;
            case 1:
                SelectVideoCoverActivity.relayUpdateFrameImmediately(activity, bitmap);
                break;
            // Any index other than 0 or 1 takes the background update path.
            default:
                SelectVideoCoverActivity.relayUpdateFrameInBackground(activity, bitmap);
                break;
        }
    }
}
