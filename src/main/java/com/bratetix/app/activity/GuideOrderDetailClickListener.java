package com.bratetix.app.activity;

import android.view.View;

/**
 * Click dispatcher for five views of GuideOrderDetailActivity; the constructor index decides which
 * static handler receives the view.
 */
public final class GuideOrderDetailClickListener implements View.OnClickListener {
    public final int which;
    public final GuideOrderDetailActivity activity;

    public GuideOrderDetailClickListener(GuideOrderDetailActivity guideOrderDetailActivity, int i) {
        this.which = i;
        this.activity = guideOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideOrderDetailActivity guideOrderDetailActivity = this.activity;
        // The mapping is not in index order: 0 to i, 1 to m, 2 to l, 3 to k; every other value
        // reaches j.
        switch (i) {
            case 0:
                GuideOrderDetailActivity.i(guideOrderDetailActivity, view);
                return;
            case 1:
                GuideOrderDetailActivity.m(guideOrderDetailActivity, view);
                return;
            case 2:
                GuideOrderDetailActivity.l(guideOrderDetailActivity, view);
                return;
            case 3:
                GuideOrderDetailActivity.k(guideOrderDetailActivity, view);
                return;
            default:
                GuideOrderDetailActivity.j(guideOrderDetailActivity, view);
                return;
        }
    }
}
