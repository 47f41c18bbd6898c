package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches clicks for twelve views of HotelCheckInListActivity from one class; the constructor
 * index is the only key.
 */
public final class HotelCheckInListClickListener implements View.OnClickListener {
    public final int which;
    public final HotelCheckInListActivity activity;

    public HotelCheckInListClickListener(HotelCheckInListActivity hotelCheckInListActivity, int i) {
        this.which = i;
        this.activity = hotelCheckInListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        HotelCheckInListActivity hotelCheckInListActivity = this.activity;
        // Explicit cases run 0 to 10; index 11 and any out-of-range value fall to s. Handlers are
        // not in index order (0 to q, 7 to v, 8 to u, 9 to j, 10 to t), so a new view needs its
        // own case before the default.
        switch (i) {
            case 0:
                HotelCheckInListActivity.q(hotelCheckInListActivity, view);
                return;
            case 1:
                HotelCheckInListActivity.l(hotelCheckInListActivity, view);
                return;
            case 2:
                HotelCheckInListActivity.o(hotelCheckInListActivity, view);
                return;
            case 3:
                HotelCheckInListActivity.p(hotelCheckInListActivity, view);
                return;
            case 4:
                HotelCheckInListActivity.i(hotelCheckInListActivity, view);
                return;
            case 5:
                HotelCheckInListActivity.m(hotelCheckInListActivity, view);
                return;
            case 6:
                HotelCheckInListActivity.n(hotelCheckInListActivity, view);
                return;
            case 7:
                HotelCheckInListActivity.v(hotelCheckInListActivity, view);
                return;
            case 8:
                HotelCheckInListActivity.u(hotelCheckInListActivity, view);
                return;
            case 9:
                HotelCheckInListActivity.j(hotelCheckInListActivity, view);
                return;
            case 10:
                HotelCheckInListActivity.t(hotelCheckInListActivity, view);
                return;
            default:
                HotelCheckInListActivity.s(hotelCheckInListActivity, view);
                return;
        }
    }
}
