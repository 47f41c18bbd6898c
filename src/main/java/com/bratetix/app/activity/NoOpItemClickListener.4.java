/*
 * Item click listener for BaseQuickAdapter lists whose onItemClick does nothing, for rows where a
 * tap should have no effect.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NoOpItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 点击不做处理
    }
}
