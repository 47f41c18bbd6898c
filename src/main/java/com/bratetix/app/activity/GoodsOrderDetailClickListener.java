/*
 * Sends clicks on the views of a GoodsOrderDetailActivity to its handle methods, choosing one by
 * the index fixed at construction. The clicked view is passed through.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsOrderDetailClickListener implements View.OnClickListener {

    public final int index;
    public final GoodsOrderDetailActivity activity;

    public GoodsOrderDetailClickListener(GoodsOrderDetailActivity activity, int index) {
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
                activity.handleCancel(v);
                break;
            case 2:
                activity.handleReceipt(v);
                break;
            case 3:
                activity.handleLogistics(v);
                break;
            // Index 4 and any unmatched value go to pay.
            default:
                activity.handlePay(v);
                break;
        }
    }

}
