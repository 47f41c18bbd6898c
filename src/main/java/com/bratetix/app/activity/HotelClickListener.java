/*
 * Handles clicks on HotelActivity's search page, chosen by the index fixed at construction.
 * Targets include closing the page, switching tags, toggling or resetting the region list, opening
 * hotel search, the date, room and price dialogs, and searching.
 */
package com.bratetix.app.activity;

import android.view.View;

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
        // 0 to 8 follow the views wired in initListener, from back to price and stars; 9 and any
        // other value fall to search. Check initListener before renumbering.
        switch (i) {
            case 0:
                hotelActivity.finish();
                return;
            case 1:
                // Cases 1 and 2 pass their own index to selectTag, so the tag number equals the
                // listener index.
                hotelActivity.selectTag(1);
                return;
            case 2:
                hotelActivity.selectTag(2);
                return;
            case 3:
                // Flips the region list: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
                // VISIBLE.
                hotelActivity.binding.rvRegion.setVisibility(hotelActivity.binding.rvRegion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 4:
                hotelActivity.goHotelSearch();
                return;
            case 5:
                // The region list is hidden after the reset whatever its prior state, unlike case
                // 3, which toggles it.
                hotelActivity.setDefaultRegion();
                hotelActivity.binding.rvRegion.setVisibility(View.GONE);
                return;
            case 6:
                hotelActivity.showDateDialog();
                return;
            case 7:
                hotelActivity.showHotelRoomDialog();
                return;
            case 8:
                hotelActivity.showHotelPriceDialog();
                return;
            default:
                hotelActivity.onSearchClick(view);
                return;
        }
    }
}
