/*
 * Shows one hotel order, fetched by its order number, and offers the actions its status allows:
 * pay, cancel, refund and invoice. The order number read from the launching intent drives every
 * request. Each successful pay, cancel or refund reloads the order through getOrderData, which
 * stores it in mData and redraws the screen. A refund first fetches refund info, may then ask the
 * server for a prompt through RefundPromptCallback and RefundTipConfirmListener, and only then
 * posts the refund with a body built from that same info. Button clicks reach the private handlers
 * through static forwarding methods.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.api.MemberRefundApi;
import com.bratetix.app.api.MemberRefundInfoApi;
import com.bratetix.app.api.MemberRefundPromptApi;
import com.bratetix.app.api.OrderDetailApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.OrderDetailInfo;
import com.bratetix.app.bean.RefundHotelInfoItem;
import com.bratetix.app.bean.RefundInfo;
import com.bratetix.app.bean.RefundResourceInfo;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.view.CommonOrderTopView;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.HotelOrderDetailBinding2;
import app.dialog.ConfirmDialog2;
import app.dialog.ConfirmDialog3;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotelOrderDetailActivity extends BaseOrderDetailActivity<HotelOrderDetailBinding2> {

    /**
     * Read from the intent extra "data". Every request below uses it, so it must be set before
     * initViews runs.
     */
    private String orderNumber;
    /**
     * Last loaded order. It stays null until the first detail request succeeds, and
     * showOrderDetail reads it without a null check.
     */
    private OrderDetailInfo mData;


    /**
     * Builds the JSON body shared by the refund prompt and refund requests. It holds the user's
     * union id, the order number, a fixed refund type, and one hotelOrderNumber per hotel entry
     * that has refund parameters. Entries with a null refundParam are skipped, and a null resource
     * or empty hotel list still sends an empty hotelParam array. A JSON error is only printed, so
     * the body then holds whatever fields were put before it.
     */
    private RequestBody getRequestBody(RefundInfo refundInfo) {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", userCache.getWxUnionId());
            jsonObject.put("masterOrderNumber", orderNumber);
            jsonObject.put("refundType", 2);
            JSONArray hotelParam = new JSONArray();
            RefundResourceInfo resourceInfo = refundInfo.resource;
            if (resourceInfo != null && !CollectionUtils.isEmptyOrNull(resourceInfo.hotelInfos)) {
                for (RefundHotelInfoItem item : resourceInfo.hotelInfos) {
                    if (item.refundParam != null) {
                        JSONObject obj = new JSONObject();
                        obj.put("hotelOrderNumber", item.refundParam.hotelOrderNumber);
                        hotelParam.put(obj);
                    }
                }
            }
            jsonObject.put("hotelParam", hotelParam);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        return RequestBody.create(jsonObject.toString(), MediaType.get(ApiConfig.MEDIA_TYPE));
    }


    /**
     * Loads the order detail. A reply whose status code is not "200" is dropped without a message,
     * and the screen keeps its last state.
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
                    public void onSucceed(OrderDetailApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            OrderDetailInfo info = response.data;
                            mData = info;
                            showOrderDetail();
                        }
                    }
                });
    }

    private void showOrderDetail() {
        // All action views are hidden first, so a reload after a status change never leaves
        // buttons from the previous status visible. The switch then re-shows only those the
        // current status allows, and a status not listed keeps all of them hidden.
        binding.tvRefund.setVisibility(View.GONE);
        binding.tvInvoice.setVisibility(View.GONE);
        binding.vCancelLeft.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.vPayLeft.setVisibility(View.GONE);
        binding.tvPay.setVisibility(View.GONE);
        binding.commonTopView.showOk(false);
        switch (mData.orderStatusId) {
            case 2://待付款
                binding.vCancelLeft.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.vPayLeft.setVisibility(View.VISIBLE);
                binding.tvPay.setVisibility(View.VISIBLE);
                break;
            case 3://已付款
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            // Status 4 marks the top view as done and offers refund and invoice.
            case 4:
                binding.commonTopView.showOk(true);
                binding.tvRefund.setVisibility(View.VISIBLE);
                binding.tvInvoice.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.vPayLeft.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                break;
        }
        binding.commonTopView.setTextTip(mData.orderStatusName);
        // The pay price with the currency unit in front. The same string is reused for the bill
        // total below.
        String pricestr = String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), mData.getPayPrice());
        binding.commonTopView.setTextPrice(pricestr);


        binding.tvBillPrice1.setText(pricestr);

        String format = "%s %s";
        String formatminus = "%s -%s";
        String str = String.format(Locale.getDefault(), format, getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.orderPrice));
        binding.tvBillPrice2.setText(str);

        if (!CollectionUtils.isEmptyOrNull(mData.sellPriceInfos)) {
            // Only the first sell price entry is shown, as price X count. For example, if getPrice
            // returns "199" and count is 2, the text is "199 X 2".
            String str2 = String.format(Locale.getDefault(), "%s X %s", mData.sellPriceInfos.get(0).getPrice(), mData.sellPriceInfos.get(0).count);
            binding.tvBillPrice4.setText(str2);
        }

        // Shows the discount as the order price minus the pay price, behind a minus sign. With
        // orderPrice 300 and payPrice 250, getFloatStr gets 50 and the text is the unit, a space,
        // "-" and that string.
        String str3 = String.format(Locale.getDefault(), formatminus, getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mData.orderPrice - mData.payPrice));
        binding.tvBillPrice3.setText(str3);


        // Only the first hotel entry is shown. An empty list leaves the hotel name, dates and room
        // text unchanged.
        if (!CollectionUtils.isEmptyOrNull(mData.hotelInfos)) {
            binding.tvHotelName.setText(mData.hotelInfos.get(0).hotelName);
            String date1 = mData.hotelInfos.get(0).checkInDate;//入住时间.
            String date2 = mData.hotelInfos.get(0).checkOuteDate;//离店时间.
            // The resource format takes the check-in date, check-out date, number of nights and
            // room count, in that order.
            String dateshow = String.format(getString(R.string.activity_hotel_pay_fail_10), date1, date2, mData.hotelInfos.get(0).night, mData.hotelInfos.get(0).roomAmount);
            binding.tvDate.setText(dateshow);
            binding.tvDes.setText(mData.hotelInfos.get(0).hotelSubRoomName);

        }


        binding.tvUserName.setText(mData.linkman);
        binding.tvPhone.setText(mData.phone);
        binding.tvBillTime.setText(mData.orderTime);
    }

    @Override
    public HotelOrderDetailBinding2 bindingView() {
        return HotelOrderDetailBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without an order number nothing can be loaded, so the screen closes at once.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        binding.commonTopView.init(this);
        binding.commonTopView.setTitle(getString(R.string.activity_hotel_pay_fail_1));
        binding.commonTopView.setTextLeft(getString(R.string.activity_hotel_pay_fail_3));
        getOrderData();

    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the question mark opens the bill panel, which ivBillClose hides again.
        binding.commonTopView.setListener(new CommonOrderTopView.OnQuestionListener() {
            @Override
            public void onQuestion() {
                super.onQuestion();
                binding.llBill.setVisibility(View.VISIBLE);
            }
        });//问号点击
        // Each clickable view gets its own HotelOrderDetailClickListener with a distinct index.
        // That listener calls the static entry points at the end of this class.
        binding.ivBillClose.setOnClickListener(new HotelOrderDetailClickListener(this,0));
        binding.tvGoMain.setOnClickListener(new HotelOrderDetailClickListener(this,1));


        binding.tvRefund.setOnClickListener(new HotelOrderDetailClickListener(this,2));
        binding.tvInvoice.setOnClickListener(new HotelOrderDetailClickListener(this,3));
        binding.tvPay.setOnClickListener(new HotelOrderDetailClickListener(this,4));
        binding.tvCancel.setOnClickListener(new HotelOrderDetailClickListener(this,5));

    }


    private void hideBill(View view) {
        binding.llBill.setVisibility(View.GONE);
    }

    private void goMain(View view) {
        goMainPage();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Null when the extra is missing, in which case initViews finishes the activity.
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    /**
     * Asks the user to confirm before any refund request. Only the OK button starts the refund
     * flow.
     */
    private void refundConfirm(View view) {
        showRefundConfirmDialog(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                getRefundInfo();
            }
        });
    }

    /**
     * Package-visible so that RefundPromptCallback and RefundTipConfirmListener can send the final
     * refund once the prompt step is done. A true data flag reloads the order so the screen shows
     * its new status; false shows the server errors.
     */
    final void postRefund(RefundInfo refundInfo) {
        EasyHttp.post(this)
                .api(new MemberRefundApi())
                .body(getRequestBody(refundInfo))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberRefundApi.Response response) {
                        super.onSucceed(response);
                        if (response.data) {//退款成功
                            getOrderData();
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * Fetches what can be refunded. When the server sets needQueryRefundPrompt, the prompt request
     * comes first; otherwise the refund is posted at once. Both paths receive this same
     * RefundInfo. The progress indicator is dismissed on failure, and on success before either
     * next step starts.
     */
    private void getRefundInfo() {
        showProgress();
        EasyHttp.get(this)
                .api(new MemberRefundInfoApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundInfoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberRefundInfoApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            if (response.data.needQueryRefundPrompt) {
                                postRefundPrompt(response.data);
                            } else {
                                postRefund(response.data);
                            }
                        } else {
                            showErrorTipDialogNoTitle(response.getErrors());
                        }
                    }
                });
    }

    /**
     * The callback keeps refundInfo, so after the prompt, postRefund sends the same hotel entries
     * as the prompt request did.
     */
    private void postRefundPrompt(RefundInfo refundInfo) {
        showProgress();
        EasyHttp.post(this)
                .api(new MemberRefundPromptApi())
                .body(getRequestBody(refundInfo))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new RefundPromptCallback(this, this, refundInfo));
    }

    private void invoice(View view) {
        postCheckOrderInvoice(orderNumber);
    }

    private void pay(View view) {
        goPay(orderNumber);
    }


    /**
     * Reloads after a payment so the status and buttons reflect the paid order.
     */
    @Override
    public void refreshDataAfterPay() {
        super.refreshDataAfterPay();
        getOrderData();
    }

    /**
     * Cancellation needs the user's confirmation; only OK sends the request.
     */
    private void cancelConfirm(View view) {

        showTipOutsideCancelNo(getString(R.string.activity_scenic_order_detail_24), new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                postCancelOrder();
            }
        });

    }

    /**
     * On status "200" the order is reloaded so the buttons match its new status. Other codes show
     * the server errors without a title.
     */
    private void postCancelOrder() {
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


    // Entry points used by HotelOrderDetailClickListener
    public static void refundOnClick(HotelOrderDetailActivity hotelOrderDetailActivity, View view) {
        hotelOrderDetailActivity.refundConfirm(view);
    }

    /**
     * Static forwarders like this one let the click listener reach the private handlers without
     * making them public.
     */
    public static void cancelOnClick(HotelOrderDetailActivity hotelOrderDetailActivity, View view) {
        hotelOrderDetailActivity.cancelConfirm(view);
    }

    public static void hideBillOnClick(HotelOrderDetailActivity activity, View v) {
        activity.hideBill(v);
    }

    public static void payOnClick(HotelOrderDetailActivity activity, View v) {
        activity.pay(v);
    }

    public static void goMainOnClick(HotelOrderDetailActivity activity, View v) {
        activity.goMain(v);
    }

    public static void invoiceOnClick(HotelOrderDetailActivity activity, View v) {
        activity.invoice(v);
    }

}
