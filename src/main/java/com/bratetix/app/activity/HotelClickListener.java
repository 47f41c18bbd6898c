package com.bratetix.app.activity;

import android.view.View;

/**
 * One listener class for ten views of HotelActivity, told apart only by the constructor index.
 */
public final class HotelClickListener implements View.OnClickListener {
    public final int which;
    public final HotelActivity activity;

    public HotelClickListener(HotelActivity hotelActivity, int i) {
        this.which = i;
        this.activity = hotelActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        HotelActivity hotelActivity = this.activity;
        // 0 to 8 map to l, k, n, m, i, o, j, p and r; 9 and any other value fall to q. Check this
        // table before renumbering.
        switch (i) {
            case 0:
                HotelActivity.l(hotelActivity, view);
                return;
            case 1:
                HotelActivity.k(hotelActivity, view);
                return;
            case 2:
                HotelActivity.n(hotelActivity, view);
                return;
            case 3:
                HotelActivity.m(hotelActivity, view);
                return;
            case 4:
                HotelActivity.i(hotelActivity, view);
                return;
            case 5:
                HotelActivity.o(hotelActivity, view);
                return;
            case 6:
                HotelActivity.j(hotelActivity, view);
                return;
            case 7:
                HotelActivity.p(hotelActivity, view);
                return;
            case 8:
                HotelActivity.r(hotelActivity, view);
                return;
            default:
                HotelActivity.q(hotelActivity, view);
                return;
        }
    }
}
