/*
 * Shows one scenic order's detail, fetched by its master and merge order numbers, and lets the
 * user cancel or pay it while it is in status 2. The order item from the intent is read first, and
 * initViews bails out if it is absent. Otherwise initViews sets up the package list, sends the
 * detail request and sets the label texts in the chosen language. A successful response fills
 * mData, the header views and the package rows, each with its own nested customer list, and it
 * restarts a countdown whose end reloads the detail. Cancelling goes through a confirm dialog and
 * a POST, then reloads the detail the same way.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.ScenicUnpaidOrderDetailApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.bean.CustomerOrderItem;
import com.bratetix.app.bean.ScenicOrderDetailInfo;
import com.bratetix.app.bean.VacationInfoItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.binding.ScenicOrderDetailBinding;
import app.dialog.ConfirmDialog2;
import api.ApiInterceptors;
import app.image.ImageLoader;
import app.util.CollectionUtils;

/**
 * Screen for one order; the binding, progress, error dialogs and payment flow come from the
 * generic base activity.
 */
public class ScenicOrderDetailHBActivity extends BaseOrderPayActivity<ScenicOrderDetailBinding> {

    /**
     * Null until the first detail response with status "200"; replaced on each later successful
     * reload.
     */
    private ScenicOrderDetailInfo mData;
    /**
     * The order passed in by the caller; its master and merge order numbers key both the detail
     * request and payment.
     */
    private CustomerOrderItem mItem;
    /**
     * The same list instance is handed to myAdapter, so clearing and refilling it here changes
     * what the adapter shows once notifyDataSetChanged is called.
     */
    private ArrayList<VacationInfoItem> mList;
    private VacationPackageAdapter myAdapter;
    /**
     * Compared with NestedScrollView's scrollY, which is in pixels.
     */
    private int scrollThreshold = 100;//滚动超过该距离时显示标题栏
    /**
     * Set by checkLanguageTxt and read later by the countdown text and the customer rows, so those
     * follow the language chosen when the screen opened.
     */
    private boolean isZH;
    /**
     * At most one timer is kept; startCountdown cancels the old one before creating another.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // If the caller put no "data_2" extra, mItem stays null and initViews closes the screen
        // before any request uses it.
        mItem = (CustomerOrderItem) intent.getSerializableExtra("data_2");
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ScenicOrderDetailBinding bindingView() {
        return ScenicOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mItem == null) {
            finish();
            return;
        }
        // initList must run before getOrderData, because the response handler clears and refills
        // mList and notifies myAdapter, both created here.
        initList();
        getOrderData();
        checkLanguageTxt();
    }

    public void checkLanguageTxt() {
        // Language value 0 selects the Chinese strings; any other value selects the _en variants.
        isZH = (UserCache.getLanguage() == 0);
        if (isZH) {
            binding.tvTopTip.setText(getString(R.string.activity_scenic_order_detail_2));
            binding.tvPriceOrderTxt.setText(getString(R.string.activity_scenic_order_detail_3));
            binding.tvPricePayTxt.setText(getString(R.string.activity_scenic_order_detail_4));
            binding.tvOrderInformation.setText(getString(R.string.activity_scenic_order_detail_7));
            binding.tvOrderNumTxt.setText(getString(R.string.activity_scenic_order_detail_8));
            binding.tvTimeTxt.setText(getString(R.string.activity_scenic_order_detail_11));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_order_detail_9));
            binding.tvPayWayTxt.setText(getString(R.string.activity_scenic_order_detail_10));
            binding.tvCancel.setText(getString(R.string.activity_scenic_order_detail_5));
            binding.tvPay.setText(getString(R.string.activity_scenic_order_detail_6));
        } else {
            binding.tvTopTip.setText(getString(R.string.activity_scenic_order_detail_2_en));
            binding.tvPriceOrderTxt.setText(getString(R.string.activity_scenic_order_detail_3_en));
            binding.tvPricePayTxt.setText(getString(R.string.activity_scenic_order_detail_4_en));
            binding.tvOrderInformation.setText(getString(R.string.activity_scenic_order_detail_7_en));
            binding.tvOrderNumTxt.setText(getString(R.string.activity_scenic_order_detail_8_en));
            binding.tvTimeTxt.setText(getString(R.string.activity_scenic_order_detail_11_en));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_order_detail_9_en));
            binding.tvPayWayTxt.setText(getString(R.string.activity_scenic_order_detail_10_en));
            binding.tvCancel.setText(getString(R.string.activity_scenic_order_detail_5_en));
            binding.tvPay.setText(getString(R.string.activity_scenic_order_detail_6_en));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        //监听滑动事件
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, scrollY 100 keeps the title bar invisible and 101 shows it;
                // INVISIBLE rather than GONE keeps its layout space reserved.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });
        //取消
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        //支付
        binding.tvPay.setOnClickListener(v -> onPayClick(v));
    }

    void onPayClick(View v) {
        // The flag is set on the base activity before goPay, and payment is keyed by the master
        // order number from the intent, not by the loaded mData.
        isHBOrder = true;
        goPay(mItem.masterOrderNumber);
    }

    void onCancelClick(View v) {
        // The cancel request is sent only when the user confirms the dialog; dismissing it does
        // nothing.
        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });
    }

    private void postCancelOrder() {
        // The progress indicator is dismissed in both onSucceed and onFail, so it does not stay up
        // after either outcome.
        showProgress();
        ((PostRequest) EasyHttp.post(this)
                .api(new MemberCancelOrderApi(mData.getOrderNumber()))
                .interceptor(ApiInterceptors.checkInterceptor()))
                .request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
                    @Override
                    public void onSucceed(MemberCancelOrderApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        // The status code is compared as the string "200"; on success the detail
                        // is reloaded so the new status, buttons and countdown are shown, and any
                        // other code shows the server's error text.
                        if ("200".equals(result.getStatusCode())) {
                            getOrderData();
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });

    }

    void onBackClick(View v) {
        finish();
    }

    private void initList() {
        mList = new ArrayList<>();
        myAdapter = new VacationPackageAdapter(mList);
        // Vertical list; each package row binds its own nested customer list through
        // initCustomerList.
        binding.rvList.setLayoutManager(new LinearLayoutManager(ScenicOrderDetailHBActivity.this));
        binding.rvList.setAdapter(myAdapter);
    }

    /**
     * 初始化子项客户证件信息列表
     */
    private void initCustomerList(RecyclerView recyclerView, ArrayList<CustomerCertificateItem> customers) {
        // With a null or empty customer list, the nested RecyclerView's adapter is removed so a
        // recycled row shows no customers.
        if (CollectionUtils.isEmptyOrNull(customers)) {
            // Clearing the adapter matters because the row view may be recycled and still hold the
            // previous package's customers.
            recyclerView.setAdapter(null);
            return;
        }
        // A new adapter is built on every bind, so the nested list always shows exactly the
        // customers of the package being bound.
        CustomerCertificateAdapter adapter = new CustomerCertificateAdapter(customers);
        recyclerView.setLayoutManager(new LinearLayoutManager(ScenicOrderDetailHBActivity.this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取订单信息
     */
    private void getOrderData() {
        ((GetRequest) EasyHttp.get(this)
                .api(new ScenicUnpaidOrderDetailApi(mItem.masterOrderNumber, mItem.mergeOrderNumber))
                .interceptor(ApiInterceptors.checkInterceptor()))
                .request(new HttpCallback<ScenicUnpaidOrderDetailApi.Response>(this) {
                    @Override
                    public void onSucceed(ScenicUnpaidOrderDetailApi.Response result) {
                        super.onSucceed(result);
                        // The fetch never calls showProgress itself; this dismisses the indicator
                        // shown by postCancelOrder when the detail is reloaded after a cancel.
                        dismissProgress();
                        // Any status other than "200" leaves mData and the list unchanged and
                        // shows no message.
                        if ("200".equals(result.getStatusCode())) {
                            mData = result.data;
                            showOrderDetail();
                            // The list is cleared before refilling, so reloads after a cancel or a
                            // finished countdown do not duplicate rows; a null or empty package
                            // list leaves it empty.
                            mList.clear();
                            if (!CollectionUtils.isEmptyOrNull(mData.vacationPackages)) {
                                mList.addAll(mData.vacationPackages);
                            }
                            myAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    /**
     * 显示订单信息
     */
    private void showOrderDetail() {
        binding.tvStatus.setText(mData.orderStatusName);
        ImageLoader.showUrl(this, binding.ivPic, mData.imageUrl);
        binding.tvName.setText(mData.vacationName);
        // Amounts are shown as the currency-unit string followed by BasePriceItem.getFloatStr of
        // the value; tvPrice and tvPricePay both show payPrice, and tvPriceOrder shows orderPrice.
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.payPrice)));
        binding.tvPriceOrder.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.orderPrice)));
        binding.tvPricePay.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.payPrice)));
        binding.tvPhone.setText(mData.phone);
        binding.tvOrderNum.setText(mData.masterOrderNumber);
        binding.tvTime.setText(mData.orderTime);
        binding.tvPayWay.setText(mData.masterOrderNumber);
        //倒计时
        startCountdown(mData.remainingTime);

