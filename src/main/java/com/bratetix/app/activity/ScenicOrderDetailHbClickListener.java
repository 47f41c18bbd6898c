/*
 * Forwards clicks on the scenic order detail screen to the activity's instance handlers: 0 goes
 * back, 1 cancels, and any other index pays.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicOrderDetailHbClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicOrderDetailHBActivity activity;

    public ScenicOrderDetailHbClickListener(ScenicOrderDetailHBActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.onBackClick(view);
                break;
            case 1:
                activity.onCancelClick(view);
                break;
            // Pay is the fallback, so index 2 and any unlisted value run onPayClick.
            default:
                activity.onPayClick(view);
                break;
        }
    }
}
