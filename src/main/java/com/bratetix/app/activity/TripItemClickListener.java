/*
 * Click handler for the trip rows of the tour order screen; onItemClick is empty, so tapping a
 * trip card does nothing.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TripItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Trip item clicks are not handled.
    }
}
