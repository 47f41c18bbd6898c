/*
 * Sends clicks on a TourOrderDetailActivity to its static back, cancel, pay, invoice or refund
 * handlers, chosen by the index fixed at construction. Each receives the activity and view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class TourOrderDetailClickListener implements View.OnClickListener {

    public final int index;
    public final TourOrderDetailActivity activity;

    public TourOrderDetailClickListener(TourOrderDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                TourOrderDetailActivity.onBackClick(activity, v);
                break;
            case 1:
                TourOrderDetailActivity.onCancelClick(activity, v);
                break;
            case 2:
                TourOrderDetailActivity.onPayClick(activity, v);
                break;
            case 3:
                TourOrderDetailActivity.onInvoiceClick(activity, v);
                break;
            // Index 4, and any value outside 0–3 including negatives, requests a refund.
            default:
                TourOrderDetailActivity.onRefundClick(activity, v);
                break;
        }
    }

}
