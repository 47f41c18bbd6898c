/*
 * Shows a dialog at the bottom of the screen that lists the booked trips of a bus order. Each trip
 * shows its route, its drive date and a nested list of passengers with seat, certificate and
 * ticket status. The outer SeatAdapter binds one BusInfoItem per row. On every bind it builds a
 * new SeatCustomerAdapter for that row's inner RecyclerView through initSubList. Data is stored
 * with setData and displayed when show() refreshes the outer adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.BusCustomerItem;
import com.bratetix.app.bean.BusInfoItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import app.dialog.ClickAction;

import ui.binding.BusCustomerSeatDetailBinding;

import java.util.ArrayList;
import java.util.List;

/** 车票订单 - 选座信息 */
public class BusCustomerSeatDetailDialog extends BaseBindingHttpDialog<BusCustomerSeatDetailBinding> {

    /**
     * One entry per trip, replaced as a whole by setData.
     */
    private ArrayList<BusInfoItem> mList = new ArrayList<>();
    private SeatAdapter mAdapter;
    private CustomerSeatDetailListener listener;

    public BusCustomerSeatDetailDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BusCustomerSeatDetailBinding bindingView() {
        return BusCustomerSeatDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        // Full width, anchored at the bottom of the screen.
        initWindow(1.0f, 0.0f, Gravity.BOTTOM);
        binding.ivClose.setOnClickListener(new ClickAction(this, 1));
        initList();
    }

    private void initList() {
        mAdapter = new SeatAdapter(mList);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(mAdapter);
    }

    public static void handleCloseClick(BusCustomerSeatDetailDialog dialog, View view) {
        dialog.closeDialog(view);
    }

    private void closeDialog(View view) {
        cancel();
    }

    /**
     * Copies the trips in order; the outer adapter redraws only when show() runs.
     */
    public void setData(ArrayList<BusInfoItem> list) {
        mList.clear();
        mList.addAll(list);
    }

    public void setListener(CustomerSeatDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // Refreshing the outer list rebinds each trip row, and each rebind rebuilds that row's
        // passenger sub-list.
        mAdapter.notifyDataSetChanged();
    }

    public final class SeatAdapter extends BaseQuickAdapter<BusInfoItem, BaseViewHolder> {
        public SeatAdapter(@Nullable List<BusInfoItem> data) {
            super(R.layout.item_bus_order_seat_detail_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BusInfoItem model) {
            TextView city = (TextView) baseViewHolder.findView(R.id.tvCity);
            TextView date = (TextView) baseViewHolder.findView(R.id.tvDate);
            RecyclerView rv = (RecyclerView) baseViewHolder.findView(R.id.rvList);

            // The route label joins the two cities with a hyphen; for example, fromCity "A" and
            // toCity "B" become "A-B".
            city.setText(String.format("%s-%s", model.fromCity, model.toCity));
            date.setText(model.driveDate);

            // The inner list is rebuilt on each bind. A recycled row view therefore shows the
            // passengers of the trip now bound to it, not those of its previous trip.
            initSubList(rv, model.customers);
        }
    }

    /**
     * Creates a new adapter and a new vertical layout manager on every call, with the trip's
     * customers list as the adapter's data.
     */
    private void initSubList(RecyclerView rv, ArrayList<BusCustomerItem> customers) {
        SeatCustomerAdapter mSubAdapter = new SeatCustomerAdapter(customers);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mSubAdapter);
    }

    public final class SeatCustomerAdapter extends BaseQuickAdapter<BusCustomerItem, BaseViewHolder> {
        public SeatCustomerAdapter(@Nullable List<BusCustomerItem> data) {
            super(R.layout.item_bus_order_seat_detail_list_sub, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BusCustomerItem model) {
            TextView name = (TextView) baseViewHolder.findView(R.id.tvName);
            TextView seat = (TextView) baseViewHolder.findView(R.id.tvSeat);
            TextView code = (TextView) baseViewHolder.findView(R.id.tvCode);
            TextView status = (TextView) baseViewHolder.findView(R.id.tvStatus);

            name.setText(model.customerName);
            // Seat name and ticket name are joined with no separator; the status text below comes
            // straight from the item.
            seat.setText(String.format("%s%s", model.seatName, model.ticketName));
            code.setText(model.certificateCode);
            status.setText(model.ticketStatusName);
        }
    }

    public static final class CustomerSeatDetailListener {

        public void onConfirmClick() {
        }
    }
}
