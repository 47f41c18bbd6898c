package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches clicks for four views of BusPlanTicketActivity through one class.
 */
public final class BusPlanTicketClickListener implements View.OnClickListener {
    public final int which;
    public final BusPlanTicketActivity activity;

    public BusPlanTicketClickListener(BusPlanTicketActivity busPlanTicketActivity, int i) {
        this.which = i;
        this.activity = busPlanTicketActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusPlanTicketActivity busPlanTicketActivity = this.activity;
        // 0 maps to j, 1 to k, 2 to i; every other index, not only 3, reaches l.
        switch (i) {
            case 0:
                BusPlanTicketActivity.j(busPlanTicketActivity, view);
                return;
            case 1:
                BusPlanTicketActivity.k(busPlanTicketActivity, view);
                return;
            case 2:
                BusPlanTicketActivity.i(busPlanTicketActivity, view);
                return;
            default:
                BusPlanTicketActivity.l(busPlanTicketActivity, view);
                return;
        }
    }
}
