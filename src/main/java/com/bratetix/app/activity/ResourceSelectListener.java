/*
 * Toggles the selected flag of the resource at the tapped position and redraws only that row. The
 * list is given at construction and must be the adapter's own data so positions line up.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetix.app.bean.RefundResourcesItem;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ResourceSelectListener implements OnItemClickListener {
    public final ArrayList list;

    public ResourceSelectListener(ArrayList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RefundResourcesItem item = (RefundResourcesItem) list.get(position);
        item.selected = !item.selected;
        adapter.notifyItemChanged(position);
    }
}
