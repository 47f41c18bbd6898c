/*
 * Receives an activity result and only reads its result code; nothing else is done with it.
 */
package com.bratetix.app.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultLogCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        result.getResultCode();

    }
}
