/*
 * Handles clicks on the merit screen through static handlers on the activity: 0 goes back, 1 runs
 * clickNavOne, and any other index runs clickNavTwo.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class MeritClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final MeritActivity activity;

    public MeritClickListener(MeritActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                MeritActivity.clickBack(activity, view);
                break;
            case 1:
                MeritActivity.clickNavOne(activity, view);
                break;
            // Index 2 and every unlisted value end up here.
            default:
                MeritActivity.clickNavTwo(activity, view);
                break;
        }
    }
}
