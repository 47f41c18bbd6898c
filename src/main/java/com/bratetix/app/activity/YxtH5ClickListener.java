/*
 * Sends clicks on the YXTH5Activity screen to its static dispatch methods with the activity and
 * clicked view: 0 runs the back handler, 1 the shop car handler, and any other index the share
 * handler.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class YxtH5ClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final YXTH5Activity activity;

    public YxtH5ClickListener(YXTH5Activity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                YXTH5Activity.dispatchBackClick(activity, view);
                break;
            case 1:
                YXTH5Activity.dispatchShopCarClick(activity, view);
                break;
            default:
                YXTH5Activity.dispatchShareClick(activity, view);
                break;
        }
    }
}
