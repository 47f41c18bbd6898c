/*
 * Routes the coupons screen's clicks to static handlers on the activity, each given the activity
 * and view: index 0 goes back and other indices close the intro panel.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class MyCouponsClickListener2 implements View.OnClickListener {
    public final int actionIndex;
    public final MyCouponsActivity activity;

    public MyCouponsClickListener2(MyCouponsActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                // The activity is passed explicitly because clickBack is static.
                MyCouponsActivity.clickBack(activity, view);
                break;
            // Every nonzero index runs clickIntroClose.
            default:
                MyCouponsActivity.clickIntroClose(activity, view);
                break;
        }
    }
}
