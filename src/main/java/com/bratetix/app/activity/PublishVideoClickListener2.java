/*
 * Handles clicks from PublishVideoActivity's photo adapter by calling the owning activity: index 0
 * adds a picture, 1 plays, and any other value checks the video download.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class PublishVideoClickListener2 implements View.OnClickListener {
    public final int which;
    public final PublishVideoActivity.PhotoAdapter adapter;

    public PublishVideoClickListener2(PublishVideoActivity.PhotoAdapter photoAdapter, int i) {
        this.which = i;
        this.adapter = photoAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        PublishVideoActivity.PhotoAdapter photoAdapter = this.adapter;
        switch (i) {
            case 0:
                // The adapter's activity field is read on each click and must be non-null by then.
                photoAdapter.activity.goAddPic();
                return;
            case 1:
                photoAdapter.activity.goPlay();
                return;
            default:
                photoAdapter.activity.checkVideoDownload();
                return;
        }
    }
}
