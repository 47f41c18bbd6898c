/*
 * Maps each button on the hotel order detail screen to a static handler on the activity, passing
 * the activity and clicked view: 0 hides the bill, 1 returns to main, 2 refunds, 3 invoices, 4
 * pays.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class HotelOrderDetailClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final HotelOrderDetailActivity activity;

    public HotelOrderDetailClickListener(HotelOrderDetailActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                HotelOrderDetailActivity.hideBillOnClick(activity, view);
                break;
            case 1:
                HotelOrderDetailActivity.goMainOnClick(activity, view);
                break;
            case 2:
                HotelOrderDetailActivity.refundOnClick(activity, view);
                break;
            case 3:
                HotelOrderDetailActivity.invoiceOnClick(activity, view);
                break;
            case 4:
                HotelOrderDetailActivity.payOnClick(activity, view);
                break;
            // Cancel is the fallback, so index 5 or any value outside 0 to 4 runs cancelOnClick.
            default:
                HotelOrderDetailActivity.cancelOnClick(activity, view);
                break;
        }
    }
}
