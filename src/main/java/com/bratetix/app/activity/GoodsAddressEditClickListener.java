/*
 * Dispatches a click to a GoodsAddressEditActivity handler chosen by the index stored at creation;
 * each view gets its own listener instance holding the same activity.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsAddressEditClickListener implements View.OnClickListener {
    public final int index;
    public final GoodsAddressEditActivity activity;

    public GoodsAddressEditClickListener(GoodsAddressEditActivity activity, int i2) {
        this.index = i2;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        GoodsAddressEditActivity goodsAddressEditActivity = this.activity;
        // 0 is back, 1 region and 2 the switch; the default branch sends every other index to
        // submit, so a new action needs its own case placed before the default.
        switch (i2) {
            case 0: {
                goodsAddressEditActivity.handleBackClick(view);
                break;
            }
            case 1: {
                goodsAddressEditActivity.handleRegionClick(view);
                break;
            }
            case 2: {
                goodsAddressEditActivity.handleSwitchClick(view);
                break;
            }
            default: {
                goodsAddressEditActivity.handleSubmitClick(view);
            }
        }
    }
}
