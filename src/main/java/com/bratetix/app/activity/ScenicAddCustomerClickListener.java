/*
 * Forwards clicks on ScenicAddCustomerActivity's views to its static back, add-customer and
 * confirm handlers, each receiving the activity and the clicked view. The index set at
 * construction chooses the handler.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicAddCustomerClickListener implements View.OnClickListener {
    public final int which;
    public final ScenicAddCustomerActivity activity;

    public ScenicAddCustomerClickListener(ScenicAddCustomerActivity scenicAddCustomerActivity, int i) {
        this.which = i;
        this.activity = scenicAddCustomerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        ScenicAddCustomerActivity scenicAddCustomerActivity = this.activity;
        // 0 runs back, 1 runs add customer; any other value runs confirm.
        switch (i) {
            case 0:
                // The handlers are static and take the activity as an argument, so the stored
                // activity is the one they act on.
                ScenicAddCustomerActivity.onBackClick(scenicAddCustomerActivity, view);
                return;
            case 1:
                ScenicAddCustomerActivity.onAddCustomerClick(scenicAddCustomerActivity, view);
                return;
            default:
                ScenicAddCustomerActivity.onConfirmClick(scenicAddCustomerActivity, view);
                return;
        }
    }
}
