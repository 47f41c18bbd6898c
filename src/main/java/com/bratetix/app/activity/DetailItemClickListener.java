/*
 * Row-click callback set on each room's sub-room list; its handler is empty, so row taps start no
 * action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DetailItemClickListener implements OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
