/*
 * Supplies an item-click callback whose body is empty, so tapping a list cell triggers nothing at
 * all.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NoOpItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // no-op
    }
}
