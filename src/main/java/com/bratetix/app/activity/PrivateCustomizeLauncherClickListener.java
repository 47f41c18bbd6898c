/*
 * Sends clicks on a PrivateCustomizeLauncherActivity to its back, next or order-list handlers,
 * chosen by the index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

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
                activity.onBackClick(v);
                break;
            case 1:
                activity.onGoNextClick(v);
                break;
            // Index 2, and any value other than 0 or 1, opens the order list.
            default:
                activity.onOrderListClick(v);
                break;
        }
    }

}
