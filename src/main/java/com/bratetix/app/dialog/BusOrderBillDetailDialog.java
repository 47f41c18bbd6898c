/*
 * Shows a bill breakdown for a bus order at the bottom of the screen. It has one row per seat and
 * ticket group with its price times passenger count, a discount line and, optionally, the amount
 * payable. setData keeps only the groups that have customers and sets whether the payable total is
 * shown. setPrice stores the total and the discount. show() then applies visibility, refreshes the
 * list and writes the amounts, so both setters must run before show() for their values to appear.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.BusSeatItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import app.dialog.ClickAction;

import ui.binding.DialogBusPlanOrderDetailBinding;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 车票订单-账单详情 */
public class BusOrderBillDetailDialog extends BaseBindingHttpDialog<DialogBusPlanOrderDetailBinding> {

    /**
     * Holds only groups with at least one customer, as filtered by setData.
     */
    private ArrayList<BusSeatItem> mList = new ArrayList<>();
    private PriceAdapter mAdapter;
    private OrderBillDetailListener listener;
    /**
     * Controls the payable-amount label, value and divider; set by setData.
     */
    private boolean showAllPrice;
    /**
     * Raw total and discount from setPrice; the payable amount shown is their difference.
     */
    private float priceAll;
    private float priceDiscount;

    public BusOrderBillDetailDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DialogBusPlanOrderDetailBinding bindingView() {
        return DialogBusPlanOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0.0f, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickAction(this, 2));
        initList();
    }

    private void initList() {
        mAdapter = new PriceAdapter(mList);
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPrice.setAdapter(mAdapter);
    }

    public static void handleCloseClick(BusOrderBillDetailDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    private void closeDialog(View view) {
        cancel();
    }

    /**
     * Groups with null or empty customers are dropped, so no row shows a zero count. Example:
     * groups with 2, 0 and 1 customers leave 2 rows.
     */
    public void setData(ArrayList<BusSeatItem> list, boolean showAllPrice) {
        mList.clear();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (BusSeatItem item : list) {
                if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                    mList.add(item);
                }
            }
        }
        this.showAllPrice = showAllPrice;
    }

    public void setListener(OrderBillDetailListener listener) {
        this.listener = listener;
    }

    public void setPrice(float priceAll, float priceDiscount) {
        this.priceAll = priceAll;
        this.priceDiscount = priceDiscount;
    }

    @Override
    public void show() {
        super.show();
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // The three payable-amount views are shown or hidden together.
        binding.tvPriceTip.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);
        binding.tvPrice.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);
        binding.vLinePrice.setVisibility(showAllPrice ? View.VISIBLE : View.GONE);

        mAdapter.notifyDataSetChanged();
        // When no groups are left, the header tip and the list are hidden so that no empty section
        // appears.
        if (CollectionUtils.isEmptyOrNull(mList)) {
            binding.tvTip.setVisibility(View.GONE);
            binding.rvPrice.setVisibility(View.GONE);
        } else {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.rvPrice.setVisibility(View.VISIBLE);
        }

        // The payable amount is the total minus the discount; for example, 120 and 20 give 100,
        // formatted by getFloatPriceAllStr after the money unit.
        if (showAllPrice) {
            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s",
                    getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount)));
        }
        // The discount line is written whether or not the total is shown, and it is formatted with
        // getFloatStr.
        binding.tvDiscount.setText(String.format(Locale.getDefault(), "%s%s",
                getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount)));
    }

    public final class PriceAdapter extends BaseQuickAdapter<BusSeatItem, BaseViewHolder> {
        public PriceAdapter(@Nullable List<BusSeatItem> data) {
            super(R.layout.item_hotel_order_date_price_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BusSeatItem model) {
            TextView date = (TextView) baseViewHolder.findView(R.id.tvDate);
            TextView price = (TextView) baseViewHolder.findView(R.id.tvPrice);

            date.setText(String.format("%s%s", model.seatTypeName, model.ticketTypeName));
            // The row price reads as unit, price, "X", passenger count; for example, price 50 with
            // 2 customers shows the unit followed by "50X2".
            price.setText(String.format(Locale.getDefault(), "%s%sX%d",
                    getContext().getString(R.string.txt_money_unit), model.getPrice(), model.getCustomerNum()));
        }
    }

    public static final class OrderBillDetailListener {

        public void onConfirmClick() {
        }
    }
}
