/*
 * Dispatches clicks on ScenicEntranceGroupInfoActivity's views to its static back or map handler,
 * passing the activity and the clicked view, based on an index fixed when the listener is built.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicEntranceGroupInfoClickListener implements View.OnClickListener {
    public final int which;
    public final ScenicEntranceGroupInfoActivity activity;

    /**
     * Both arguments are stored unchecked. For example, index 0 makes every click go back, and
     * index 1 opens the map.
     */
    public ScenicEntranceGroupInfoClickListener(ScenicEntranceGroupInfoActivity scenicEntranceGroupInfoActivity, int i) {
        this.which = i;
        this.activity = scenicEntranceGroupInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        ScenicEntranceGroupInfoActivity scenicEntranceGroupInfoActivity = this.activity;
        // Only index 0 is tested; any other value, not just 1, calls onMapClick.
        switch (i) {
            case 0:
                ScenicEntranceGroupInfoActivity.onBackClick(scenicEntranceGroupInfoActivity, view);
                return;
            default:
                ScenicEntranceGroupInfoActivity.onMapClick(scenicEntranceGroupInfoActivity, view);
                return;
        }
    }
}
