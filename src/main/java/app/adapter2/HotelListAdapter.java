/*
 * Binds each HotelItem to a row with its picture, name, star label, address, distance and price.
 * Subclasses can pass their own layout to the protected constructor and call super.convert to fill
 * these views, then add their own. HotelCardAdapter does this to add a recommendation line.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetix.app.bean.HotelItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valterex.ftzl.R;

import java.util.ArrayList;

import app.image.ImageLoader;
import app.util.StringHelper;

/**
 * Hotel search results as list rows: picture, name, star class, address, distance and price.
 * Pages through its load-more module.
 */
public class HotelListAdapter extends BaseQuickAdapter<HotelItem, BaseViewHolder> implements LoadMoreModule {

    public HotelListAdapter(ArrayList<HotelItem> data) {
        this(R.layout.item_hotel_list, data);
    }

    /** Rows from layout, which has the list row's views. */
    protected HotelListAdapter(int layout, ArrayList<HotelItem> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelItem item) {
        ImageView ivPic = holder.findView(R.id.ivPic);
        TextView tvName = holder.findView(R.id.tvName);
        TextView tvStar = holder.findView(R.id.tvStar);
        TextView tvAddress = holder.findView(R.id.tvAddress);
        TextView tvDistance = holder.findView(R.id.tvDistance);
        TextView tvPrice = holder.findView(R.id.tvPrice);

        ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
        tvName.setText(item.hotelName);
        tvStar.setText(item.starsName);
        tvAddress.setText(item.address);
        tvDistance.setText(item.distanceView);
        // The distance is hidden when distanceView is null or empty, so rows without a distance
        // leave no blank gap.
        tvDistance.setVisibility(StringHelper.isEmptyOrNull(item.distanceView) ? View.GONE : View.VISIBLE);
        tvPrice.setText(item.getPrice());
    }
}
