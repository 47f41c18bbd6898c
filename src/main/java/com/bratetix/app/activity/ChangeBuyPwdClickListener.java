/*
 * Routes clicks on the password-change screen to its activity by the index fixed at construction:
 * 0 goes back, 1 to 3 toggle visibility of the old, new and confirm fields, and any other index
 * moves on.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ChangeBuyPwdClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ChangeBuyPwdActivity activity;

    public ChangeBuyPwdClickListener(ChangeBuyPwdActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index is final, so one instance always reaches the same handler; a view that needs a
        // different handler needs its own instance.
        switch (actionIndex) {
            case 0:
                activity.handleBack(view);
                break;
            case 1:
                activity.handleOldPwdSee(view);
                break;
            case 2:
                activity.handlePwdSee(view);
                break;
            case 3:
                activity.handleConfirmPwdSee(view);
                break;
            // Indices 4 and above, and negatives, all reach handleNext.
            default:
                activity.handleNext(view);
                break;
        }
    }
}
