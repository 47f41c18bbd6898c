/*
 * Routes clicks on the bus ticket screen to BusPlanTicketActivity, one instance per view, with the
 * index fixed at construction choosing which of the activity's handlers receives the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusPlanTicketClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Strong reference to the activity that owns the clicked views; every handler receives the
     * same View object that was passed to onClick.
     */
    public final BusPlanTicketActivity activity;

    public BusPlanTicketClickListener(BusPlanTicketActivity busPlanTicketActivity, int i) {
        this.which = i;
        this.activity = busPlanTicketActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusPlanTicketActivity busPlanTicketActivity = this.activity;
        // 0 maps to back, 1 to route, 2 to bill; every other index, not only 3, reaches submit.
        switch (i) {
            case 0:
                busPlanTicketActivity.onBackClick(view);
                return;
            case 1:
                busPlanTicketActivity.onRouteClick(view);
                return;
            case 2:
                busPlanTicketActivity.onBillClick(view);
                return;
            default:
                busPlanTicketActivity.onSubmitClick(view);
                return;
        }
    }
}
