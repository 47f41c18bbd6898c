/*
 * Handles the address list screen's own buttons: index 0 closes the screen, and other indices open
 * the address editor with null, while row clicks pass an existing address.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsAddressClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final GoodsAddressActivity activity;

    public GoodsAddressClickListener(GoodsAddressActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.finish();
                break;
            // Any nonzero index opens the editor for a new address.
            default:
                activity.goAddressEdit(null);
                break;
        }
    }
}
