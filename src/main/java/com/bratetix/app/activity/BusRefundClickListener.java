package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes clicks from three views of BusRefundActivity by index.
 */
public final class BusRefundClickListener implements View.OnClickListener {
    public final int which;
    public final BusRefundActivity activity;

    public BusRefundClickListener(BusRefundActivity busRefundActivity, int i) {
        this.which = i;
        this.activity = busRefundActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusRefundActivity busRefundActivity = this.activity;
        // 0 goes to i and 1 to k; 2 and any unexpected value reach j, so no index is ignored.
        switch (i) {
            case 0:
                BusRefundActivity.i(busRefundActivity, view);
                return;
            case 1:
                BusRefundActivity.k(busRefundActivity, view);
                return;
            default:
                BusRefundActivity.j(busRefundActivity, view);
                return;
        }
    }
}
