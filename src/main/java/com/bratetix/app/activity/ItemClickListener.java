/*
 * Item click listener set on the video grid; its callback has an empty body and performs no
 * action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
