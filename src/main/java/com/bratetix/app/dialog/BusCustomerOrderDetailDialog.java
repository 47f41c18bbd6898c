/*
 * Shows a full-width dialog at the bottom of the screen that lists an order's passengers by name
 * and certificate code. setData copies the given PersonInfoItem list into mList, and show()
 * refreshes the adapter created in onInitViews, so the data must be set before showing. The close
 * icon cancels the dialog.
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
import com.bratetix.app.bean.PersonInfoItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import app.dialog.ClickAction;

import ui.binding.DialogBusCustomerOrderDetailBinding;

import java.util.ArrayList;
import java.util.List;

/** 车票订单旅客信息列表 */
public class BusCustomerOrderDetailDialog extends BaseBindingHttpDialog<DialogBusCustomerOrderDetailBinding> {

    /**
     * Rows that back the adapter, replaced as a whole by setData.
     */
    private ArrayList<PersonInfoItem> mList = new ArrayList<>();
    private OrderCustomerAdapter mAdapter;
    private CustomerOrderDetailListener listener;

    public BusCustomerOrderDetailDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DialogBusCustomerOrderDetailBinding bindingView() {
        return DialogBusCustomerOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0.0f, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickAction(this, 0));
        initList();
    }

    private void initList() {
        mAdapter = new OrderCustomerAdapter(mList);
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPrice.setAdapter(mAdapter);
    }

    /**
     * Static hook for the close icon's click action; it forwards to closeDialog, which cancels the
     * dialog.
     */
    public static void handleCloseClick(BusCustomerOrderDetailDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    private void closeDialog(View view) {
        cancel();
    }

    /**
     * Replaces the rows with the given list in the same order, with no filtering. The adapter is
     * refreshed only in show().
     */
    public void setData(ArrayList<PersonInfoItem> list) {
        mList.clear();
        mList.addAll(list);
    }

    public void setListener(CustomerOrderDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so that outside taps do not dismiss the sheet.
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // Redraws with whatever setData last stored; mAdapter exists only after onInitViews has
        // run.
        mAdapter.notifyDataSetChanged();
    }

    public final class OrderCustomerAdapter extends BaseQuickAdapter<PersonInfoItem, BaseViewHolder> {
        public OrderCustomerAdapter(@Nullable List<PersonInfoItem> data) {
            super(R.layout.item_bus_customer_order_detail_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, PersonInfoItem model) {
            TextView name = (TextView) baseViewHolder.findView(R.id.tvName);
            TextView code = (TextView) baseViewHolder.findView(R.id.tvCode);

            name.setText(model.customerName);
            code.setText(model.certificateCode);
        }
    }
    
    public static final class CustomerOrderDetailListener {

        public void onConfirmClick() {
        }
    }
}
