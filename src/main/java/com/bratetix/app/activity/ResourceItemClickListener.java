/*
 * Click handler for the resource rows of the tour order screen; onItemClick is empty, so tapping a
 * resource row does nothing.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ResourceItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Resource item clicks are not handled.
    }
}
