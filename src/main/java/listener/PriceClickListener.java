/*
 * Forwards list item taps to the HotelPriceStarView given at construction, passing the adapter
 * position unchanged and ignoring which adapter or child view was tapped.
 */
package listener;

import android.view.View;

import com.bratetix.app.view.HotelPriceStarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Selects the tapped price band of the panel.
 */
public final class PriceClickListener implements OnItemClickListener {
    public final HotelPriceStarView owner;

    public PriceClickListener(HotelPriceStarView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        owner.selectPriceRange(position);
    }
}
