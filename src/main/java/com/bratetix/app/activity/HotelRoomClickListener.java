package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.HotelRoomSubItem;
import com.valterex.ftzl.R;

/**
 * Handles a click on one room option in HotelDetailActivity's room list. A disabled option shows a
 * short toast from a string resource. An enabled one opens the order page with the adapter's room
 * and this option.
 */
public final class HotelRoomClickListener implements View.OnClickListener {
    public final HotelDetailActivity.RoomSubAdapter adapter;
    public final boolean disabled;
    public final HotelRoomSubItem subItem;

    public HotelRoomClickListener(HotelDetailActivity.RoomSubAdapter roomSubAdapter, boolean z, HotelRoomSubItem hotelRoomSubItem) {
        this.adapter = roomSubAdapter;
        this.disabled = z;
        this.subItem = hotelRoomSubItem;
    }

    @Override
    public final void onClick(View view) {
        HotelDetailActivity.RoomSubAdapter roomSubAdapter = this.adapter;
        // roomItem is read from the adapter on each click, not captured at construction.
        HotelDetailActivity hotelDetailActivity = roomSubAdapter.activity;
        if (this.disabled) {
            hotelDetailActivity.showToastShort(hotelDetailActivity.getString(R.string.activity_hotel_detail_9));
        } else {
            hotelDetailActivity.goOrderPage(roomSubAdapter.roomItem, this.subItem);
        }
    }
}
