/*
 * Row-click callback set on the sold-out rooms list; its handler is empty, so taps on those rows
 * start no action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RoomSoldOutItemClickListener implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
