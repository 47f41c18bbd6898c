package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes clicks for four views of ScenicOrderDetailActivity by the index captured at construction.
 */
public final class ScenicOrderDetailClickListener implements View.OnClickListener {
    public final int which;
    public final ScenicOrderDetailActivity activity;

    public ScenicOrderDetailClickListener(ScenicOrderDetailActivity scenicOrderDetailActivity, int i) {
        this.which = i;
        this.activity = scenicOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        ScenicOrderDetailActivity scenicOrderDetailActivity = this.activity;
        // 0 calls j, 1 calls k, 2 calls l; index 3 and any unexpected value call i.
        switch (i) {
            case 0:
                ScenicOrderDetailActivity.j(scenicOrderDetailActivity, view);
                return;
            case 1:
                ScenicOrderDetailActivity.k(scenicOrderDetailActivity, view);
                return;
            case 2:
                ScenicOrderDetailActivity.l(scenicOrderDetailActivity, view);
                return;
            default:
                ScenicOrderDetailActivity.i(scenicOrderDetailActivity, view);
                return;
        }
    }
}
