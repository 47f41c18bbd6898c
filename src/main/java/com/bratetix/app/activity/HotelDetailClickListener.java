package com.bratetix.app.activity;

import android.view.View;

/**
 * One listener class for eight views of HotelDetailActivity, differing only in the constructor
 * index.
 */
public final class HotelDetailClickListener implements View.OnClickListener {
    public final int which;
    public final HotelDetailActivity activity;

    public HotelDetailClickListener(HotelDetailActivity hotelDetailActivity, int i) {
        this.which = i;
        this.activity = hotelDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        HotelDetailActivity hotelDetailActivity = this.activity;
        // 0 to 6 map to n, m, i, j, o, k and p in that order; 7 and any other value fall to l.
        // Check this table before changing an index.
        switch (i) {
            case 0:
                HotelDetailActivity.n(hotelDetailActivity, view);
                return;
            case 1:
                HotelDetailActivity.m(hotelDetailActivity, view);
                return;
            case 2:
                HotelDetailActivity.i(hotelDetailActivity, view);
                return;
            case 3:
                HotelDetailActivity.j(hotelDetailActivity, view);
                return;
            case 4:
                HotelDetailActivity.o(hotelDetailActivity, view);
                return;
            case 5:
                HotelDetailActivity.k(hotelDetailActivity, view);
                return;
            case 6:
                HotelDetailActivity.p(hotelDetailActivity, view);
                return;
            default:
                HotelDetailActivity.l(hotelDetailActivity, view);
                return;
        }
    }
}
