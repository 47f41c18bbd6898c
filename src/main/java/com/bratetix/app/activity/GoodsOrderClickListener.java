package com.bratetix.app.activity;

import android.view.View;

/**
 * Six GoodsOrderActivity views share this listener. Index n calls the handler named for position
 * n+1, so index 2 calls onThirdViewClick.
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
                GoodsOrderActivity.onFirstViewClick(activity, v);
                break;
            case 1:
                GoodsOrderActivity.onSecondViewClick(activity, v);
                break;
            case 2:
                GoodsOrderActivity.onThirdViewClick(activity, v);
                break;
            case 3:
                GoodsOrderActivity.onFourthViewClick(activity, v);
                break;
            case 4:
                GoodsOrderActivity.onFifthViewClick(activity, v);
                break;
            // Index 5 and any unmatched value call onSixthViewClick.
            default:
                GoodsOrderActivity.onSixthViewClick(activity, v);
                break;
        }
    }

}
