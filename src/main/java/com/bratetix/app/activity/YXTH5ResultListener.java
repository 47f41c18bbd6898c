package com.bratetix.app.activity;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import callback.ResultCallback;

/**
 * One object serves as both the purchase result callback and the permission result callback of
 * YXTH5Activity.
 */
public final class YXTH5ResultListener implements ResultCallback, ActivityResultCallback {
    public final YXTH5Activity activity;

    public YXTH5ResultListener(YXTH5Activity yXTH5Activity) {
        this.activity = yXTH5Activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        YXTH5Activity.invokeBuyResult(this.activity, (androidx.activity.result.a_2) obj);
    }

    @Override
    public final void onResult(boolean z, List list, List list2) {
        YXTH5Activity.invokePermissionResult(this.activity, z, list, list2);
    }
}
