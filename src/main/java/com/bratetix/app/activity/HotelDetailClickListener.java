/*
 * Sends clicks on HotelDetailActivity's views to its handlers for leaving the page, facilities,
 * sold-out rooms, dates, closing the room detail, and the map. The index set at construction picks
 * the handler, and the clicked view is passed on.
 */
package com.bratetix.app.activity;

import android.view.View;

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
        // 0 to 6 follow the views wired in initListener, from back to the map icon; 7 and any other
        // value fall to the map text. Check initListener before changing an index.
        switch (i) {
            case 0:
                hotelDetailActivity.finishPage(view);
                return;
            case 1:
                hotelDetailActivity.openFacilities(view);
                return;
            case 2:
                hotelDetailActivity.toggleSoldOutRooms(view);
                return;
            case 3:
                hotelDetailActivity.openDateDialog(view);
                return;
            case 4:
                // Indexes 4 and 5 reach separate handlers, hideRoomDetail and
                // hideRoomDetailFromMask, so the two views can behave differently.
                hotelDetailActivity.hideRoomDetail(view);
                return;
            case 5:
                hotelDetailActivity.hideRoomDetailFromMask(view);
                return;
            case 6:
                // Index 6 and the default both lead to map handlers, but to different methods:
                // openMap here and openMapFromText otherwise.
                hotelDetailActivity.openMap(view);
                return;
            default:
                hotelDetailActivity.openMapFromText(view);
                return;
        }
    }
}
