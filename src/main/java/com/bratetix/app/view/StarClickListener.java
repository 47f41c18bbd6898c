/*
 * Toggles a star item's selected flag when it is tapped in HotelPriceStarView's star list, then
 * redraws only that row.
 */
package com.bratetix.app.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class StarClickListener implements OnItemClickListener {

    public final HotelPriceStarView owner;

    public StarClickListener(HotelPriceStarView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clearing starIds makes any later checkStar return early, so a pending preset selection
        // cannot re-mark stars the user has changed.
        owner.starIds = "";
        owner.starList.get(position).selected = !owner.starList.get(position).selected;
        owner.starAdapter.notifyItemChanged(position);
    }
}
