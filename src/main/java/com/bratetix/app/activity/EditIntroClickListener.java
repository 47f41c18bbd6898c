/*
 * Sends clicks on the intro edit screen to its activity: index 0 goes back and every other index
 * saves.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class EditIntroClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final EditIntroActivity activity;

    public EditIntroClickListener(EditIntroActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.handleBack(view);
                break;
            // Any nonzero index, negatives included, lands on save.
            default:
                activity.handleSave(view);
                break;
        }
    }
}
