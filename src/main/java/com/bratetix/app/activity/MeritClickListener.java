package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches MeritActivity clicks by actionIndex.
 */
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
                MeritActivity.onBackClick(activity, view);
                break;
            case 1:
                // Index 1 goes to onFragment2Tab and the default to onFragment1Tab, so the
                // numbering does not follow tab order.
                MeritActivity.onFragment2Tab(activity, view);
                break;
            default:
                MeritActivity.onFragment1Tab(activity, view);
                break;
        }
    }
}
