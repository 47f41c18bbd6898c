/*
 * Shows a full-width dialog at the bottom of the screen that lists one row per passenger, each
 * labelled with the seat and ticket type of the group it came from. setData flattens the seat
 * groups into BusCustomerItem rows in mList. show() then refreshes the adapter built in
 * onInitViews, so setData should be called before show(). The close icon cancels the dialog
 * through the static handleCloseClick entry point.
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
import com.bratetix.app.bean.BusCustomerItem;
import com.bratetix.app.bean.BusSeatItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import ui.binding.BusCustomerDetailBinding;

import app.dispatch.ClickDispatcher;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/** 车票旅客信息列表 */
public class BusCustomerDetailDialog extends BaseBindingHttpDialog<BusCustomerDetailBinding> {

    /**
     * Flattened rows that back the adapter, rebuilt from scratch on every setData call.
     */
    private ArrayList<BusCustomerItem> mList = new ArrayList<>();
    private CustomerAdapter mAdapter;
    private CustomerDetailListener listener;

    public BusCustomerDetailDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BusCustomerDetailBinding bindingView() {
        return BusCustomerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        // A width factor of 1.0 with BOTTOM gravity pins the dialog to the bottom edge across the
        // full screen width.
        initWindow(1.0f, 0.0f, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickDispatcher(this, 29));
        initList();
    }

    private void initList() {
        mAdapter = new CustomerAdapter(mList);
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPrice.setAdapter(mAdapter);
    }

    /**
     * Static hook for the close icon's click dispatcher; it forwards to closeDialog, which cancels
     * the dialog.
     */
    public static void handleCloseClick(BusCustomerDetailDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    private void closeDialog(View view) {
        cancel();
    }

    /**
     * A null or empty list, or a group with no customers, adds no rows. Example: groups with 2 and
     * 1 customers yield 3 rows, and each row carries its group's seatTypeName and ticketTypeName
     * joined into one string. The adapter is not notified here.
     */
    public void setData(ArrayList<BusSeatItem> list) {
        mList.clear();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (BusSeatItem item : list) {
                if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                    for (CustomerCertificateItem custom : item.customers) {
                        BusCustomerItem bcItem = new BusCustomerItem();
                        bcItem.seatTxt = item.seatTypeName + item.ticketTypeName;
                        bcItem.code = custom.certificateCode;
                        bcItem.name = custom.linkmanName;
                        mList.add(bcItem);
                    }
                }
            }
        }
    }

    public void setListener(CustomerDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so that a tap outside the sheet does not dismiss it.
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // mAdapter is assigned only in initList, which runs from onInitViews. This call picks up
        // the rows that setData stored.
        mAdapter.notifyDataSetChanged();
    }

    public final class CustomerAdapter extends BaseQuickAdapter<BusCustomerItem, BaseViewHolder> {
        public CustomerAdapter(@Nullable List<BusCustomerItem> data) {
            super(R.layout.item_bus_customer_dialog_list, data);
        }

        /**
         * Binds one flattened row: the combined seat and ticket label, the passenger name and the
         * certificate code.
         */
        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BusCustomerItem model) {
            TextView seatText = (TextView) baseViewHolder.findView(R.id.tvSeat);
            TextView name = (TextView) baseViewHolder.findView(R.id.tvName);
            TextView code = (TextView) baseViewHolder.findView(R.id.tvCode);

            seatText.setText(model.seatTxt);
            name.setText(model.name);
            code.setText(model.code);
        }
    }

    public static final class CustomerDetailListener {

        public void onConfirmClick() {
        }
    }
}
