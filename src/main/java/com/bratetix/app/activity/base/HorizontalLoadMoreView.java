/*
 * Load-more footer for horizontal lists. It inflates a horizontal root layout and gives the
 * adapter the loading, complete, end and fail views found in it by id.
 */
package com.bratetix.app.activity.base;

import android.view.View;
import android.view.ViewGroup;

import app.util3.ViewUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valterex.ftzl.R;

public final class HorizontalLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        // The ids used below must exist in this layout, because each view is looked up in the
        // holder built from it.
        return ViewUtils.layoutId2View(R.layout.item_load_more_list_h_root);
    }

    @Override
    public View getLoadingView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_fail_view);
    }
}
