package com.bratetix.app.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.StringHelper;
import com.bratetix.app.bean.LocationItem;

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
            case 0: {
                // location picked in LocationSelectActivity
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    LocationItem location = (LocationItem) result.getData().getSerializableExtra("data");
                    if (location != null) {
                        publishVideoActivity.binding.tvLocation.setText(location.name);
                    }
                }
                return;
            }
            default: {
                // cover picked in SelectVideoCoverActivity
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    publishVideoActivity.dismissProgress();
                    if (result.getData() != null) {
                        String coverPath = result.getData().getStringExtra("data");
                        if (!StringHelper.isEmptyOrNull(coverPath)) {
                            publishVideoActivity.mPhotos.get(0).path = coverPath;
                            publishVideoActivity.mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
