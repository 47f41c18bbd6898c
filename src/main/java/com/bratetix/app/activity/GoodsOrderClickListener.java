package com.bratetix.app.activity;

import android.view.View;

/**
 * Six GoodsOrderActivity views share this listener. Index n does what the n+1th view wired in
 * initListener does, so index 2 acts as the coupons row.
 */
public final class GoodsOrderClickListener implements View.OnClickListener {

    public final int index;
    public final GoodsOrderActivity activity;

    public GoodsOrderClickListener(GoodsOrderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.goAddress();
                break;
            case 2:
                activity.onThirdViewClick(v);
                break;
            case 3:
                activity.onFourthViewClick(v);
                break;
            case 4:
                activity.binding.llPromo.setVisibility(View.GONE);
                break;
            // Index 5 and any unmatched value post the order.
            default:
                activity.postOrder();
                break;
        }
    }

}
