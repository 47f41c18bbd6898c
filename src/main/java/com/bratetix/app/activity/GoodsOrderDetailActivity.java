/*
 * Shows one goods order fetched by its order number and lets the user act on it: cancel, confirm
 * receipt, pay, view logistics or open a per-item refund screen. The order number arrives in the
 * launching intent under "data", and initViews closes the screen when it is missing. Otherwise
 * getOrderData requests the detail, stores it in mData, and showOrderDetail fills every view and
 * the item list from it. When cancel, confirm receipt, a paid checkout or a refund screen
 * returning RESULT_OK succeeds, the code calls getOrderData again, so the screen is redrawn from a
 * fresh server copy rather than patched locally.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.GoodsConfirmReceiptApi;
import com.bratetix.app.api.GoodsOrderDetailApi;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.GoodsOrderListItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.GoodsLogisticsDialog;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.GoodsOrderDetailBinding;
import app.dialog.ConfirmDialog2;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.ui.PayNavigator;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsOrderDetailActivity extends BaseOrderPayActivity<GoodsOrderDetailBinding> {

    /**
     * Key for the load, receipt and pay calls. Cancel uses the number held in mData instead. Set
     * once from the intent and not changed afterwards.
     */
    private String orderNumber;
    /**
     * Latest order detail from the server. It is null until the first successful load and is
     * replaced wholesale on each reload. Logistics, cancel and refund navigation read it, so they
     * assume a load has finished.
     */
    private GoodsOrderDetailItem mData;
    /**
     * Holds the logistics dialog, created lazily in showExpressInfo and reused on later opens.
     */
    private GoodsLogisticsDialog refundReasonDialog;
    private int scrollThreshold = 100;

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The order number is passed as a String extra under "data". A missing extra leaves it
        // null, which initViews treats as fatal for the screen.
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without an order number there is nothing to request, so the screen closes before any
        // network call.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        getOrderData();
    }

    @Override
    public GoodsOrderDetailBinding bindingView() {
        return GoodsOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::handleBack);
        binding.tvCancel.setOnClickListener(this::handleCancel);
        binding.tvReceipt.setOnClickListener(this::handleReceipt);
        binding.tvLogistics.setOnClickListener(this::handleLogistics);
        binding.tvToPay.setOnClickListener(this::handlePay);
    }

    /**
     * Builds the JSON body for confirm receipt from the cached user's wxUnionId plus orderNumber
     * as masterOrderNumber. A JSON failure is only printed, and the body is still built from
     * whatever fields were added.
     */
    private RequestBody getReceiptRequestBody() {
        UserCache userCache = UserCache.getInstance();
        UserCache cache = userCache.getCache();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("wxUnionId", cache.getWxUnionId());
            jSONObject.put("masterOrderNumber", orderNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jSONObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.Companion.create(jSONObject.toString(), mediaType);
    }

    /**
     * Loads the order detail by orderNumber. Only a status code of exactly "200", compared as a
     * string, updates mData and redraws. Any other code or a failure leaves the screen in its
     * previous state, and no progress dialog is shown for this request.
     */
    private void getOrderData() {
        GetRequest getRequest = EasyHttp.get(this);
        GoodsOrderDetailApi joinGroupApi = new GoodsOrderDetailApi(orderNumber);
        getRequest.api(joinGroupApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsOrderDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsOrderDetailApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            GoodsOrderDetailItem data = result.data;
                            mData = data;
                            showOrderDetail();
                        }
                    }
                });
    }

    /**
     * Writes mData into every view. Button visibility comes from the server flags
     * showConfirmReceipt, showCancel and showToPay. The bottom bar is hidden first and reopened
     * only for the status ids in the switch below, so any other status shows no bottom bar.
     */
    private void showOrderDetail() {
        binding.tvStatus.setText(mData.statusName);
        binding.tvStatusDes.setVisibility(StringHelper.isEmptyOrNull(mData.statusDesc) ? View.GONE : View.VISIBLE);
        binding.tvStatusDes.setText(mData.statusDesc);
        // Name and phone go on the first line and the address on the second, split by the literal
        // newline in the format.
        binding.tvAddress.setText(String.format(Locale.getDefault(), "%s %s \n%s", mData.consignee, mData.mobile, mData.address));
        String format = getString(R.string.activity_my_goods_order_list_1);
        String orderNum = mData.masterOrderNumber;
        // The highlight starts where %s sits in the raw format string and spans the inserted
        // number's length. For example, %s at index 5 with number "A123" colours characters 5 to
        // 9. This holds only while nothing before %s changes length when formatted.
        int start = format.indexOf("%s");
        int end = start + orderNum.length();
        SpannableString spannableString = new SpannableString(String.format(format, orderNum));
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.common_txt_66)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNumber.setText(spannableString);
        binding.tvRemark.setText(String.format(getString(R.string.activity_goods_order_detail_8), mData.remark));
        binding.tvPayWay.setText(mData.payTypeName);
        // orderPrice and freight are formatted with %d, so they must be integer fields or
        // String.format throws. The paid total instead goes through BasePriceItem.getFloatStr.
        binding.tvPriceOrder.setText(String.format(Locale.getDefault(), "%s%d", getString(R.string.txt_money_unit), mData.orderPrice));
        binding.tvFreightCharges.setText(String.format(Locale.getDefault(), "+ %s%d", getString(R.string.txt_money_unit), mData.freight));
        binding.tvPricePay.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.payPrice)));
        // The same order number is shown a second time, without the colour span.
        binding.tvNumber1.setText(String.format(format, mData.masterOrderNumber));
        binding.tvTime.setText(String.format(getString(R.string.activity_goods_order_detail_7), mData.addTime));
        binding.tvReceipt.setVisibility(mData.showConfirmReceipt ? View.VISIBLE : View.GONE);
        binding.tvCancel.setVisibility(mData.showCancel ? View.VISIBLE : View.GONE);
        binding.tvToPay.setVisibility(mData.showToPay ? View.VISIBLE : View.GONE);
        binding.llBottom.setVisibility(View.GONE);
        int goodsOrderStatusId = mData.goodsOrderStatusId;
        // Status 1 shows only the bottom bar, while statuses 3 and 4 also show the logistics
        // button.
        switch (goodsOrderStatusId) {
            case 1:
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLogistics.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvLogistics.setVisibility(View.VISIBLE);
                break;
        }
        initGoodsList(mData.goodsList);
    }

    /**
     * An empty or null list returns early, leaving the RecyclerView without an adapter or with the
     * one from a previous load. Otherwise a new adapter and layout manager replace the old ones on
     * each reload.
     */
    private void initGoodsList(ArrayList<GoodsOrderListItem> goodsList) {
        if (CollectionUtils.isEmptyOrNull(goodsList)) {
            return;
        }
        GoodsOrderItemAdapter adapter = new GoodsOrderItemAdapter(goodsList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Binds each order line into item_my_goods_order_list_sub. As an inner class it can read the
     * activity's strings and colours and call goNext for the after-sale button.
     */
    public final class GoodsOrderItemAdapter extends BaseQuickAdapter<GoodsOrderListItem, BaseViewHolder> {

        public GoodsOrderItemAdapter(List<GoodsOrderListItem> list) {
            super(R.layout.item_my_goods_order_list_sub, list);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, @NonNull GoodsOrderListItem goodsOrderListItem) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvSbuName = holder.findView(R.id.tvSbuName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            TextView tvNum = holder.findView(R.id.tvNum);
            TextView tvStatus = holder.findView(R.id.tvStatus);
            TextView tvAfterSale = holder.findView(R.id.tvAfterSale);
            View vLine = holder.findView(R.id.vLine);
            // The divider is hidden only on the last row, found by comparing the item's position
            // with the list size. For a three-item list, positions 0 and 1 show it and 2 does not.
            vLine.setVisibility(getItemPosition(goodsOrderListItem) == getData().size() - 1 ? View.GONE : View.VISIBLE);
            tvName.setText(goodsOrderListItem.goodsName);
            ImageLoader.showUrl(getContext(), ivPic, goodsOrderListItem.imageUrl);
            String format = GoodsOrderDetailActivity.this.getString(R.string.activity_goods_cart_3);
            String subGoodsName = goodsOrderListItem.subGoodsName;
            // Uses the same span technique as the order number, colouring the sub-goods name from
            // the %s position for its length.
            int start = format.indexOf("%s");
            int end = start + subGoodsName.length();
            SpannableString spannableString = new SpannableString(String.format(format, subGoodsName));
            spannableString.setSpan(new ForegroundColorSpan(GoodsOrderDetailActivity.this.getColor(R.color.common_txt_66)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSbuName.setText(spannableString);
            tvPrice.setText(goodsOrderListItem.getPrice());
            tvNum.setText(String.format(Locale.getDefault(), "X %d", goodsOrderListItem.amount));
            tvStatus.setText(goodsOrderListItem.orderStatusName);
            // The after-sale button appears only when canRefund is set. Its click passes this item
            // and the whole order to the refund screen.
            tvAfterSale.setVisibility(goodsOrderListItem.canRefund ? View.VISIBLE : View.GONE);
            tvAfterSale.setOnClickListener(v -> goNext(goodsOrderListItem));
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Called by the base pay activity after payment, and reloads so the status and buttons match
     * the server.
     */
    @Override
    public void refreshDataAfterPay() {
        super.refreshDataAfterPay();
        getOrderData();
    }

    void handleBack(View v) {
        finish();
    }

    void handleCancel(View v) {
        showCancelTip();
    }

    void handleReceipt(View v) {
        postConfirmReceipt();
    }

    /**
     * Sends the line item as "data" and the full order as "data_2", both as Serializable extras,
     * which is how GoodsRefundActivity reads them. Launching through refreshLauncher means a
     * RESULT_OK return reloads this order.
     */
    final void goNext(GoodsOrderListItem goodsOrderListItem) {
        Intent intent = new Intent(this, GoodsRefundActivity.class);
        intent.putExtra("data", goodsOrderListItem);
        intent.putExtra("data_2", mData);
        refreshLauncher.launch(intent);
    }

    void handleLogistics(View v) {
        showExpressInfo();
    }

    void handlePay(View v) {
        goPay();
    }

    private void goPay() {
        // Hands the order number and payLauncher to PayNavigator, so a successful payment comes
        // back through payLauncher's callback.
        PayNavigator.goPayActivity(this, orderNumber, payLauncher);
    }

    /**
     * Confirms receipt with a progress dialog shown for the whole request, and both outcomes
     * dismiss it. On "200" the order is reloaded; otherwise the server's errors appear in a titled
     * error dialog.
     */
    private void postConfirmReceipt() {
        showProgress();
        PostRequest postRequest = EasyHttp.post(this);
        GoodsConfirmReceiptApi joinGroupApi = new GoodsConfirmReceiptApi();
        postRequest.api(joinGroupApi).body(getReceiptRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsConfirmReceiptApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsConfirmReceiptApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            getOrderData();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                        dismissProgress();
                    }
                });
    }

    /**
     * The dialog is built once and reused, but setData runs on every open so it shows the current
     * mData.
     */
    private void showExpressInfo() {
        if (refundReasonDialog == null) {
            refundReasonDialog = new GoodsLogisticsDialog(this, this);
        }
        refundReasonDialog.setData(orderNumber, mData);
        refundReasonDialog.show();
    }

    private ConfirmDialog2 cancelTipDialog;
    /**
     * Both launchers are registered in field initialisers because registerForActivityResult must
     * be called before the activity reaches STARTED. Only RESULT_OK triggers a reload, so a
     * cancelled payment leaves the screen unchanged.
     */
    private ActivityResultLauncher<Intent> payLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            LogUtils.d("微信：支付 onActivityResult");
            if (result.getResultCode() == RESULT_OK) {
                getOrderData();
            }
        }
    });

    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                getOrderData();
            }
        }
    });

    /**
     * Asks for confirmation before cancelling. The listener is replaced on every show, so each OK
     * click runs a single postCancelOrder.
     */
    public void showCancelTip() {
        if (cancelTipDialog == null) {
            cancelTipDialog = new ConfirmDialog2(this);
        }
        cancelTipDialog.setTip(getString(R.string.activity_goods_order_detail_9));
        cancelTipDialog.setListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });
        cancelTipDialog.show();
    }

    /**
     * Cancels using mData's order number rather than orderNumber, so it needs a completed load.
     * Progress is dismissed before the result is handled, and a non-"200" code shows the errors in
     * an untitled dialog.
     */
    private void postCancelOrder() {
        showProgress();
        PostRequest postRequest = EasyHttp.post(this);
        MemberCancelOrderApi joinGroupApi = new MemberCancelOrderApi(mData.getOrderNumber());
        postRequest.api(joinGroupApi)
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
}
