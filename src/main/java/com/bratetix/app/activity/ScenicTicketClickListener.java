/*
 * Dispatches each screen-level button of the scenic ticket booking screen to one instance handler
 * on the activity, picked by a fixed index from 0 to 8, with submit for index 9 and any unlisted
 * value. Row clicks for customers, packages and security options go through separate listeners
 * that also hold the row item.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicTicketClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicTicketActivity activity;

    public ScenicTicketClickListener(ScenicTicketActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index is final, so each instance always reaches the same handler and the screen
        // needs one instance per button.
        switch (actionIndex) {
            case 0:
                activity.onBackClick(view);
                break;
            case 1:
                activity.onCheckClick(view);
                break;
            case 2:
                activity.onCouponsVisibleClick(view);
                break;
            case 3:
                activity.onCouponsMoreClick(view);
                break;
            case 4:
                activity.onHidePromoClick(view);
                break;
            case 5:
                activity.onBookingInfoClick(view);
                break;
            case 6:
                activity.onDateClick(view);
                break;
            case 7:
                activity.onClearPhoneClick(view);
                break;
            case 8:
                activity.onBillClick(view);
                break;
            default:
                activity.onSubmitClick(view);
                break;
        }
    }
}
