/*
 * Shows one tour order, fetched by its order number. It reloads the order after a cancel, a refund
 * result, a payment or the end of the countdown, and renders the action buttons, customers,
 * resources and per-customer QR codes. onGetIntent stores the order number, initViews calls
 * getOrderData, and each "200" response replaces mData and runs showOrderDetail. showOrderDetail
 * sets the status-dependent views, restarts the countdown and builds the lists. In the QR panel
 * one customer is selected at a time: selectQrCustomer rewrites every customer's selected flag,
 * redraws the strip and rebuilds that customer's resources and QR bitmap.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.TourOrderDetailApi;
import com.bratetix.app.bean.ResourcesItem;
import com.bratetix.app.bean.ScenicCustomerItem;
import com.bratetix.app.bean.TourOrderDetailInfo;
import com.bratetix.app.bean.TourResourceItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.AppConstants;
import ui.binding.TourOrderDetailBinding;
import app.dialog.ConfirmDialog2;
import api.ApiInterceptors;
import app.util3.ViewUtils;
import app.util.CollectionUtils;
import app.util.QrCodeUtils;
import app.util.StringHelper;

public class TourOrderDetailActivity extends BaseOrderDetailActivity<TourOrderDetailBinding> {

    /**
     * Latest order from the server, replaced on each successful fetch; showOrderDetail reads only
     * this field.
     */
    private TourOrderDetailInfo mData;
    private String orderNumber;
    /**
     * At most one countdown runs at a time; startCountdown cancels the old one before creating
     * another.
     */
    private CountDownTimer countDownTimer;
    private QrCustomerAdapter mAdapterQrCustomer;
    private ResourceAdapter mAdapterResources;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started; the refund screen's RESULT_OK triggers a reload, and any other
     * result leaves the page as is.
     */
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                getOrderData();
            }
        }
    });

    /**
     * Other status codes are ignored, so mData and the screen keep their previous contents.
     */
    private void getOrderData() {
        EasyHttp.get(this).api(new TourOrderDetailApi(orderNumber)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<TourOrderDetailApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(TourOrderDetailApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    mData = response.data;
                    showOrderDetail();
                }
            }
        });
    }


    /**
     * The refund screen gets the same "data" extra key this activity reads its own order number
     * from.
     */
    private void goNext() {
        Intent intent = new Intent(this, ScenicRefundActivity.class);
        intent.putExtra("data", orderNumber);
        refreshLauncher.launch(intent);
    }

    /**
     * Static bridges like this take the activity explicitly, so an outside click listener can
     * reach the private handle methods.
     */
    public static void onBackClick(TourOrderDetailActivity activity, View v) {
        activity.handleBack(v);
    }

    /**
     * An empty or null list returns without touching rvCustomer, so an adapter from an earlier
     * load stays attached.
     */
    private void initCustomerList(ArrayList<ScenicCustomerItem> customers) {
        if (CollectionUtils.isEmptyOrNull(customers)) {
            return;
        }
        CustomerAdapter adapter = new CustomerAdapter(customers);
        binding.rvCustomer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomer.setAdapter(adapter);
    }

    /**
     * Unlike the other lists, an empty list here detaches the adapter, so switching to a customer
     * with no resources clears rows left by the previous customer.
     */
    private void initListQrResources(ArrayList<ResourcesItem> resources) {
        if (CollectionUtils.isEmptyOrNull(resources)) {
            binding.rvQrResources.setAdapter(null);
            return;
        }
        QrResourceAdapter adapter = new QrResourceAdapter(resources);
        binding.rvQrResources.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQrResources.setAdapter(adapter);
    }

    private void initQrCustomerList(ArrayList<ScenicCustomerItem> customers) {
        if (CollectionUtils.isEmptyOrNull(customers)) {
            return;
        }
        // mAdapterQrCustomer must be assigned before selectQrCustomer runs, because
        // selectQrCustomer calls notifyDataSetChanged on it.
        mAdapterQrCustomer = new QrCustomerAdapter(customers);
        binding.rvQrCustomers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvQrCustomers.setAdapter(mAdapterQrCustomer);
        mAdapterQrCustomer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectQrCustomer(customers, position);
            }
        });
        // The list has at least one element here, so the first customer is preselected and the QR
        // panel is never blank after a load.
        selectQrCustomer(customers, 0);
    }

    private void initResourcesList(ArrayList<TourResourceItem> resources) {
        if (CollectionUtils.isEmptyOrNull(resources)) {
            return;
        }
        mAdapterResources = new ResourceAdapter(resources);
        binding.rvResources.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResources.setAdapter(mAdapterResources);
        // Resource rows get a listener whose body is empty, so taps on them do nothing.
        mAdapterResources.setOnItemClickListener(new NoOpItemClickListener());
    }

    public static void onCancelClick(TourOrderDetailActivity activity, View v) {
        activity.handleCancel(v);
    }

    public static void onRefundClick(TourOrderDetailActivity activity, View v) {
        activity.handleRefund(v);
    }

    public static void onPayClick(TourOrderDetailActivity activity, View v) {
        activity.handlePay(v);
    }


    private void handleBack(View v) {
        finish();
    }

    /**
     * Nothing is sent unless the user confirms in the dialog.
     */
    private void handleCancel(View v) {
        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });
    }


    private void handlePay(View v) {
        goPay(orderNumber);
    }

    private void handleInvoice(View v) {
        postCheckOrderInvoice(orderNumber);
    }


    private void handleRefund(View v) {
        goNext();
    }

    public static void onInvoiceClick(TourOrderDetailActivity activity, View v) {
        activity.handleInvoice(v);
    }

    /**
     * The progress indicator is dismissed on both the failure and success paths; a non-"200" reply
     * shows the server's errors instead of reloading.
     */
    private void postCancelOrder() {
        showProgress();
        EasyHttp.post(this).api(new MemberCancelOrderApi(orderNumber)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(MemberCancelOrderApi.Response response) {
                super.onSucceed(response);
                dismissProgress();
                if ("200".equals(response.getStatusCode())) {
                    getOrderData();
                } else {
                    showErrorTipDialogNoTitle(response.getErrors());
                }
            }
        });
    }

    @Override
    public TourOrderDetailBinding bindingView() {
        return TourOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Inner adapters are non-static, so convert can call the activity's getString.
     */
    public final class CustomerAdapter extends BaseQuickAdapter<ScenicCustomerItem, BaseViewHolder> {
        public CustomerAdapter(List<ScenicCustomerItem> data) {
            super(R.layout.item_scenic_order_detail_customer_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ScenicCustomerItem item) {
            TextView tv1 = helper.findView(R.id.tv1);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvCode = helper.findView(R.id.tvCode);
            TextView tvPhone = helper.findView(R.id.tvPhone);
            View vLine = helper.findView(R.id.vLine);

            // Position is looked up from the item itself. Example with three customers: positions
            // 0, 1 and 2 get labels suffixed 1, 2 and 3, and only position 2 hides its divider.
            int p = getItemPosition(item);
            vLine.setVisibility(p == getData().size() - 1 ? View.GONE : View.VISIBLE);
            String s = getString(R.string.activity_scenic_order_detail_12);
            // With a single customer the label has no number suffix.
            tv1.setText(getData().size() > 1 ? s + (p + 1) : s);
            tvName.setText(item.customerName);
            tvCode.setText(item.certificationCode);
            tvPhone.setText(item.phone);
        }
    }

    public final class ResourceAdapter extends BaseQuickAdapter<TourResourceItem, BaseViewHolder> {
        public ResourceAdapter(List<TourResourceItem> data) {
            super(R.layout.item_tour_detail_resource_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, TourResourceItem item) {
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvDes = helper.findView(R.id.tvDes);
            tvName.setText(item.title);
            tvDes.setText(item.content);
        }
    }

    public final class QrCustomerAdapter extends BaseQuickAdapter<ScenicCustomerItem, BaseViewHolder> {
        public QrCustomerAdapter(List<ScenicCustomerItem> data) {
            super(R.layout.item_scenic_order_detail_qr_customer_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ScenicCustomerItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.customerName);
            // The selected flag written by selectQrCustomer drives the highlighted state of the
            // name chip.
            tvTxt.setSelected(item.selected);
        }
    }

    public final class QrResourceAdapter extends BaseQuickAdapter<ResourcesItem, BaseViewHolder> {
        public QrResourceAdapter(List<ResourcesItem> data) {
            super(R.layout.item_scenic_order_detail_qr_resources_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, ResourcesItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            // The format string takes three arguments in this order: package name, description,
            // date.
            tvTxt.setText(String.format(getString(R.string.activity_scenic_order_detail_23), item.vacationPacakgeName, item.description, item.date));
        }
    }

    /**
     * i must be a valid index into customerItems.
     */
    private void selectQrCustomer(ArrayList<ScenicCustomerItem> customerItems, int i) {
        // Clears every flag first so exactly one customer ends up selected.
        Iterator<ScenicCustomerItem> iterator = customerItems.iterator();
        while (iterator.hasNext()) {
            ScenicCustomerItem item = iterator.next();
            item.selected = false;
        }

        ScenicCustomerItem scenicCustomerItem = customerItems.get(i);
        scenicCustomerItem.selected = true;

        // The whole strip is redrawn because both the old and the new chip change state.
        mAdapterQrCustomer.notifyDataSetChanged();

        initListQrResources(scenicCustomerItem.resources);

        // With no resources the QR image is hidden, but the name and certificate code are still
        // shown.
        if (CollectionUtils.isEmptyOrNull(scenicCustomerItem.resources)) {
            binding.ivQrPic.setVisibility(View.GONE);
            binding.tvUserName.setText(scenicCustomerItem.customerName);
            binding.tvUserCode.setText(scenicCustomerItem.certificateCode);
            return;
        }
        // Uses the first resource whose showQrCode is set. Example: [A off, B on, C on] takes B's
        // qrCode. If none is set, or the chosen code is empty, the image is hidden.
        String qrCode = "";
        Iterator<ResourcesItem> iterator1 = scenicCustomerItem.resources.iterator();
        while (iterator1.hasNext()) {
            ResourcesItem next = iterator1.next();
            if (next.showQrCode) {
                qrCode = next.qrCode;
                break;
            }
        }

        if (StringHelper.isEmptyOrNull(qrCode)) {
            binding.ivQrPic.setVisibility(View.GONE);
        } else {
            binding.ivQrPic.setVisibility(View.VISIBLE);
            // A 120 dp square, converted to pixels for the current screen density, so the bitmap
            // matches its on-screen size.
            int px = ViewUtils.dip2px(120.0F, this);
            binding.ivQrPic.setImageBitmap(QrCodeUtils.generateQRCode(qrCode, px, px));
        }
        binding.tvUserName.setText(scenicCustomerItem.customerName);
        binding.tvUserCode.setText(scenicCustomerItem.certificateCode);
    }

    /**
     * orderStatusId and timeRemaining are unboxed, so the response must carry both.
     */
    private void showOrderDetail() {
        // All four buttons are hidden first so a reload after a status change leaves no stale
        // button visible.
        binding.tvRefund.setVisibility(View.GONE);
        binding.tvInvoice.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvPay.setVisibility(View.GONE);
        binding.clBottom.setVisibility(View.VISIBLE);
        // Status 2 shows cancel and pay, 3 shows invoice, 4 shows refund and invoice, and any
        // other status hides the whole bottom bar.
        switch (mData.orderStatusId.intValue()) {
            case 2:
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvRefund.setVisibility(View.VISIBLE);
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            default:
                binding.clBottom.setVisibility(View.GONE);
                break;
        }
        // Status 4 gets its own status icon; every other status shares the first one.
        if (mData.orderStatusId.intValue() == 4) {
            binding.ivStatus.setImageDrawable(getDrawable(R.drawable.icon_tour_status_2));
        } else {
            binding.ivStatus.setImageDrawable(getDrawable(R.drawable.icon_tour_status_1));
        }
        binding.tvStatus.setText(mData.orderStatusName);
        binding.tvOrderNum.setText(mData.masterOrderNumber);
        binding.tvTime.setText(mData.orderTime);
        binding.tvPhone.setText(mData.phone);
        binding.tvPayWay.setText(mData.masterOrderNumber);

        // The date row shows only for status 3.
        binding.llDate.setVisibility(mData.orderStatusId.intValue() == 3 ? View.VISIBLE : View.GONE);
        binding.tvTravelTime.setText(String.format(getString(R.string.activity_tour_order_detail_3), mData.payTime));

        // Visibility of the pay-time row comes from AppConstants.showInvoice for the current
        // status.
        boolean b = AppConstants.showInvoice(mData.orderStatusId);
        binding.llPayTime.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.tvPayTime.setText(mData.payTime);
        // Runs on every render, so each reload restarts the countdown from the server's fresh
        // timeRemaining.
        startCountdown(mData.timeRemaining.intValue());

        initCustomerList(mData.customers);
        initResourcesList(mData.tourResources);

        // A null qrCodes block hides both the customer strip and the QR panel; initQrCustomerList
        // runs only when the block is present.
        if (mData.qrCodes != null) {
            binding.rvQrCustomers.setVisibility(View.VISIBLE);
            binding.clQr.setVisibility(View.VISIBLE);
            initQrCustomerList(mData.qrCodes.customers);
        } else {
            binding.rvQrCustomers.setVisibility(View.GONE);
            binding.clQr.setVisibility(View.GONE);
        }
    }

    /**
     * second is in seconds. Zero or less hides the countdown text and starts no timer.
     */
    private void startCountdown(long second) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The previous timer is already cancelled at this point, so an expired order shows no
        // countdown.
        if (second <= 0L) {
            binding.tvStatusDes.setVisibility(View.GONE);
            return;
        }
        binding.tvStatusDes.setVisibility(View.VISIBLE);
        // Example: 90 seconds becomes a 90000 ms timer that ticks every 1000 ms.
        countDownTimer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long vl) {
                // Integer division truncates, so 89500 ms remaining shows as 89.
                int i = (int) (vl / 1000L);
                binding.tvStatusDes.setText(String.format(getString(R.string.activity_scenic_order_detail_1), Integer.valueOf(i)));
            }

            @Override
            public void onFinish() {
                binding.tvStatusDes.setText(String.format(getString(R.string.activity_scenic_order_detail_1), 0));
                getOrderData();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each button gets its own listener with a distinct index from 0 to 4;
        // TourOrderDetailClickListener decides which handler each index reaches.
        binding.ivBack.setOnClickListener(new TourOrderDetailClickListener(this, 0));
        binding.tvCancel.setOnClickListener(new TourOrderDetailClickListener(this, 1));
        binding.tvPay.setOnClickListener(new TourOrderDetailClickListener(this, 2));
        binding.tvInvoice.setOnClickListener(new TourOrderDetailClickListener(this, 3));
        binding.tvRefund.setOnClickListener(new TourOrderDetailClickListener(this, 4));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // orderNumber comes from the "data" extra in onGetIntent; if it is missing or empty the
        // screen closes without making a request.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        getOrderData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the reload in onFinish from running against a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public void refreshDataAfterPay() {
        super.refreshDataAfterPay();
        getOrderData();
    }
}
