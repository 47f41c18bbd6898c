/*
 * Shows one bus ticket order: it fetches the order by the number passed in the "data" extra, fills
 * the header, trip, passenger and price views, and shows only the action buttons that fit the
 * order status. initViews expects onGetIntent to have stored orderNumber already; it then prepares
 * the price list and calls getOrderData. Each successful fetch replaces mData and redraws through
 * showOrderDetail. The same fetch runs again after a cancel succeeds, after payment, and when the
 * refund screen returns RESULT_OK, so the buttons always follow the latest status from the server.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.OrderDetailApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.BusInfoItem;
import com.bratetix.app.bean.OrderDetailInfo;
import com.bratetix.app.bean.PersonInfoItem;
import com.bratetix.app.bean.SellPriceInfoItem;
import com.bratetix.app.dialog.BusCustomerOrderDetailDialog;
import com.bratetix.app.dialog.BusCustomerSeatDetailDialog;
import com.bratetix.app.view.CommonOrderTopView;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.binding.BusOrderDetailBinding;
import app.dialog.ConfirmDialog2;
import api.ApiInterceptors;
import app.util3.DateUtils;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class BusOrderDetailActivity extends BaseOrderDetailActivity<BusOrderDetailBinding> {

    /**
     * The same list instance is handed to PriceAdapter. showOrderDetail clears and refills it in
     * place, so assigning a new list here would detach it from the adapter.
     */
    private ArrayList<SellPriceInfoItem> mPriceList;
    private PriceAdapter mPriceAdapter;
    /**
     * Holds the last successful detail response. It stays null until the first fetch succeeds, and
     * both dialog methods check for that.
     */
    private OrderDetailInfo mData;
    /**
     * Both dialogs are created on first use and then reused, getting fresh data before each show.
     */
    private BusCustomerSeatDetailDialog seatDetailDialog;
    private BusCustomerOrderDetailDialog customerDetailDialog;

    // 详情id
    String orderNumber;

    /**
     * The launcher is registered as a field so it exists before the activity starts, which
     * AndroidX requires. Only RESULT_OK triggers a reload; any other result leaves the screen as
     * it is.
     */
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            getOrderData();
        }
    });

    @Override
    public BusOrderDetailBinding bindingView() {
        return BusOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // "data" is also the key goNext uses to pass the order number on to BusRefundActivity.
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public void initListener() {
        super.initListener();

        // The question action in the top view opens the bill breakdown panel llBill, and
        // ivBillClose hides it again.
        binding.commonTopView.setListener(new CommonOrderTopView.OnQuestionListener() {
            @Override
            public void onQuestion() {
                super.onQuestion();
                binding.llBill.setVisibility(View.VISIBLE);
            }
        });

        binding.ivBillClose.setOnClickListener(v -> binding.llBill.setVisibility(View.GONE));
        binding.tvGoMain.setOnClickListener(v -> goMainPage());
        binding.ivMoreCustomer.setOnClickListener(v -> showBusDetailDialog());
        binding.llCheckUsers.setOnClickListener(v -> showCustomerDetailDialog());

        // Refund opens through refreshLauncher so the detail reloads when it returns. Invoice and
        // pay go straight to helpers with the order number.
        binding.tvRefund.setOnClickListener(v -> goNext());
        binding.tvInvoice.setOnClickListener(v -> postCheckOrderInvoice(orderNumber));
        binding.tvPay.setOnClickListener(v -> goPay(orderNumber));
        binding.tvCancel.setOnClickListener(this::clickCancel);

    }

    /**
     * The cancel request is sent only when the user confirms with OK; dismissing the dialog does
     * nothing.
     */
    void clickCancel(View v) {
        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // No request can be built without an order number, so the screen closes. The return also
        // skips view setup and the fetch.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }

        binding.commonTopView.init(this);
        binding.commonTopView.setTitle(getString(R.string.activity_hotel_pay_fail_1));
        binding.commonTopView.setTextLeft(getString(R.string.activity_hotel_pay_fail_3));

        // This must run before getOrderData, because showOrderDetail writes to mPriceList and
        // mPriceAdapter.
        initPriceList();

        getOrderData();
    }

    @Override
    public void refreshDataAfterPay() {
        super.refreshDataAfterPay();
        // Reloads after payment so the status text and buttons reflect the paid order.
        getOrderData();
    }

    /**
     * Sends a GET for the order. Only status code "200" replaces mData and redraws; other codes
     * and failures leave the previous display unchanged.
     */
    private void getOrderData() {
        EasyHttp.get(this)
                .api(new OrderDetailApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<OrderDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(OrderDetailApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            mData = result.data;
                            showOrderDetail();
                        }
                    }
                });
    }

    /**
     * Every action button is hidden first, then the switch shows only those for the current
     * status. Status 2 shows cancel and pay, 3 shows invoice, and 4 shows refund and invoice and
     * turns on the top view OK state. Any other status, including 5, leaves all buttons hidden.
     */
    private void showOrderDetail() {
        binding.tvRefund.setVisibility(View.GONE);
        binding.tvInvoice.setVisibility(View.GONE);
        // 取消
        binding.vCancelLeft.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        // 付款
        binding.vPayLeft.setVisibility(View.GONE);
        binding.tvPay.setVisibility(View.GONE);

        // Reset on every redraw, so only status 4 ends with showOk(true).
        binding.commonTopView.showOk(false);
        switch (mData.orderStatusId) {
            case 2: // 显示取消、付款
                binding.vCancelLeft.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.vPayLeft.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.VISIBLE);
                break;
            case 3: // 显示开票
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            case 4: // 显示退款、开票
                binding.commonTopView.showOk(true);
                binding.tvRefund.setVisibility(View.VISIBLE);
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            case 5: // 隐藏付款
                binding.vPayLeft.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                break;
        }
        binding.commonTopView.setTextTip(mData.orderStatusName);

        // The paid amount goes to both the header and the first bill line. The second line shows
        // the order price and the third the difference; for example, orderPrice 120 and payPrice
        // 100 gives the unit, a space, "-" and getFloatStr(20).
        String priceAll = String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), mData.getPayPrice());
        binding.commonTopView.setTextPrice(priceAll);
        binding.tvBillPrice1.setText(priceAll);
        priceAll = String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.orderPrice));
        binding.tvBillPrice2.setText(priceAll);
        priceAll = String.format(Locale.getDefault(), "%s -%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.orderPrice - mData.payPrice));
        binding.tvBillPrice3.setText(priceAll);

        // Only the first bus segment is shown inline; the seat dialog receives the full busInfos
        // list.
        if (!CollectionUtils.isEmptyOrNull(mData.busInfos)) {
            BusInfoItem busInfoItem = mData.busInfos.get(0);
            String goTime = String.format("%s %s %s-%s",
                    busInfoItem.driveDate,
                    busInfoItem.week,
                    busInfoItem.fromCity,
                    busInfoItem.toCity
            );
            binding.tvDate.setText(goTime);
            binding.tvPhone.setText(mData.phone);
            binding.tvTime1.setText(busInfoItem.driveTime);
            // busInfoItem.duration 单位是分钟
            double d = busInfoItem.duration/60.0;
            String hours = String.format(getString(R.string.activity_bus_schedule_plans_1), d);
            binding.tvTime.setText(hours);
            binding.tvTime2.setText(DateUtils.getArriveTime(busInfoItem.driveTime, busInfoItem.duration));
            binding.tvSpotName1.setText(busInfoItem.fromSopt);
            binding.tvSpotName2.setText(busInfoItem.toSpot);
        }

        if (!CollectionUtils.isEmptyOrNull(mData.persons)) {
            // Passenger names are joined with single spaces. The first name is assigned directly
            // so the text has no leading space.
            String users = "";
            for (PersonInfoItem item : mData.persons) {
                if (StringHelper.isEmptyOrNull(users)) {
                    users = item.customerName;
                } else {
                    users += " " + item.customerName;
                }
            }
            binding.tvUserName.setText(users);
        }

        binding.tvPhone.setText(mData.phone);
        binding.tvBillTime.setText(mData.orderTime);

        // The shared list is refilled in place and the adapter notified. A null sellPriceInfos
        // leaves the price list empty.
        mPriceList.clear();
        ArrayList<SellPriceInfoItem> sellPriceInfos = mData.sellPriceInfos;
        if (sellPriceInfos != null) {
            mPriceList.addAll(sellPriceInfos);
        }
        mPriceAdapter.notifyDataSetChanged();
    }

    private void initPriceList() {
        mPriceList = new ArrayList<>();
        mPriceAdapter = new PriceAdapter(mPriceList);
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPrice.setAdapter(mPriceAdapter);
    }

    void goNext() {
        Intent intent = new Intent(this, BusRefundActivity.class);
        intent.putExtra("data", orderNumber);
        refreshLauncher.launch(intent);
    }

    private void postCancelOrder() {
        // The progress indicator is dismissed on both the failure and the success paths. On
        // success the order is reloaded so its new status shows; any other status code shows the
        // server's errors instead.
        showProgress();
        EasyHttp.post(this)
                .api(new MemberCancelOrderApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberCancelOrderApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            getOrderData();
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }
                });
    }

    void showBusDetailDialog() {
        // Does nothing until the first detail load succeeds.
        if (mData == null) {
            return;
        }
        if (seatDetailDialog == null) {
            seatDetailDialog = new BusCustomerSeatDetailDialog(this);
        }
        seatDetailDialog.setData(mData.busInfos);
        seatDetailDialog.show();
    }

    void showCustomerDetailDialog() {
        // Does nothing until the first detail load succeeds; the dialog receives the full persons
        // list.
        if (mData == null) {
            return;
        }
        if (customerDetailDialog == null) {
            customerDetailDialog = new BusCustomerOrderDetailDialog(this);
        }
        customerDetailDialog.setData(mData.persons);
        customerDetailDialog.show();
    }

    /**
     * Shows one row per sell price item, bound to the same list the activity refills.
     */
    public final class PriceAdapter extends BaseQuickAdapter<SellPriceInfoItem, BaseViewHolder> {

        public PriceAdapter(List<SellPriceInfoItem> data) {
            super(R.layout.item_bus_order_detail_price_list, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, SellPriceInfoItem item) {
            TextView tvName = baseViewHolder.findView(R.id.tvName);
            TextView tvPrice = baseViewHolder.findView(R.id.tvPrice);
            tvName.setText(item.name);
            // The row reads as unit, price, "X", count with no spaces; for example, price "50" and
            // count 2 give the unit followed by "50X2". Because the format uses %d, count must be
            // an integer type.
            tvPrice.setText(String.format(
                    Locale.getDefault(),
                    "%s%sX%d",
                    getContext().getString(R.string.txt_money_unit),
                    item.getPrice(),
                    item.count
            ));
        }
    }
}