        // Status id 2 hides the order-time row and the top price and shows the cancel button, pay
        // button and bottom bar; every other status does the reverse.
        binding.llOrderTime.setVisibility(mData.orderStatusId.intValue() == 2 ? View.GONE : View.VISIBLE);
        binding.tvPrice.setVisibility(mData.orderStatusId.intValue() == 2 ? View.GONE : View.VISIBLE);
        binding.tvCancel.setVisibility(mData.orderStatusId.intValue() == 2 ? View.VISIBLE : View.GONE);
        binding.tvPay.setVisibility(mData.orderStatusId.intValue() == 2 ? View.VISIBLE : View.GONE);
        binding.clBottom.setVisibility(mData.orderStatusId.intValue() == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * remainingTime is in seconds and is turned into milliseconds for CountDownTimer, which ticks
     * once a second.
     */
    private void startCountdown(long remainingTime) {
        //停止上一次的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Zero or negative time hides the countdown text and starts no timer, so no automatic
        // reload follows.
        if (remainingTime <= 0) {
            binding.tvCountDown.setVisibility(View.GONE);
            return;
        }
        countDownTimer = new CountDownTimer(remainingTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so for example 59,400 ms left shows 59 seconds.
                int second = (int) (l / 1000);
                binding.tvCountDown.setText(String.format(getString(isZH ? R.string.activity_scenic_order_detail_1 : R.string.activity_scenic_order_detail_1_en), second));
            }

            @Override
            public void onFinish() {
                // Shows 0 and then reloads the detail, whose response calls startCountdown again
                // with the server's new remaining time.
                binding.tvCountDown.setText(String.format(getString(isZH ? R.string.activity_scenic_order_detail_1 : R.string.activity_scenic_order_detail_1_en), 0));
                getOrderData();
            }
        };
        countDownTimer.start();
    }

