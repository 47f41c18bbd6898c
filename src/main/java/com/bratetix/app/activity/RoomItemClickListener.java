/*
 * Row-click callback set on the available-rooms list; its handler is empty, so taps on a room row
 * start no action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RoomItemClickListener implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
