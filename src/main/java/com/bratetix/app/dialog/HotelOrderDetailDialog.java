/*
 * Shows a bottom-sheet summary of a hotel order, with the hotel name, star label, night count,
 * discount, an optional grand total and a per-night price list. The caller fills it through
 * setData and setPrice, then calls show(), which reads those fields into the views and refreshes
 * the list. The per-night list is one ArrayList that is shared with the adapter and refilled in
 * place, so the adapter never needs replacing.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.SubRoomsPriceItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.binding.HotelOrderDetailBinding;

public class HotelOrderDetailDialog extends BaseBindingHttpDialog<HotelOrderDetailBinding> {

    private HotelSearchTermsItem mData;

    public static final class HotelOrderConfirmListener {
        public void onConfirmClick() {
        }
    }

    /**
     * Created once and handed to the adapter in initList, so setData must clear and refill this
     * same instance rather than assign a new list.
     */
    private ArrayList<SubRoomsPriceItem> mList = new ArrayList<>();

    private String hotelName;
    private String starName;
    private HotelOrderConfirmListener listener;

    /**
     * Per-room amount: show() multiplies it by the order's room count before taking off the
     * discount.
     */
    private float priceAll;
    private float priceDiscount;
    private DatePriceAdapter mAdapter;
    private boolean showAllPrice;
    private String nightNumTxt;
    private LifecycleOwner lifecycleOwner;

    public HotelOrderDetailDialog(Context context) {
        super(context);
    }


    @Override
    public HotelOrderDetailBinding bindingView() {
        return HotelOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0f, Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(this::closeDialog);
        initList();
    }

    private void initList() {
        mAdapter = new DatePriceAdapter(mList);
        binding.rvDatePrice.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDatePrice.setAdapter(mAdapter);
    }

    /**
     * Must run before show(), which reads mData.roomNum whenever showAllPrice is true. It only
     * copies the rows into the shared list; the adapter is told of the change in show().
     */
    public void setData(LifecycleOwner lifecycleOwner, HotelSearchTermsItem data, ArrayList<SubRoomsPriceItem> list, boolean showAllPrice) {
        this.lifecycleOwner = lifecycleOwner;
        this.mData = data;
        this.hotelName = data.hotelName;
        this.starName = data.starName;
        this.nightNumTxt = data.nightTxt;
        this.showAllPrice = showAllPrice;
        mList.clear();
        mList.addAll(list);
    }

    public void setListener(HotelOrderConfirmListener listener) {
        this.listener = listener;
    }

    public void setPrice(float priceAll, float priceDiscount) {
        this.priceAll = priceAll;
        this.priceDiscount = priceDiscount;
    }

    @Override
    public void show() {
        super.show();
        // Tapping outside the sheet does not close it; only the close icon does.
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);
        // An empty or null name or star label leaves whatever text the layout already holds.
        if (!StringHelper.isEmptyOrNull(hotelName)) {
            binding.tvName.setText(hotelName);
        }
        if (!StringHelper.isEmptyOrNull(starName)) {
            binding.tvStartsName.setText(starName);
        }
        // The tip, the total and its divider line share one visibility, so the total section
        // appears or disappears as a block.
        binding.tvPriceTip.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);
        binding.tvPrice.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);
        binding.vLinePrice.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);
        if (showAllPrice) {
            // total for all rooms, less the discount
            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll * mData.roomNum - priceDiscount)));
        }
        // String.format writes a null night text as "(null)", so setData should supply it.
        binding.tvNightNum.setText(String.format("(%s)", nightNumTxt));
        // The discount is shown by itself with no space after the currency unit, unlike the total,
        // which puts a space between them.
        binding.tvDiscount.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount)));
        // Refreshes the rows that setData copied into mList.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one row per SubRoomsPriceItem, pairing its check-in date with its price.
     */
    public final class DatePriceAdapter extends BaseQuickAdapter {

        public DatePriceAdapter(List<SubRoomsPriceItem> list) {
            super(R.layout.item_hotel_order_date_price_list, list);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            SubRoomsPriceItem subRoomsPriceItem = (SubRoomsPriceItem) item;
            TextView tvDate = (TextView) helper.findView(R.id.tvDate);
            TextView tvPrice = (TextView) helper.findView(R.id.tvPrice);
            tvDate.setText(subRoomsPriceItem.checkInDate);
            // The price is printed with String.valueOf, not the BasePriceItem formatters used for
            // the total and discount.
            tvPrice.setText(String.valueOf(subRoomsPriceItem.getPrice()));
        }
    }

    public void closeDialog(View view) {
        cancel();
    }
}
