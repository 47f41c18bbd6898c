package com.bratetix.app.activity;

import android.view.View;

/**
 * Handles four views of ScenicGroupInfoActivity, picking the handler from the index given at
 * construction.
 */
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
        // 0 calls l, 1 calls i, 2 calls j; every other index, including unexpected ones, calls k.
        switch (i) {
            case 0:
                ScenicGroupInfoActivity.l(scenicGroupInfoActivity, view);
                return;
            case 1:
                ScenicGroupInfoActivity.i(scenicGroupInfoActivity, view);
                return;
            case 2:
                ScenicGroupInfoActivity.j(scenicGroupInfoActivity, view);
                return;
            default:
                ScenicGroupInfoActivity.k(scenicGroupInfoActivity, view);
                return;
        }
    }
}
