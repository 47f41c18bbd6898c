/*
 * Dispatches clicks on the profile edit screen by a fixed index: 0 goes back, 1 edits the avatar,
 * and any other index saves.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class EditInfoClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final EditInfoActivity activity;

    public EditInfoClickListener(EditInfoActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.handleBack(view);
                break;
            case 1:
                activity.handleAvatarEdit(view);
                break;
            // Save is the fallback, so index 2 or any unlisted value, negatives included, saves.
            default:
                activity.handleSave(view);
                break;
        }
    }
}
