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
 * Hotel search results as cards with a large picture (the hotel type 1 list): the list row's
 * details plus the hotel's recommendation line. Pages through its load-more module.
 */
public final class HotelCardAdapter extends BaseQuickAdapter<HotelItem, BaseViewHolder> implements LoadMoreModule {

    public HotelCardAdapter(ArrayList<HotelItem> data) {
        super(R.layout.item_hotel_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelItem item) {
        ImageView ivPic = holder.findView(R.id.ivPic);
        TextView tvName = holder.findView(R.id.tvName);
        TextView tvStar = holder.findView(R.id.tvStar);
        TextView tvAddress = holder.findView(R.id.tvAddress);
        TextView tvDistance = holder.findView(R.id.tvDistance);
        TextView tvRecommend = holder.findView(R.id.tvRecommend);
        TextView tvPrice = holder.findView(R.id.tvPrice);

        ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
        tvName.setText(item.hotelName);
        tvStar.setText(item.starsName);
        tvAddress.setText(item.address);
        tvDistance.setText(item.distanceView);
        tvDistance.setVisibility(StringHelper.isEmptyOrNull(item.distanceView) ? View.GONE : View.VISIBLE);
        tvRecommend.setText(item.recommend);
        tvPrice.setText(item.getPrice());
    }
}
