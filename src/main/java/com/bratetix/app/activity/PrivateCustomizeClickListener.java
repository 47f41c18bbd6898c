package com.bratetix.app.activity;

import android.view.View;

/**
 * Sixteen PrivateCustomizeActivity views share this listener. Index n does what the n+1th view
 * wired in initListener does, so index 4 acts as tvHaveDate.
 */
public final class PrivateCustomizeClickListener implements View.OnClickListener {

    public final int index;
    public final PrivateCustomizeActivity activity;

    public PrivateCustomizeClickListener(PrivateCustomizeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes run 0–14 explicitly. Index 15, and any value outside 0–14 including negatives,
        // falls to the default and opens the order list.
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.checkViewShow(1);
                break;
            case 2:
                activity.checkViewShow(0);
                break;
            case 3:
                activity.checkViewShow(2);
                break;
            case 4:
                activity.haveDateShow(true);
                break;
            case 5:
                activity.haveDateShow(false);
                break;
            case 6:
                activity.checkViewShow(1);
                break;
            case 7:
                activity.checkViewShow(3);
                break;
            case 8:
                activity.checkViewShow(2);
                break;
            case 9:
                activity.checkViewShow(4);
                break;
            case 10:
                activity.checkViewShow(3);
                break;
            case 11:
                activity.checkViewShow(5);
                break;
            case 12:
                activity.refreshGuide();
                break;
            case 13:
                activity.checkViewShow(4);
                break;
            case 14:
                activity.onFifteenthViewClick(v);
                break;
            default:
                activity.goOrderList();
                break;
        }
    }

}
