/*
 * Starts a WeChat payment for an order and closes when the payment flow returns. The launching
 * intent carries a nested Intent under "data" whose "val_1" extra is the master order number, and
 * without that nested intent the screen closes at once. With isProgram set, as it is initialised,
 * the screen opens the payment mini program and finishes on a later resume. The other path posts
 * order data to fetch pay parameters and, when isNative is set, sends a PayReq through the WeChat
 * SDK. EventBus results from either path finish the screen.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberAppWechatPayInfoApi;
import com.bratetix.app.bean.AppWechatPayInfo;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.cache.ShareCache;
import com.bratetix.base.event.PayBackStatusData;
import com.bratetix.base.event.ProgramPayBackEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.ApiConfig;
import ui.binding.PayBinding;
import api.ApiInterceptors;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.share.WxShareHelper;

public class PayActivity extends BaseBindingActivity<PayBinding> {


    private Intent fromIntent;
    private UserCache userCache;
    private boolean isNative = false;//是否直接使用原生调起
    private IWXAPI WXApi;
    /**
     * Chooses the mini-program path in initViews; no code in this class changes it from true.
     */
    private boolean isProgram = true;
    /**
     * Set once the mini program is launched; any onResume after that finishes the screen.
     */
    private boolean isGoPay;//是否跳去了支付页面

    private String masterOrderNumber;
    /**
     * Sent in the pay-info body, orderExtraPay as a formatted string and totalFee as a number.
     */
    private float orderExtraPay;
    private float totalFee;

    public PayActivity() {
    }

    @Override
    public boolean registerEventBus() {
        // Must return true so that the @Subscribe handlers below receive pay results.
        return true;
    }

    @Override
    public PayBinding bindingView() {
        return PayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The order data arrives as an Intent nested in this one's extras, not as plain extras.
        fromIntent = intent.getParcelableExtra("data");
        if (fromIntent != null) {
            masterOrderNumber = fromIntent.getStringExtra("val_1");
        }


    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without the nested intent there is no order number, so the screen closes before any
        // payment starts.
        if (fromIntent == null) {
            finish();
            return;
        }
        userCache = UserCache.getInstance().getCache();
        if (isProgram) {
            onProgramPay();
        } else {
            postWxPay();
        }
    }

    private void onProgramPay() {
        ShareCache shareCache = ShareCache.getCache();
        // Locale.ROOT keeps %d output in ASCII digits whatever the device language, since the
        // result is a request path. The customer id, order number and union id come from the
        // cached user, and returnUrl is fixed.
        String path = String.format(Locale.ROOT, "/subOrder/common/appPay?customerId=%d&flag=3&orderId=%s&returnUrl=%s&unionId=%s"
                , userCache.getCustomerId(), masterOrderNumber, "payGoods", userCache.getWxUnionId());

        WxShareHelper.jumpToPayProgram(this, shareCache.WEIXIN_APP_ID, "YOUR_MINI_PROGRAM_ID", path);

        isGoPay = true;
    }

    private RequestBody getRequestBody() {
        JSONObject json = new JSONObject();

        // A JSON error is printed and the body is still sent with the fields put before it.
        try {
            json.put("wxUnionId", userCache.getWxUnionId());
            json.put("openId", userCache.getWxAppOpenId());
            json.put("masterOrderNumber", masterOrderNumber);
            json.put("orderExtraPay", BasePriceItem.getFloatStr(orderExtraPay));
            json.put("customerId", userCache.getCustomerId());
            json.put("totalFee", totalFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);

        // The body is sent as JSON text with the media type from ApiConfig.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(json.toString(), mediaType);
        return requestBody;
    }

    private void postWxPay() {
        showProgress();
        // The check interceptor is attached to this request only.
        PostRequest postRequest = EasyHttp.post(this)
                .api(new MemberAppWechatPayInfoApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor());

        postRequest.request(new HttpCallback<MemberAppWechatPayInfoApi.Response>(this) {

            @Override
            public void onSucceed(MemberAppWechatPayInfoApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                // Pay parameters are used only on status "200"; other statuses and failures just
                // close the progress dialog.
                if ("200".equals(result.getStatusCode())) {
                    onGetInfoOk(result.data);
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
     * 获取支付信息
     */
    private void onGetInfoOk(AppWechatPayInfo info) {
        if (isNative) {
            String appId = info.appId;

            // The SDK client is created and registered with the returned app id once, then reused
            // on later calls.
            if (WXApi == null) {
                WXApi = WXAPIFactory.createWXAPI(PayActivity.this, appId);
                // 将该app注册到微信
                WXApi.registerApp(appId);
            }
            // Copies the server-signed parameters one to one; packageX fills packageValue.
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = info.partnerId;
            request.prepayId = info.prepayId;
            request.packageValue = info.packageX;
            request.nonceStr = info.nonceStr;
            request.timeStamp = info.timeStamp;
            request.sign = info.sign;

            WXApi.sendReq(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayBackResult(PayBackStatusData data) {
        // RESULT_OK is set only for a successful payment, but the screen finishes either way.
        if (data.success) {
            setResult(RESULT_OK);
        }
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgramPayBack(ProgramPayBackEvent event) {
        LogUtils.d("微信：ProgramPayBackEvent");
        goOrder(event.msg);
    }

    /**
     * msg is not used; the order return simply closes this screen.
     */
    public void goOrder(String msg) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGoPay) {
            finish();
        }
    }
}
