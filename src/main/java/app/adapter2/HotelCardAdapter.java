package app.adapter2;

import android.widget.TextView;

import com.bratetix.app.bean.HotelItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valterex.ftzl.R;

import java.util.ArrayList;

/**
 * Hotel search results as cards with a large picture (the hotel type 1 list): the list row's
 * details plus the hotel's recommendation line. Pages through its load-more module.
 */
public final class HotelCardAdapter extends HotelListAdapter {

    public HotelCardAdapter(ArrayList<HotelItem> data) {
        super(R.layout.item_hotel_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelItem item) {
        super.convert(holder, item);
        TextView tvRecommend = holder.findView(R.id.tvRecommend);
        tvRecommend.setText(item.recommend);
    }
}
