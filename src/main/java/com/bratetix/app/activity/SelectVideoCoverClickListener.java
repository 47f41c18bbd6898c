/*
 * Relays clicks on the video cover picker to its activity: index 0 goes back and any other index
 * saves the chosen cover.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class SelectVideoCoverClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SelectVideoCoverActivity activity;

    public SelectVideoCoverClickListener(SelectVideoCoverActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.relayBackClick(view);
                break;
            // Every nonzero index, negatives included, runs relaySaveCoverClick.
            default:
                activity.relaySaveCoverClick(view);
                break;
        }
    }
}
