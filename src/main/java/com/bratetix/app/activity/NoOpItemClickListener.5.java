/*
 * Item-click listener with an empty body, for a BaseQuickAdapter list whose rows should take taps
 * without doing anything.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NoOpItemClickListener implements OnItemClickListener {
    public NoOpItemClickListener() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
