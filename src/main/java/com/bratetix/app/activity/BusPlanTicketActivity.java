/*
 * Lets the user pick tickets for one bus schedule. It reads the schedule from the launching
 * intent, fetches that schedule's seat and ticket-type prices, and shows one row per
 * seat/ticket-type pair. Each row's add button opens the customer picker, and the result fills
 * that row's customers and refreshes the total. Every list, total and dialog works off the shared
 * seatList, which getPlanInfo rebuilds and checkPrice sums. Submitting checks the contact name,
 * the phone and that some row has a customer before handing the schedule and the whole seat list
 * to the order screen.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CollectionUtils;
import app.util.StringHelper;
import app.util3.DateUtils;
import api.ApiInterceptors;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.BusSchedulePlanInfoApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.BusPlanInfoItem;
import com.bratetix.app.bean.BusSeatItem;
import com.bratetix.app.bean.BusSeatTypeItem;
import com.bratetix.app.bean.BusTicketTypePriceItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.bean.SchedulePlanItem;
import com.bratetix.app.dialog.BusOrderBillDetailDialog;
import com.bratetix.app.dialog.BusRouteInfoDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ActivityBusPlanTicketBinding;

public class BusPlanTicketActivity extends BaseBindingActivity<ActivityBusPlanTicketBinding> {

    /**
     * Schedule passed in under the "data" extra; initViews closes the screen when it is null, and
     * goOrderPage writes the contact name and phone back into it before forwarding it.
     */
    public SchedulePlanItem mData;
    /**
     * One row per seat type and ticket type pair, owned by this screen; the seat adapter, the bill
     * dialog and the order screen all read this same list, and each row's customers field holds
     * the people assigned to it.
     */
    private ArrayList<BusSeatItem> seatList;
    private SeatAdapter seatAdapter;
    private BusRouteInfoDialog busRouteInfoDialog;
    private BusOrderBillDetailDialog billListDialog;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires. On RESULT_OK it replaces the customers of the row named by the POSITION
     * extra; a missing extra gives -1 and nothing changes.
     */
    private ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                int position = data.getIntExtra("POSITION", -1);
                ArrayList<CustomerCertificateItem> customers = (ArrayList<CustomerCertificateItem>) data.getSerializableExtra("data");
                if (position > -1) {
                    BusSeatItem busSeat = seatList.get(position);
                    if (CollectionUtils.isEmptyOrNull(busSeat.customers)) {
                        busSeat.customers = new ArrayList<>();
                    }
                    // Clearing before adding means the returned list replaces the row's customers
                    // rather than adding to them; an empty or null result leaves the row with
                    // none.
                    busSeat.customers.clear();
                    if (!CollectionUtils.isEmptyOrNull(customers)) {
                        busSeat.customers.addAll(customers);
                        String userName = binding.etUserName.getText().toString();
                        // The contact fields are filled from the first returned customer only
                        // while the name field is still empty, so a name already typed is kept.
                        if (StringHelper.isEmptyOrNull(userName)) {
                            binding.etUserName.setText(customers.get(0).linkmanName);
                            binding.etPhone.setText(customers.get(0).phone);
                        }
                    }
                    // Rebinds just this row for its count and sub-list, then the totals are
                    // recomputed across all rows.
                    seatAdapter.notifyItemChanged(position);
                    checkPrice();
                }

            }
        }
    });

    /**
     * True as soon as any row has at least one customer; a null or empty seat list gives false,
     * which blocks submission.
     */
    private boolean checkHaveCustomer() {
        if (!CollectionUtils.isEmptyOrNull(seatList)) {
            for (BusSeatItem item : seatList) {
                if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Leaves only the tapped row flagged selected before sending the whole seat list, so that flag
     * is the only mark of which row the customer page serves; its answer comes back through
     * addLauncher.
     */
    final void goAddCustomerPage(BusSeatItem seatItem) {
        for (BusSeatItem item : seatList) {
            item.selected = false;
        }
        seatItem.selected = true;
        Intent intent = new Intent(this, BusAddCustomerActivity.class);
        intent.putExtra("data", seatList);
        addLauncher.launch(intent);
    }

    private void setResult(BusSeatItem item) {

    }

    /**
     * Sums sellPrice times head count over every row and counts the heads; rows without customers
     * add nothing. For example, rows of 1500 with 2 customers and 800 with 1 give price 3800 and
     * num 3. The cast truncates each running total to a whole number.
     */
    private void checkPrice() {
        long price = 0;
        int num = 0;
        if (!CollectionUtils.isEmptyOrNull(seatList)) {
            for (BusSeatItem item : seatList) {
                if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                    price = (long) (price + item.sellPrice * item.customers.size());
                    num = num + item.customers.size();
                }
            }
        }
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(price)));
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_bus_plan_ticket_10), num));
    }

    /**
     * Requests the plan by drive date, start and end stop and schedule code taken from mData. Only
     * a "200" status rebuilds the list; on any other status or on failure the current rows stay as
     * they are.
     */
    private void getPlanInfo() {
        BusSchedulePlanInfoApi api = new BusSchedulePlanInfoApi(mData.driveDateShow, mData.fromSpotId, mData.toSpotId, mData.scheduleCode);
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<BusSchedulePlanInfoApi.Response>(this) {


            @Override
            public void onSucceed(BusSchedulePlanInfoApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    // Rebuilding drops every customer already assigned to the old rows.
                    seatList.clear();
                    if (result.data != null) {
                        BusPlanInfoItem data = result.data;
                        if (!CollectionUtils.isEmptyOrNull(data.seatTypes)) {
                            for (BusSeatTypeItem type : result.data.seatTypes) {
                                if (!CollectionUtils.isEmptyOrNull(type.ticketTypePrices)) {
                                    for (BusTicketTypePriceItem tPrice : type.ticketTypePrices) {
                                        // Price entries with ticket type id 10 get no row; a seat
                                        // type priced for ids 1, 2 and 10 yields two rows, each
                                        // copying the seat type's counts plus its own ticket type
                                        // and price.
                                        if (10 == tPrice.ticketTypeId) {
                                            continue;
                                        }
                                        BusSeatItem seatItem = new BusSeatItem();
                                        seatItem.seatTypeId = type.seatTypeId;
                                        seatItem.seatTypeName = type.seatTypeName;
                                        seatItem.amount = type.amount;
                                        seatItem.remain = type.remain;
                                        seatItem.locked = type.locked;
                                        seatItem.sold = type.sold;


                                        seatItem.ticketTypeId = tPrice.ticketTypeId;
                                        seatItem.ticketTypeName = tPrice.ticketTypeName;
                                        seatItem.sellPrice = tPrice.sellPrice;
                                        seatList.add(seatItem);
                                    }
                                }
                            }
                        }
                    }
                    // Runs even when data is null, so an empty reply clears the list on screen.
                    seatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Must run before getPlanInfo, whose callback writes into seatList and notifies seatAdapter.
     */
    private void initSeatList() {
        seatList = new ArrayList<>();
        seatAdapter = new SeatAdapter(seatList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BusSeatItem item = seatList.get(position);
                setResult(item);
            }
        });
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Null when the "data" extra is absent, in which case initViews closes the screen.
        mData = (SchedulePlanItem) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mData == null) {
            finish();
            return;
        }
        // Turns the yyyy-MM-dd drive date into a month/day form for the header line.
        String driverDate = DateUtils.changeDateFormat(mData.driveDateShow, "yyyy-MM-dd", "MM月dd日");
        binding.tvDate.setText(String.format(getString(R.string.activity_bus_plan_ticket_2), mData.routeTypeName, driverDate, mData.nowWeekdayTxt, mData.driveTimeShow));
        binding.tvCity1.setText(mData.fromCity);
        binding.tvCity2.setText(mData.toCity);
        binding.tvSpotName1.setText(mData.fromSpotName);
        binding.tvSpotName2.setText(mData.toSpotName);
        // Dividing by 60.0 gives fractional hours, so 150 minutes shows as 2.5 through the format
        // string.
        double hour = mData.runMins / 60.0;
        String time = String.format(getString(R.string.activity_bus_schedule_plans_1), hour);
        binding.tvTime.setText(time);
        // Both totals start at zero until checkPrice runs after customers are added.
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), 0));
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_bus_plan_ticket_10), 0));
        initSeatList();
        getPlanInfo();
        isVisitor();
    }

    @Override
    public ActivityBusPlanTicketBinding bindingView() {
        return ActivityBusPlanTicketBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));

        binding.tvIntro.setOnClickListener(v -> onRouteClick(v));
        binding.tvDetail.setOnClickListener(v -> onBillClick(v));
        binding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));

    }

    void onBackClick(View view) {
        this.finish();
    }

    void onRouteClick(View view) {
        showRouteInfo();
    }

    void onBillClick(View view) {
        showBillDialog();
    }

    /**
     * Checks in order: a non-empty contact name, a non-empty phone that passes the mobile check,
     * then at least one customer on some row; the first failure shows its toast and stops.
     */
    void onSubmitClick(View view) {
        String userName = binding.etUserName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        if (StringHelper.isEmptyOrNull(userName)) {
            showToastShort(getString(R.string.activity_bus_plan_ticket_11));
            return;
        }
        if (StringHelper.isEmptyOrNull(phone) || !StringHelper.isMobile(phone)) {
            showToastShort(getString(R.string.activity_bus_plan_ticket_12));
            return;
        }
        if (!checkHaveCustomer()) {
            showToastShort(getString(R.string.activity_bus_plan_ticket_15));
            return;
        }
        goOrderPage();


    }

    /**
     * The contact fields are copied into mData so the order screen receives them inside the
     * schedule; the full seat list goes along as data_2, including rows that have no customers.
     */
    private void goOrderPage() {
        Intent intent = new Intent(this, BusPlanOrderActivity.class);
        mData.phone = binding.etPhone.getText().toString();
        mData.userName = binding.etUserName.getText().toString();
        intent.putExtra("data", mData);
        intent.putExtra("data_2", seatList);
        startActivity(intent);
    }

    /**
     * Created once and reused; setData runs on every open so the dialog shows the current route.
     */
    private void showRouteInfo() {
        if (busRouteInfoDialog == null) {
            busRouteInfoDialog = new BusRouteInfoDialog(this);
        }
        busRouteInfoDialog.setData(this, mData.routeId);
        busRouteInfoDialog.show();
    }

    /**
     * Given the live seat list on every open, so the breakdown reflects the customers assigned at
     * that moment.
     */
    private void showBillDialog() {
        if (billListDialog == null) {
            billListDialog = new BusOrderBillDetailDialog(this);
        }
        billListDialog.setData(seatList, false);
        billListDialog.show();
    }

    /**
     * Binds one seat row: a title from seat type plus ticket type, a remaining-seats tip, the head
     * count, the row price and a nested list of the assigned customers.
     */
    public final class SeatAdapter extends BaseQuickAdapter<BusSeatItem, BaseViewHolder> {
        public SeatAdapter(@Nullable List<BusSeatItem> data) {
            super(R.layout.item_bus_plan_seat_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BusSeatItem seatItem) {
            TextView tvType = baseViewHolder.findView(R.id.tvType);
            TextView tvRemainTip = baseViewHolder.findView(R.id.tvRemainTip);
            TextView tvCustomerNum = baseViewHolder.findView(R.id.tvCustomerNum);
            TextView tvPrice = baseViewHolder.findView(R.id.tvPrice);
            ImageView ivAdd = baseViewHolder.findView(R.id.ivAdd);
            RecyclerView rvList = baseViewHolder.findView(R.id.rvList);
            tvType.setText(String.format("%s%s", seatItem.seatTypeName, seatItem.ticketTypeName));
            // A row counts as sold out when remain is zero or below; the selected state and the
            // alternate text both mark that.
            tvRemainTip.setSelected(seatItem.remain <= 0);
            int remainTip = seatItem.remain > 0 ? R.string.activity_bus_plan_ticket_4 : R.string.activity_bus_plan_ticket_5;
            tvRemainTip.setText(getString(remainTip));
            int num = seatItem.customers == null ? 0 : seatItem.customers.size();
            tvCustomerNum.setText(String.format(getString(R.string.activity_bus_plan_ticket_13), num));
            tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), seatItem.getPrice()));
            // A fresh listener is set on every bind so the add button always targets the row this
            // holder now shows.
            ivAdd.setOnClickListener(v -> goAddCustomerPage(seatItem));

            initSeatSubList(rvList, seatItem.customers);
        }
    }

    /**
     * A new adapter is built on each bind of the parent row, showing that row's customers.
     */
    private void initSeatSubList(RecyclerView rvList, ArrayList<CustomerCertificateItem> customers) {

        SubCustomerAdapter adapter = new SubCustomerAdapter(customers);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmptySubItemClickListener());
    }

    /**
     * Lists the customers of one seat row, each with a check toggle and a delete button.
     */
    public final class SubCustomerAdapter extends BaseQuickAdapter<CustomerCertificateItem, BaseViewHolder> {
        public SubCustomerAdapter(@Nullable List<CustomerCertificateItem> data) {
            super(R.layout.item_bus_plan_seat_sub_list, data);

        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, CustomerCertificateItem customerCertificateItem) {
            ImageView ivDel = baseViewHolder.findView(R.id.ivDel);
            TextView tvName = baseViewHolder.findView(R.id.tvName);
            TextView tvCode = baseViewHolder.findView(R.id.tvCode);
            ImageView ivCheck = baseViewHolder.findView(R.id.ivCheck);
            tvName.setText(customerCertificateItem.linkmanName);
            tvCode.setText(customerCertificateItem.certificateCode);
            ivCheck.setSelected(customerCertificateItem.selected);
            // Toggling only flips the customer's own flag and rebinds this entry; totals are not
            // touched.
            ivCheck.setOnClickListener(v -> {
                customerCertificateItem.selected = !customerCertificateItem.selected;
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            });

            // Deleting removes the customer from this adapter's data, then rebinds every seat row,
            // which rebuilds each sub-list, and recomputes the totals from the rows' customers.
            ivDel.setOnClickListener(v -> {
                getData().remove(customerCertificateItem);
                seatAdapter.notifyDataSetChanged();
                checkPrice();
            });

        }
    }

}
