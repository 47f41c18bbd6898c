/*
 * Item click listener whose handler ignores every tap, for lists whose rows should not react.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NoOpItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
