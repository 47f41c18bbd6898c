package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes clicks from seven views of BusPlanOrderActivity through one class; each view gets its own
 * index.
 */
public final class BusPlanOrderClickListener implements View.OnClickListener {
    public final int which;
    public final BusPlanOrderActivity activity;

    public BusPlanOrderClickListener(BusPlanOrderActivity busPlanOrderActivity, int i) {
        this.which = i;
        this.activity = busPlanOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusPlanOrderActivity busPlanOrderActivity = this.activity;
        // 0 to 5 map to l, o, j, k, n and i; 6 and any other value, including negatives, fall to
        // m. Renumbering changes which button does what.
        switch (i) {
            case 0:
                BusPlanOrderActivity.l(busPlanOrderActivity, view);
                return;
            case 1:
                BusPlanOrderActivity.o(busPlanOrderActivity, view);
                return;
            case 2:
                BusPlanOrderActivity.j(busPlanOrderActivity, view);
                return;
            case 3:
                BusPlanOrderActivity.k(busPlanOrderActivity, view);
                return;
            case 4:
                BusPlanOrderActivity.n(busPlanOrderActivity, view);
                return;
            case 5:
                BusPlanOrderActivity.i(busPlanOrderActivity, view);
                return;
            default:
                BusPlanOrderActivity.m(busPlanOrderActivity, view);
                return;
        }
    }
}
