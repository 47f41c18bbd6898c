package com.bratetix.app.activity;

import android.view.View;

/**
 * Shared click listener for ChangeBuyPwdActivity. The index given at construction decides the
 * handler, so reordering cases silently rewires buttons.
 */
public final class ChangeBuyPwdClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ChangeBuyPwdActivity activity;

    public ChangeBuyPwdClickListener(ChangeBuyPwdActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                ChangeBuyPwdActivity.onBackClick(activity, view);
                break;
            case 1:
                ChangeBuyPwdActivity.onOldPwdSeeClick(activity, view);
                break;
            case 2:
                ChangeBuyPwdActivity.onPwdSeeClick(activity, view);
                break;
            case 3:
                ChangeBuyPwdActivity.onConfirmPwdSeeClick(activity, view);
                break;
            // Indices 4 and above, and negatives, all reach onNextClick.
            default:
                ChangeBuyPwdActivity.onNextClick(activity, view);
                break;
        }
    }
}
