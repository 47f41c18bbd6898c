package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches PrivateCustomizeLauncherActivity buttons by index: 0 goes back, 1 goes next, and any
 * other value opens the order list.
 */
public final class PrivateCustomizeLauncherClickListener implements View.OnClickListener {

    public final int index;
    public final PrivateCustomizeLauncherActivity activity;

    public PrivateCustomizeLauncherClickListener(PrivateCustomizeLauncherActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                PrivateCustomizeLauncherActivity.onBackClick(activity, v);
                break;
            case 1:
                PrivateCustomizeLauncherActivity.onGoNextClick(activity, v);
                break;
            default:
                PrivateCustomizeLauncherActivity.onOrderListClick(activity, v);
                break;
        }
    }

}
