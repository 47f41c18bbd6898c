package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches clicks for six views of BusSchedulePlansActivity; each view is created with its own
 * index.
 */
public final class BusSchedulePlansClickListener implements View.OnClickListener {
    public final int which;
    public final BusSchedulePlansActivity activity;

    public BusSchedulePlansClickListener(BusSchedulePlansActivity busSchedulePlansActivity, int i) {
        this.which = i;
        this.activity = busSchedulePlansActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusSchedulePlansActivity busSchedulePlansActivity = this.activity;
        // 0 to 4 map to j, n, l, m and i; 5 and any unexpected value go to k, so a mistyped index
        // silently triggers k rather than failing.
        switch (i) {
            case 0:
                BusSchedulePlansActivity.j(busSchedulePlansActivity, view);
                return;
            case 1:
                BusSchedulePlansActivity.n(busSchedulePlansActivity, view);
                return;
            case 2:
                BusSchedulePlansActivity.l(busSchedulePlansActivity, view);
                return;
            case 3:
                BusSchedulePlansActivity.m(busSchedulePlansActivity, view);
                return;
            case 4:
                BusSchedulePlansActivity.i(busSchedulePlansActivity, view);
                return;
            default:
                BusSchedulePlansActivity.k(busSchedulePlansActivity, view);
                return;
        }
    }
}
