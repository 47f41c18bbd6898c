/*
 * Sends clicks on a GoodsRefundActivity to its back, reason or confirm handlers, chosen by the
 * index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsRefundClickListener implements View.OnClickListener {

    public final int index;
    public final GoodsRefundActivity activity;

    public GoodsRefundClickListener(GoodsRefundActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.handleBack(v);
                break;
            case 1:
                activity.handleReasonClick(v);
                break;
            // Index 2 and any other value confirm the refund.
            default:
                activity.handleConfirm(v);
                break;
        }
    }

}
