/*
 * Sends clicks on a PrivateCustomizeOrderDetailActivity to its back or cancel handler, chosen by
 * the index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class PrivateCustomizeOrderDetailClickListener implements View.OnClickListener {

    public final int index;
    public final PrivateCustomizeOrderDetailActivity activity;

    public PrivateCustomizeOrderDetailClickListener(PrivateCustomizeOrderDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.onBackClick(v);
                break;
            // Every index except 0, including negatives, cancels the order.
            default:
                activity.onCancelClick(v);
                break;
        }
    }

}