    /**
     * One row per vacation package: its name, a count of its customers, and a nested list of those
     * customers.
     */
    public final class VacationPackageAdapter extends BaseQuickAdapter<VacationInfoItem, BaseViewHolder> {

        public VacationPackageAdapter(List<VacationInfoItem> data) {
            super(R.layout.item_scenic_order_detail_hb_list, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, VacationInfoItem item) {
            TextView tvCustomTop = baseViewHolder.findView(R.id.tvCustomTop);
            TextView tvNum = baseViewHolder.findView(R.id.tvNum);
            RecyclerView rvCustomer = baseViewHolder.findView(R.id.rvCustomer);
            tvCustomTop.setText(item.vacationPackageName);
            // The count reads "X n"; a null customers list shows "X 0", and the nested list then
            // has its adapter removed.
            tvNum.setText(String.format(Locale.getDefault(), "X %d", item.customers == null ? 0 : item.customers.size()));
            //客户证件信息
            initCustomerList(rvCustomer, item.customers);
        }
    }

    /**
     * One row per customer of a package, with labels chosen by isZH.
     */
    public final class CustomerCertificateAdapter extends BaseQuickAdapter<CustomerCertificateItem, BaseViewHolder> {

        public CustomerCertificateAdapter(List<CustomerCertificateItem> data) {
            super(R.layout.item_scenic_order_detail_customer_list, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, CustomerCertificateItem item) {
            TextView tvTitle = baseViewHolder.findView(R.id.tv1);
            TextView tvLabel1 = baseViewHolder.findView(R.id.tv2);
            TextView tvLabel2 = baseViewHolder.findView(R.id.tv3);
            TextView tvLabel3 = baseViewHolder.findView(R.id.tv4);
            TextView tvName = baseViewHolder.findView(R.id.tvName);
            TextView tvCode = baseViewHolder.findView(R.id.tvCode);
            TextView tvPhone = baseViewHolder.findView(R.id.tvPhone);
            View vLine = baseViewHolder.findView(R.id.vLine);
            int position = getItemPosition(item);
            // The divider is hidden on the last row only; for three customers, positions 0 and 1
            // show it and position 2 does not.
            vLine.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
            String titleStr = getString(R.string.activity_scenic_order_detail_12);
            if (!isZH) {
                titleStr = getString(R.string.activity_scenic_order_detail_12_en);
            }
            if (isZH) {
                tvLabel1.setText(getString(R.string.activity_scenic_order_detail_13));
                tvLabel2.setText(getString(R.string.activity_scenic_order_detail_14));
                tvLabel3.setText(getString(R.string.activity_scenic_order_detail_15));
            } else {
                tvLabel1.setText(getString(R.string.activity_scenic_order_detail_13_en));
                tvLabel2.setText(getString(R.string.activity_scenic_order_detail_14_en));
                tvLabel3.setText(getString(R.string.activity_scenic_order_detail_15_en));
            }
            // The title gets a 1-based number only when the package has more than one customer:
            // three customers give title+1, title+2 and title+3, while a single customer shows the
            // plain title.
            tvTitle.setText(getData().size() > 1 ? titleStr + (position + 1) : titleStr);
            tvName.setText(item.customerName);
            tvCode.setText(item.certificationCode);
            tvPhone.setText(item.phone);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling here stops later ticks from writing to the binding and keeps onFinish
            // from starting a detail request after the screen is destroyed.
            countDownTimer.cancel();
        }
    }
}
