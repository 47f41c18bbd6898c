/*
 * Routes clicks on ScenicOrderDetailActivity's views to its static back, cancel, invoice and
 * refund handlers, each called with the activity and the clicked view. The index set when the
 * listener is built decides which one runs.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicOrderDetailClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each view needs its own listener, and one instance always calls the
     * same handler.
     */
    public final int which;
    public final ScenicOrderDetailActivity activity;

    public ScenicOrderDetailClickListener(ScenicOrderDetailActivity scenicOrderDetailActivity, int i) {
        this.which = i;
        this.activity = scenicOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        ScenicOrderDetailActivity scenicOrderDetailActivity = this.activity;
        // 0 calls back, 1 cancel, 2 invoice; index 3 and any unexpected value call refund.
        switch (i) {
            case 0:
                ScenicOrderDetailActivity.onBackClick(scenicOrderDetailActivity, view);
                return;
            case 1:
                ScenicOrderDetailActivity.onCancelClick(scenicOrderDetailActivity, view);
                return;
            case 2:
                ScenicOrderDetailActivity.onInvoiceClick(scenicOrderDetailActivity, view);
                return;
            default:
                ScenicOrderDetailActivity.onRefundClick(scenicOrderDetailActivity, view);
                return;
        }
    }
}
