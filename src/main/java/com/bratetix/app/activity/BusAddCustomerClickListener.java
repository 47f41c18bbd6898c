/*
 * Routes a click to one of three static BusAddCustomerActivity entry points, chosen by the index
 * given at construction, passing the activity and the clicked view along.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusAddCustomerClickListener implements View.OnClickListener {
    public final int index;
    public final BusAddCustomerActivity activity;

    public BusAddCustomerClickListener(BusAddCustomerActivity busAddCustomerActivity, int i2) {
        this.index = i2;
        this.activity = busAddCustomerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        BusAddCustomerActivity busAddCustomerActivity = this.activity;
        // 0 maps to back and 1 to add-customer; every other index, not only 2, reaches the confirm
        // handler.
        switch (i2) {
            case 0: {
                BusAddCustomerActivity.performBackClick(busAddCustomerActivity, view);
                break;
            }
            case 1: {
                BusAddCustomerActivity.performAddCustomerClick(busAddCustomerActivity, view);
                break;
            }
            default: {
                BusAddCustomerActivity.performConfirmClick(busAddCustomerActivity, view);
            }
        }
    }
}
