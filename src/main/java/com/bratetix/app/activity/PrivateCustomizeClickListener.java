package com.bratetix.app.activity;

import android.view.View;

/**
 * Sixteen PrivateCustomizeActivity views share this listener. Index n calls the handler named for
 * position n+1, so index 4 calls onFifthViewClick.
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
        // falls to the default and calls onSixteenthViewClick.
        switch (index) {
            case 0:
                PrivateCustomizeActivity.onFirstViewClick(activity, v);
                break;
            case 1:
                PrivateCustomizeActivity.onSecondViewClick(activity, v);
                break;
            case 2:
                PrivateCustomizeActivity.onThirdViewClick(activity, v);
                break;
            case 3:
                PrivateCustomizeActivity.onFourthViewClick(activity, v);
                break;
            case 4:
                PrivateCustomizeActivity.onFifthViewClick(activity, v);
                break;
            case 5:
                PrivateCustomizeActivity.onSixthViewClick(activity, v);
                break;
            case 6:
                PrivateCustomizeActivity.onSeventhViewClick(activity, v);
                break;
            case 7:
                PrivateCustomizeActivity.onEighthViewClick(activity, v);
                break;
            case 8:
                PrivateCustomizeActivity.onNinthViewClick(activity, v);
                break;
            case 9:
                PrivateCustomizeActivity.onTenthViewClick(activity, v);
                break;
            case 10:
                PrivateCustomizeActivity.onEleventhViewClick(activity, v);
                break;
            case 11:
                PrivateCustomizeActivity.onTwelfthViewClick(activity, v);
                break;
            case 12:
                PrivateCustomizeActivity.onThirteenthViewClick(activity, v);
                break;
            case 13:
                PrivateCustomizeActivity.onFourteenthViewClick(activity, v);
                break;
            case 14:
                PrivateCustomizeActivity.onFifteenthViewClick(activity, v);
                break;
            default:
                PrivateCustomizeActivity.onSixteenthViewClick(activity, v);
                break;
        }
    }

}
