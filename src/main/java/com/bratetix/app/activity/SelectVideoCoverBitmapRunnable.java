package com.bratetix.app.activity;

import android.graphics.Bitmap;

/**
 * Runnable that holds a Bitmap reference until run, then passes that same bitmap to
 * SelectVideoCoverActivity.updateUI, whatever the index.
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
                activity.updateUI(bitmap);
                break;
            case 1:
                activity.updateUI(bitmap);
                break;
            // Any index other than 0 or 1 takes the background update path.
            default:
                activity.updateUI(bitmap);
                break;
        }
    }
}
