/*
 * Supplies an item click listener whose handler does nothing, so tapping a list row triggers no
 * action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmptyItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
