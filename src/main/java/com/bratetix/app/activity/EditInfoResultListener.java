/*
 * Serves one screen as both a permission callback and an activity-result callback. Permission
 * results always go to handlePermissionResult whatever the index, while activity results are
 * routed by index to the take-photo, choose-photo or crop handler, each after a cast to
 * ActivityResult.
 */
package com.bratetix.app.activity;

import java.util.List;

public final class EditInfoResultListener implements com.permissionx.guolindev.callback.RequestCallback, androidx.activity.result.ActivityResultCallback {
    public final int callbackIndex;
    public final EditInfoActivity activity;

    public EditInfoResultListener(EditInfoActivity activity, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (callbackIndex) {
            case 1:
                activity.handleTakePhotoResult((androidx.activity.result.ActivityResult) result);
                break;
            case 2:
                activity.handleChoosePhotoResult((androidx.activity.result.ActivityResult) result);
                break;
            // Index 0 and any value other than 1 or 2 reach the crop handler.
            default:
                activity.handleCropResult((androidx.activity.result.ActivityResult) result);
                break;
        }
    }

    @Override
    public final void onResult(boolean granted, List allowed, List denied) {
        activity.handlePermissionResult(granted, allowed, denied);
    }
}
