package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes ten ScenicTicketActivity click handlers through one class. The case number is the only
 * link between a view and its handler, so renumbering means updating every creation site.
 */
public final class ScenicTicketClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicTicketActivity activity;

    public ScenicTicketClickListener(ScenicTicketActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                ScenicTicketActivity.invokeBackClick(activity, view);
                break;
            case 1:
                ScenicTicketActivity.invokeCheckClick(activity, view);
                break;
            case 2:
                ScenicTicketActivity.invokeShowPromoClick(activity, view);
                break;
            case 3:
                ScenicTicketActivity.invokeCouponsMoreClick(activity, view);
                break;
            case 4:
                ScenicTicketActivity.invokeHidePromoClick(activity, view);
                break;
            case 5:
                ScenicTicketActivity.invokeBookingInfoClick(activity, view);
                break;
            case 6:
                ScenicTicketActivity.invokeDateClick(activity, view);
                break;
            case 7:
                ScenicTicketActivity.invokeClearPhoneClick(activity, view);
                break;
            case 8:
                ScenicTicketActivity.invokeBillClick(activity, view);
                break;
            // Index 9 and every unlisted value, negatives included, reach the submit handler.
            default:
                ScenicTicketActivity.invokeSubmitClick(activity, view);
                break;
        }
    }
}
