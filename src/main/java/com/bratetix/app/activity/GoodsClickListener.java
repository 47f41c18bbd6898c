/*
 * Routes the goods screen's buttons: 0 closes it, 1 opens the more-goods page, and any other index
 * opens the cart.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final GoodsActivity activity;

    public GoodsClickListener(GoodsActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.goGoodsMore();
                break;
            // The cart is the fallback, so index 2 and any unlisted value go there.
            default:
                activity.goMyGoodsCart();
                break;
        }
    }
}
