/*
 * Shows one scenic order, fetched by the order number passed in the launching intent, and lets the
 * user cancel it, check its invoice or open the refund screen. initViews loads the detail through
 * getOrderData, which stores a successful response in mData and draws it with showOrderDetail. A
 * confirmed cancellation and a RESULT_OK return from the refund screen both call getOrderData
 * again, so both redraw from a fresh response. showOrderDetail toggles sections by orderStatusId
 * and fills three lists, and the QR section keeps one selected customer whose resources decide the
 * QR image. Labels switch between two string sets according to isZH, which is read once in
 * initViews.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.ScenicOrderDetailApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.ResourcesItem;
import com.bratetix.app.bean.ScenicCustomerItem;
import com.bratetix.app.bean.ScenicOrderDetailInfo;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;
import app.ui.AppConstants;
import ui.binding.OrderDetailBinding;
import app.dialog.ConfirmDialog2;
import app.util3.ViewUtils;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.QrCodeUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScenicOrderDetailActivity extends BaseOrderDetailActivity<OrderDetailBinding> {

    /**
     * Order number from the intent extra "data"; initViews closes the screen when it is null or
     * empty, so the later requests run only with a non-empty value.
     */
    private String orderNumber;
    /**
     * Last successful detail response; null until the first load succeeds, and replaced on every
     * reload.
     */
    private ScenicOrderDetailInfo mData;

    private ResourceListAdapter mAdapterResources;
    /**
     * Kept in a field because selectQrCustomer calls notifyDataSetChanged on it after changing the
     * selected flags.
     */
    private QrCustomerListAdapter mAdapterQrCustomer;

    /**
     * Scroll offset in pixels past which the title bar appears; see the scroll listener in
     * initListener.
     */
    private int scrollThreshold = 100;
    /**
     * True when the UserCache language is 0, which picks the plain string set; any other value
     * picks the _en set.
     */
    private boolean isZH;

    // 退款页返回成功后重新加载订单
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Registered in a field initializer, so the launcher exists before the
                    // activity starts, as AndroidX requires; any result other than RESULT_OK
                    // leaves the shown order as it is.
                    if (result.getResultCode() == RESULT_OK) {
                        getOrderData();
                    }
                }
            });

    @Override
    public OrderDetailBinding bindingView() {
        return OrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        // Base handling runs first, then the order number is read from the "data" extra, which is
        // null when the extra is absent.
        super.onGetIntent(intent);
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without an order number no detail request can be made, so the screen closes; the return
        // stops the request and the label setup from running after finish.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        isZH = (UserCache.getLanguage() == 0);

        // The request is asynchronous, so the static labels below are set before the data arrives.
        getOrderData();
        checkLanguageTxt();
    }

    private void getOrderData() {
        // Only status code "200" stores the data and redraws; any other code or a failure leaves
        // mData and the views unchanged, apart from what the base callback does.
        EasyHttp.get(this)
                .api(new ScenicOrderDetailApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicOrderDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(ScenicOrderDetailApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            ScenicOrderDetailInfo data = response.data;
                            mData = data;
                            showOrderDetail();
                        }
                    }
                });
    }


    private void goNext() {
        // Passes the same order number under "data" and launches through refreshLauncher, so a
        // RESULT_OK return triggers a reload.
        Intent intent = new Intent(this, ScenicRefundActivity.class);
        intent.putExtra("data", orderNumber);
        refreshLauncher.launch(intent);
    }


    /**
     * Every view gets the same resource in both branches, differing only by the _en suffix, so a
     * new label must be added to both.
     */
    public void checkLanguageTxt() {
        if (isZH) {
            binding.tvTopTip.setText(getString(R.string.activity_scenic_order_detail_2));
            binding.tvPriceOrderTxt.setText(getString(R.string.activity_scenic_order_detail_3));
            binding.tvPricePayTxt.setText(getString(R.string.activity_scenic_order_detail_4));
            binding.tvCancel.setText(getString(R.string.activity_scenic_order_detail_5));
            binding.tvPay.setText(getString(R.string.activity_scenic_order_detail_6));
            binding.tvQrTip.setText(getString(R.string.activity_scenic_order_detail_19));
            binding.tvQrUsed.setText(getString(R.string.activity_scenic_order_detail_19_1));
            binding.tvUserNameTxt.setText(getString(R.string.activity_scenic_order_detail_21));
            binding.tvUserCodeTxt.setText(getString(R.string.activity_scenic_order_detail_22));
            binding.tvResourcesTop.setText(getString(R.string.activity_scenic_order_detail_15_1));
            binding.tvCustomTop.setText(getString(R.string.activity_scenic_order_detail_16));
            binding.tvOrderInformation.setText(getString(R.string.activity_scenic_order_detail_7));
            binding.tvOrderNumTxt.setText(getString(R.string.activity_scenic_order_detail_8));
            binding.tvTimeTxt.setText(getString(R.string.activity_scenic_order_detail_11));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_order_detail_9));
            binding.tvPayTimeTxt.setText(getString(R.string.activity_scenic_order_detail_9_1));
            binding.tvPayWayTxt.setText(getString(R.string.activity_scenic_order_detail_10));
        } else {
            binding.tvTopTip.setText(getString(R.string.activity_scenic_order_detail_2_en));
            binding.tvPriceOrderTxt.setText(getString(R.string.activity_scenic_order_detail_3_en));
            binding.tvPricePayTxt.setText(getString(R.string.activity_scenic_order_detail_4_en));
            binding.tvCancel.setText(getString(R.string.activity_scenic_order_detail_5_en));
            binding.tvPay.setText(getString(R.string.activity_scenic_order_detail_6_en));
            binding.tvQrTip.setText(getString(R.string.activity_scenic_order_detail_19_en));
            binding.tvQrUsed.setText(getString(R.string.activity_scenic_order_detail_19_1_en));
            binding.tvUserNameTxt.setText(getString(R.string.activity_scenic_order_detail_21_en));
            binding.tvUserCodeTxt.setText(getString(R.string.activity_scenic_order_detail_22_en));
            binding.tvResourcesTop.setText(getString(R.string.activity_scenic_order_detail_15_1_en));
            binding.tvCustomTop.setText(getString(R.string.activity_scenic_order_detail_16_en));
            binding.tvOrderInformation.setText(getString(R.string.activity_scenic_order_detail_7_en));
            binding.tvOrderNumTxt.setText(getString(R.string.activity_scenic_order_detail_8_en));
            binding.tvTimeTxt.setText(getString(R.string.activity_scenic_order_detail_11_en));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_order_detail_9_en));
            binding.tvPayTimeTxt.setText(getString(R.string.activity_scenic_order_detail_9_1_en));
            binding.tvPayWayTxt.setText(getString(R.string.activity_scenic_order_detail_10_en));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each button gets its own listener built with this activity and a different index.
        binding.ivBack.setOnClickListener(new ScenicOrderDetailClickListener(this, 0));
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // INVISIBLE rather than GONE keeps the title's layout space; the test is strictly
                // greater, so scrollY 100 keeps it hidden and 101 shows it.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.tvCancel.setOnClickListener(new ScenicOrderDetailClickListener(this, 1));
        binding.tvInvoice.setOnClickListener(new ScenicOrderDetailClickListener(this, 2));
        binding.tvRefund.setOnClickListener(new ScenicOrderDetailClickListener(this, 3));


    }


    /**
     * Static entry points that take the activity explicitly and forward to its private handler;
     * the view argument is passed along, but the handlers do not read it.
     */
    public static void onBackClick(ScenicOrderDetailActivity scenicOrderDetailActivity, View view) {
        scenicOrderDetailActivity.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        finish();
    }

    public static void onCancelClick(ScenicOrderDetailActivity scenicOrderDetailActivity, View view) {
        scenicOrderDetailActivity.handleCancelClick(view);
    }

    private void handleCancelClick(View view) {
        // Asks for confirmation first; only the OK button starts the cancel request.
        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });
    }

    public static void onInvoiceClick(ScenicOrderDetailActivity scenicOrderDetailActivity, View view) {
        scenicOrderDetailActivity.handleInvoiceClick(view);
    }

    private void handleInvoiceClick(View view) {
        // Uses the intent's order number rather than mData, so it does not depend on the detail
        // having loaded.
        postCheckOrderInvoice(orderNumber);
    }

    public static void onRefundClick(ScenicOrderDetailActivity scenicOrderDetailActivity, View view) {
        scenicOrderDetailActivity.handleRefundClick(view);
    }

    private void handleRefundClick(View view) {
        goNext();
    }

    /**
     * Reads the order number from mData, so it needs a successful detail load first; the progress
     * indicator is dismissed on both failure and success.
     */
    private void postCancelOrder() {
        this.showProgress();
        EasyHttp.post(this)
                .api(new MemberCancelOrderApi(mData.getOrderNumber()))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberCancelOrderApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        // On "200" the order is fetched again so that status, buttons and QR
                        // reflect the cancellation; any other code shows the server's errors in a
                        // dialog.
                        if ("200".equals(response.getStatusCode())) {
                            getOrderData();
                        } else {
                            showErrorTipDialogNoTitle(response.getErrors());
                        }
                    }
                });
    }

    private void showOrderDetail() {
        ImageLoader.showUrl(this, binding.ivPic, mData.imageUrl);

        binding.tvStatus.setText(mData.orderStatusName);
        binding.tvName.setText(mData.vacationPackageName);


        // Each amount is the currency unit followed by BasePriceItem.getFloatStr of the raw value;
        // the header price and the paid row both use payPrice, while the order row uses
        // orderPrice.
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit),
                BasePriceItem.getFloatStr(mData.payPrice)));

        binding.tvPriceOrder.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit),
                BasePriceItem.getFloatStr(mData.orderPrice)));

        binding.tvPricePay.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit),
                BasePriceItem.getFloatStr(mData.payPrice)));

        binding.tvOrderNum.setText(mData.masterOrderNumber);
        binding.tvTime.setText(mData.orderTime);
        binding.tvPhone.setText(mData.phone);
        binding.tvPayWay.setText(mData.masterOrderNumber);


        // Status 4 shows the QR block and the refund button, and status 3 shows the date row; clQr
        // is set again below from whether qrCodes is present, and that later value is the one that
        // stays.
        binding.clQr.setVisibility(mData.orderStatusId == 4 ? View.VISIBLE : View.GONE);
        binding.tvRefund.setVisibility(mData.orderStatusId == 4 ? View.VISIBLE : View.GONE);
        binding.llDate.setVisibility(mData.orderStatusId == 3 ? View.VISIBLE : View.GONE);

        if (isZH) {
            // Each template takes one argument: the date line gets orderTime and the travel-time
            // line gets payTime.
            binding.tvDate.setText(String.format(getString(R.string.activity_scenic_order_detail_17), mData.orderTime));
            binding.tvTravelTime.setText(String.format(getString(R.string.activity_scenic_order_detail_18), mData.payTime));
        } else {
            binding.tvDate.setText(String.format(getString(R.string.activity_scenic_order_detail_17_en), mData.orderTime));
            binding.tvTravelTime.setText(String.format(getString(R.string.activity_scenic_order_detail_18_en), mData.payTime));
        }


        // Example: with orderStatusId 2 and showInvoice false, the bottom bar shows with only the
        // cancel button; with showInvoice true and any other status, it shows the invoice button
        // without cancel.
        boolean showInvoice = AppConstants.showInvoice(mData.orderStatusId);
        binding.llPayTime.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
        binding.tvPayTime.setText(mData.payTime);
        binding.tvInvoice.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
        binding.clBottom.setVisibility((showInvoice || mData.orderStatusId == 2) ? View.VISIBLE : View.GONE);
        binding.tvCancel.setVisibility((mData.orderStatusId == 2) ? View.VISIBLE : View.GONE);


        // Both lists get new adapters on every redraw, so a reload replaces their rows.
        initCustomerList(mData.customers);

        initResourcesList(mData.resources);

        // A non-null qrCodes shows the QR area even when its customer list is empty; in that case
        // initQrCustomerList returns without filling it.
        if (mData.qrCodes != null) {
            binding.rvQrCustomers.setVisibility(View.VISIBLE);
            binding.clQr.setVisibility(View.VISIBLE);
            initQrCustomerList(mData.qrCodes.customers);
        } else {
            binding.rvQrCustomers.setVisibility(View.GONE);
            binding.clQr.setVisibility(View.GONE);
        }
    }


    private void initResourcesList(ArrayList<ResourcesItem> list) {
        // An empty or null list hides the section header and skips building the adapter.
        if (CollectionUtils.isEmptyOrNull(list)) {
            binding.tvResourcesTop.setVisibility(View.GONE);
            return;
        }
        binding.tvResourcesTop.setVisibility(View.VISIBLE);
        mAdapterResources = new ResourceListAdapter(list);
        binding.rvResources.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResources.setAdapter(mAdapterResources);
        mAdapterResources.setOnItemClickListener(new NoOpItemClickListener());
    }

    private void initCustomerList(ArrayList<ScenicCustomerItem> list) {
        // On empty or null input no adapter is built, and no header is toggled here.
        if (CollectionUtils.isEmptyOrNull(list)) {
            return;
        }
        CustomerListAdapter adapter = new CustomerListAdapter(list);
        binding.rvCustomer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomer.setAdapter(adapter);
    }

    private void initListQrResources(ArrayList<ResourcesItem> list) {
        if (CollectionUtils.isEmptyOrNull(list)) {
            // Clearing the adapter removes the rows of a previously selected customer when the
            // newly selected one has no resources.
            binding.rvQrResources.setAdapter(null);
            return;
        }
        QrResourceListAdapter adapter = new QrResourceListAdapter(list);
        binding.rvQrResources.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQrResources.setAdapter(adapter);
    }

    private void initQrCustomerList(ArrayList<ScenicCustomerItem> customers) {
        // Returning on empty input also keeps the get(0) in selectQrCustomer from throwing
        // IndexOutOfBoundsException.
        if (CollectionUtils.isEmptyOrNull(customers)) {
            return;
        }
        // The field must be assigned before selectQrCustomer runs, because that method calls
        // notifyDataSetChanged on it.
        mAdapterQrCustomer = new QrCustomerListAdapter(customers);
        // A horizontal strip of customer names; tapping one selects that position.
        binding.rvQrCustomers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvQrCustomers.setAdapter(mAdapterQrCustomer);
        mAdapterQrCustomer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectQrCustomer(customers, position);
            }
        });
        // The first customer starts selected, so the QR block shows someone at once.
        selectQrCustomer(customers, 0);
    }

    private void selectQrCustomer(ArrayList<ScenicCustomerItem> customers, int position) {
        // Clearing every flag first leaves exactly one customer selected; e.g. tapping position 2
        // of three leaves only index 2 true.
        for (ScenicCustomerItem customer : customers) {
            customer.selected = false;
        }
        ScenicCustomerItem item = customers.get(position);
        item.selected = true;
        mAdapterQrCustomer.notifyDataSetChanged();

        // The resource list under the QR is rebuilt for the chosen customer before the QR image is
        // decided.
        initListQrResources(item.resources);

        // With no resources the QR image is hidden, the name and code are shown and the method
        // returns early.
        if (CollectionUtils.isEmptyOrNull(item.resources)) {
            binding.ivQrPic.setVisibility(View.GONE);
            binding.tvUserName.setText(item.customerName);
            binding.tvUserCode.setText(item.certificateCode);
            return;
        }

        // The first resource with showQrCode set supplies the code and later ones are ignored; if
        // none is set, or its qrCode is null or empty, the image is hidden.
        String qrCode = "";
        for (ResourcesItem resource : item.resources) {
            if (resource.showQrCode) {
                qrCode = resource.qrCode;
                break;
            }
        }

        if (StringHelper.isEmptyOrNull(qrCode)) {
            binding.ivQrPic.setVisibility(View.GONE);
        } else {
            binding.ivQrPic.setVisibility(View.VISIBLE);
            // 120dp is converted to pixels for the screen density and used for both sides, so the
            // bitmap is square.
            int size = ViewUtils.dip2px(120.0F, this);
            binding.ivQrPic.setImageBitmap(QrCodeUtils.generateQRCode(qrCode, size, size));
        }

        // Name and certificate code are shown whether or not a QR image was produced.
        binding.tvUserName.setText(item.customerName);
        binding.tvUserCode.setText(item.certificateCode);
    }

    /**
     * The adapters are inner, non-static classes, so convert can call the activity's getString and
     * read isZH.
     */
    public final class ResourceListAdapter extends BaseQuickAdapter<ResourcesItem, BaseViewHolder> {

        public ResourceListAdapter(List<ResourcesItem> data) {
            super(R.layout.item_scenic_order_detail_resource_list, data);
        }

        @Override
        public final void convert(BaseViewHolder viewHolder, ResourcesItem item) {
            TextView tvKey = viewHolder.findView(R.id.tvKey);
            TextView tvValue = viewHolder.findView(R.id.tvValue);

            tvKey.setText(item.resourceName);
            // The value reads as the currency unit, a space, then getPrice().
            tvValue.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), item.getPrice()));
        }
    }

    public final class QrResourceListAdapter extends BaseQuickAdapter<ResourcesItem, BaseViewHolder> {

        public QrResourceListAdapter(List<ResourcesItem> data) {
            super(R.layout.item_scenic_order_detail_qr_resources_list, data);
        }

        @Override
        public final void convert(BaseViewHolder viewHolder, ResourcesItem item) {
            TextView tvTxt = viewHolder.findView(R.id.tvTxt);
            // The template receives the package name, the description and the date, in that order.
            tvTxt.setText(String.format(getString(R.string.activity_scenic_order_detail_23), item.vacationPacakgeName, item.description, item.date));
        }
    }

    public final class CustomerListAdapter extends BaseQuickAdapter<ScenicCustomerItem, BaseViewHolder> {

        public CustomerListAdapter(List<ScenicCustomerItem> data) {
            super(R.layout.item_scenic_order_detail_customer_list, data);
        }

        @Override
        public final void convert(BaseViewHolder viewHolder, ScenicCustomerItem item) {
            TextView tv1 = viewHolder.findView(R.id.tv1);
            TextView tv2 = viewHolder.findView(R.id.tv2);
            TextView tv3 = viewHolder.findView(R.id.tv3);
            TextView tv4 = viewHolder.findView(R.id.tv4);
            TextView tvName = viewHolder.findView(R.id.tvName);
            TextView tvCode = viewHolder.findView(R.id.tvCode);
            TextView tvPhone = viewHolder.findView(R.id.tvPhone);
            View vLine = viewHolder.findView(R.id.vLine);

            // getItemPosition finds the row's index in the data; the last row hides its divider.
            int itemPosition = getItemPosition(item);
            vLine.setVisibility(itemPosition == getData().size() - 1 ? View.GONE : View.VISIBLE);

            String str = getString(R.string.activity_scenic_order_detail_12);
            if (!isZH) {
                str = getString(R.string.activity_scenic_order_detail_12_en);
            }
            // A number is appended only when there are several customers; e.g. with three, the
            // second row's label ends in 2, while a single customer gets the bare label.
            if (getData().size() > 1) {
                str = str + (itemPosition + 1);
            }
            tv1.setText(str);
            if (isZH) {
                tv2.setText(getString(R.string.activity_scenic_order_detail_13));
                tv3.setText(getString(R.string.activity_scenic_order_detail_14));
                tv4.setText(getString(R.string.activity_scenic_order_detail_15));
            } else {
                tv2.setText(getString(R.string.activity_scenic_order_detail_13_en));
                tv3.setText(getString(R.string.activity_scenic_order_detail_14_en));
                tv4.setText(getString(R.string.activity_scenic_order_detail_15_en));
            }

            tvName.setText(item.customerName);
            tvCode.setText(item.certificationCode);
            tvPhone.setText(item.phone);
        }
    }

    public final class QrCustomerListAdapter extends BaseQuickAdapter<ScenicCustomerItem, BaseViewHolder> {

        public QrCustomerListAdapter(List<ScenicCustomerItem> data) {
            super(R.layout.item_scenic_order_detail_qr_customer_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder viewHolder, ScenicCustomerItem item) {
            TextView tvTxt = viewHolder.findView(R.id.tvTxt);
            tvTxt.setText(item.customerName);
            // Sets the view's selected state from the flag that selectQrCustomer maintains, so the
            // active customer is marked.
            tvTxt.setSelected(item.selected);
        }
    }
}
