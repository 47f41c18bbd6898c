/*
 * Serves YXTH5Activity as both a permission request callback and an activity-result callback,
 * forwarding each to a static dispatcher on the activity.
 */
package com.bratetix.app.activity;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class YXTH5ResultListener implements RequestCallback, ActivityResultCallback {
    public final YXTH5Activity activity;

    public YXTH5ResultListener(YXTH5Activity yXTH5Activity) {
        this.activity = yXTH5Activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so registering this with a launcher of another
        // result type fails on delivery.
        YXTH5Activity.dispatchBuyResult(this.activity, (androidx.activity.result.ActivityResult) obj);
    }

    @Override
    public final void onResult(boolean z, List list, List list2) {
        YXTH5Activity.dispatchPermissionResult(this.activity, z, list, list2);
    }
}
