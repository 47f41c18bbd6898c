/*
 * Lets the user request a refund for one line of a goods order. The line item and its order arrive
 * as Serializable extras "data" and "data_2", and the screen closes without either. Confirm first
 * posts the body to MemberRefundPromptApi. An empty prompt goes straight to postRefund, while a
 * non-empty one is shown in a tip dialog and postRefund runs only after OK. A successful refund
 * sets RESULT_OK and finishes, which lets the launching screen reload.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.GoodsRefundApi;
import com.bratetix.app.api.MemberRefundPromptApi;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.GoodsOrderListItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.RefundReasonDialog;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.ActivityGoodsRefundBinding;
import app.dialog.TipDialog;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.StringHelper;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsRefundActivity extends BaseOrderDetailActivity<ActivityGoodsRefundBinding> {

    /**
     * Both fields are required: initViews finishes when either is null, and getRequestBody reads
     * both.
     */
    private GoodsOrderListItem mItem;
    private GoodsOrderDetailItem mData;
    private RefundReasonDialog refundReasonDialog;

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mItem = (GoodsOrderListItem) intent.getSerializableExtra("data");
        mData = (GoodsOrderDetailItem) intent.getSerializableExtra("data_2");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mItem == null || mData == null) {
            finish();
            return;
        }
        ImageLoader.showUrl(this, binding.ivPic, mItem.imageUrl);
        binding.tvName.setText(mItem.goodsName);
        String format = getString(R.string.activity_goods_cart_3);
        String subGoodsName = mItem.subGoodsName;
        // Colours the sub-goods name from the %s index for its length. For example, %s at index 3
        // and the name "Red" covers characters 3 to 6.
        int start = format.indexOf("%s");
        int end = start + subGoodsName.length();
        SpannableString spannableString = new SpannableString(String.format(format, subGoodsName));
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.common_txt_66)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSbuName.setText(spannableString);
        binding.tvPrice.setText(mItem.getPrice());
        binding.tvNum.setText(String.format(Locale.getDefault(), "%d", mItem.amount));
        // Quantity controls are disabled, so the whole line is requested at its full amount and
        // the refund price shown equals the item price.
        binding.ivMinus.setEnabled(false);
        binding.ivPlus.setEnabled(false);
        binding.tvRefundPrice.setText(mItem.getPrice());
    }

    @Override
    public ActivityGoodsRefundBinding bindingView() {
        return ActivityGoodsRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::handleBack);
        binding.llReason.setOnClickListener(this::handleReasonClick);
        binding.tvConfirm.setOnClickListener(this::handleConfirm);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    void handleBack(View v) {
        finish();
    }

    void handleReasonClick(View v) {
        showRefundReason();
    }

    void handleConfirm(View v) {
        postRefundPrompt();
    }

    /**
     * The dialog is created once, but hideTip(true) and the listener are reapplied on each open.
     * The picked reason is written into tvReason, which getRequestBody later sends as remark.
     */
    private void showRefundReason() {
        if (refundReasonDialog == null) {
            refundReasonDialog = new RefundReasonDialog(this, this);
        }
        refundReasonDialog.hideTip(true);
        refundReasonDialog.setListener(new RefundReasonDialog.RefundReasonListener() {
            @Override
            public void onReasonClick(String data) {
                super.onReasonClick(data);
                binding.tvReason.setText(data);
            }
        });
        refundReasonDialog.show();
    }

    /**
     * Submits the refund. Success here is the boolean result.data rather than the status code:
     * true returns RESULT_OK and closes, false shows the errors. No progress dialog is shown for
     * this request.
     */
    private void postRefund() {
        PostRequest postRequest = EasyHttp.post(this);
        GoodsRefundApi joinGroupApi = new GoodsRefundApi();
        postRequest.api(joinGroupApi).body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsRefundApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsRefundApi.Response result) {
                        super.onSucceed(result);
                        if (result.data) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Asks the server for a warning before refunding, sending the same body as the refund itself.
     * Progress is dismissed before branching, so the tip dialog or the refund call runs without
     * it.
     */
    private void postRefundPrompt() {
        showProgress();
        PostRequest postRequest = EasyHttp.post(this);
        MemberRefundPromptApi joinGroupApi = new MemberRefundPromptApi();
        postRequest.api(joinGroupApi).body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundPromptApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberRefundPromptApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            // An empty or null prompt means there is nothing to warn about, so the
                            // refund proceeds at once.
                            if (StringHelper.isEmptyOrNull(result.data)) {
                                postRefund();
                            } else {
                                showRefundTipDialog(result.data, new TipDialog.TipListener() {
                                    @Override
                                    public void onOkClick() {
                                        super.onOkClick();
                                        postRefund();
                                    }
                                });
                            }
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Builds the shared body from the user's wxUnionId, the order's masterOrderNumber, the line's
     * subGoodsId and the reason text as remark. If no reason was picked, whatever tvReason
     * currently displays is sent.
     */
    private RequestBody getRequestBody() {
        UserCache userCache = UserCache.getInstance();
        UserCache cache = userCache.getCache();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("wxUnionId", cache.getWxUnionId());
            jSONObject.put("masterOrderNumber", mData.masterOrderNumber);
            jSONObject.put("subGoodsId", mItem.subGoodsId);
            jSONObject.put("remark", binding.tvReason.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jSONObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.Companion.create(jSONObject.toString(), mediaType);
    }
}
