/*
 * A list item-click listener whose handler does nothing, so taps on rows are accepted and then
 * ignored.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmptyItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

    }
}
