/*
 * Sends clicks on the map screen to one of two static activity methods: index 0 runs the back
 * handler and every other index opens navigation, with the activity and view passed through.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class TencentMapClickListener implements View.OnClickListener {
    public final int index;
    public final TencentMapActivity activity;

    public TencentMapClickListener(TencentMapActivity tencentMapActivity, int i2) {
        this.index = i2;
        this.activity = tencentMapActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        TencentMapActivity tencentMapActivity = this.activity;
        switch (i2) {
            case 0: {
                TencentMapActivity.handleBackClick(tencentMapActivity, view);
                break;
            }
            default: {
                TencentMapActivity.openNavigation(tencentMapActivity, view);
            }
        }
    }
}
