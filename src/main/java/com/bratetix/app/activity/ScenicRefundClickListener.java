/*
 * Routes the scenic refund screen's clicks to its activity: 0 goes back, 1 picks a reason, and any
 * other index confirms.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicRefundClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicRefundActivity activity;

    public ScenicRefundClickListener(ScenicRefundActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.backClick(view);
                break;
            case 1:
                activity.reasonClick(view);
                break;
            // Confirm is the fallback, so index 2 or any unlisted value runs confirmClick.
            default:
                activity.confirmClick(view);
                break;
        }
    }
}
