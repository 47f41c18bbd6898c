/*
 * Sends clicks on the views of a GoodsDetailActivity to its static handlers, choosing one by the
 * index fixed at construction. Each handler receives the activity and the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsDetailClickListener implements View.OnClickListener {

    public final int index;
    public final GoodsDetailActivity activity;

    public GoodsDetailClickListener(GoodsDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The icon and text of the service, favourite and cart entries each have their own index
        // (1/2, 3/4 and 7/8). Each index calls its own handler, so a change to one of the pair
        // does not carry over to the other.
        switch (index) {
            case 0:
                GoodsDetailActivity.onBackIconClick(activity, v);
                break;
            case 1:
                GoodsDetailActivity.onServiceIconClick(activity, v);
                break;
            case 2:
                GoodsDetailActivity.onServiceTextClick(activity, v);
                break;
            case 3:
                GoodsDetailActivity.onFavIconClick(activity, v);
                break;
            case 4:
                GoodsDetailActivity.onFavTextClick(activity, v);
                break;
            case 5:
                GoodsDetailActivity.onSpecificationClick(activity, v);
                break;
            case 6:
                GoodsDetailActivity.onBookingClick(activity, v);
                break;
            case 7:
                GoodsDetailActivity.onCartIconClick(activity, v);
                break;
            case 8:
                GoodsDetailActivity.onCartTextClick(activity, v);
                break;
            // Index 9, and any value outside 0–8 including negatives, buys.
            default:
                GoodsDetailActivity.onBuyClick(activity, v);
                break;
        }
    }

}
