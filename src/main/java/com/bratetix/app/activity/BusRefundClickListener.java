/*
 * Dispatches clicks on BusRefundActivity's views to its back, cancel and confirm handlers,
 * choosing by the index given when the listener was built and passing the clicked view through
 * unchanged.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusRefundClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Each handler is an instance method of this activity; apart from the index, the listener
     * keeps no other state.
     */
    public final BusRefundActivity activity;

    public BusRefundClickListener(BusRefundActivity busRefundActivity, int i) {
        this.which = i;
        this.activity = busRefundActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusRefundActivity busRefundActivity = this.activity;
        // 0 goes to back and 1 to cancel; 2 and any unexpected value reach confirm, so no index is ignored.
        switch (i) {
            case 0:
                busRefundActivity.backClick(view);
                return;
            case 1:
                busRefundActivity.cancelClick(view);
                return;
            default:
                busRefundActivity.confirmClick(view);
                return;
        }
    }
}
