/*
 * Handles clicks on ScenicGroupInfoActivity's views by closing the screen, showing the booking
 * info in one of two modes, or opening the map, depending on the index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ScenicGroupInfoClickListener implements View.OnClickListener {
    public final int which;
    public final ScenicGroupInfoActivity activity;

    public ScenicGroupInfoClickListener(ScenicGroupInfoActivity scenicGroupInfoActivity, int i) {
        this.which = i;
        this.activity = scenicGroupInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        ScenicGroupInfoActivity scenicGroupInfoActivity = this.activity;
        // 0 goes back, 1 and 2 show the booking info; every other index, including unexpected ones, opens the map.
        switch (i) {
            case 0:
                scenicGroupInfoActivity.finish();
                return;
            case 1:
                // Indexes 1 and 2 call the same method and differ only in the boolean: true for 1
                // and false for 2.
                scenicGroupInfoActivity.showBookingInfo(true);
                return;
            case 2:
                scenicGroupInfoActivity.showBookingInfo(false);
                return;
            default:
                scenicGroupInfoActivity.goMap();
                return;
        }
    }
}
