/*
 * Receives WeChat OpenSDK callbacks: onCreate and onNewIntent hand the intent to the IWXAPI, which
 * calls back onReq or onResp. onResp does one of three things. It reports a mini-program payment
 * result, or closes the page for share-style transactions, or drives login. In login, a cancel or
 * error posts the shared loginData on EventBus, while success exchanges the auth code for an
 * access token over HTTP. Static interceptor factories add the query parameters for the token,
 * refresh and user-info requests.
 */
package com.valterex.ftzl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.bratetix.base.cache.ShareCache;
import com.bratetix.base.event.ProgramPayBackEvent;
import com.bratetix.base.event.SdkLoginData;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valterex.ftzl.R;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final int DEFAULT_CODE = 0;
    /**
     * One login result per activity instance, posted on EventBus; sdk_status becomes 3 on user
     * cancel and 1 on other failures.
     */
    public final SdkLoginData loginData = new SdkLoginData();
    public IWXAPI wxApi;
    public ShareCache shareCache;
    /**
     * Shared by both HTTP callbacks created here; its methods do nothing.
     */
    public final NoOpHttpListener httpListener = new NoOpHttpListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareCache = ShareCache.getCache();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, shareCache.WEIXIN_APP_ID, true);
        // 将应用的appid注册到微信
        wxApi.registerApp(shareCache.WEIXIN_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent instead of the one that first created
        // the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("微信：" + baseReq.getType() + "..." + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 小程序回调，根据extMsg提示支付结果
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            LogUtils.d("微信：" + extMsg);
            // With a non-null extMsg the page closes even when neither marker matches; a null
            // extMsg falls through to the generic handling below.
            if (extMsg != null) {
                // For example, extMsg "success=0" shows the success toast and posts
                // ProgramPayBackEvent(extMsg, true); "success=1" posts false.
                if (extMsg.contains("success=0")) {
                    ToastUtils.showShort(getString(R.string.lsp_pay_success));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ProgramPayBackEvent(extMsg, true));
                }
                if (extMsg.contains("success=1")) {
                    ToastUtils.showShort(getString(R.string.lsp_pay_failure));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ProgramPayBackEvent(extMsg, false));
                }
                finish();
                return;
            }
        }
        LogUtils.d("微信：" + baseResp.errCode + "..." + baseResp.errStr + "..." + baseResp.openId + "..." + baseResp.transaction);

        // 带这些事务前缀的回调直接关闭页面
        if (baseResp.transaction != null && (baseResp.transaction.startsWith("webpage_")
                || baseResp.transaction.startsWith("miniProgram_")
                || baseResp.transaction.startsWith("img_"))) {
            finish();
            return;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Status 3 survives because sendResultEvent(false) leaves sdk_status unchanged.
                loginData.sdk_status = 3;
                sendResultEvent(false);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // ERR_OK is treated as a login reply: the cast to SendAuth.Resp supplies the code
                // for the token request. This branch does not call finish, so the activity stays
                // open while the request runs.
                String code = ((SendAuth.Resp) baseResp).code;
                ((GetRequest) EasyHttp.get(this)
                        .api(new httpapi.HostPathApi("https://api.weixin.qq.com/", "sns/oauth2/access_token?"))
                        .interceptor(getAccessTokenInterceptor(shareCache, code)))
                        .request(new wxcallback.AccessTokenCallback(this, httpListener));
                break;
            default:
                // Any error code other than cancel and OK marks the login failed, with sdk_status
                // 1, before the post.
                sendResultEvent(true);
                break;
        }
    }

    /**
     * Second login request: sends the bean's access_token and openid to sns/userinfo, with a
     * UserInfoCallback bound to the given activity and its listener.
     */
    public static void requestUserInfo(WXEntryActivity wxEntryActivity, WXAccessTokenBean accessTokenBean) {
        ((GetRequest) EasyHttp.get(wxEntryActivity)
                .api(new httpapi.HostPathApi("https://api.weixin.qq.com/", "sns/userinfo?"))
                .interceptor(getUserInfoInterceptor(accessTokenBean)))
                .request(new wxcallback.UserInfoCallback(wxEntryActivity, wxEntryActivity.httpListener, accessTokenBean));
    }

    /**
     * The interceptor reads shareCache's app id and secret when the request is built, not when
     * this factory runs. It adds them with the code and grant_type authorization_code.
     */
    public static IRequestInterceptor getAccessTokenInterceptor(ShareCache shareCache, String code) {
        return new IRequestInterceptor() {
            @Override
            public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                params.put("appid", shareCache.WEIXIN_APP_ID);
                params.put("secret", shareCache.WEIXIN_APP_sec);
                params.put("code", code);
                params.put("grant_type", "authorization_code");
            }
        };
    }

    /**
     * Adds the app id, grant_type refresh_token and the bean's refresh_token, all read only when
     * the request is intercepted.
     */
    public static IRequestInterceptor getRefreshTokenInterceptor(ShareCache shareCache, WXAccessTokenBean accessTokenBean) {
        return new IRequestInterceptor() {
            @Override
            public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                params.put("appid", shareCache.WEIXIN_APP_ID);
                params.put("grant_type", "refresh_token");
                params.put("refresh_token", accessTokenBean.refresh_token);
            }
        };
    }

    public static IRequestInterceptor getUserInfoInterceptor(WXAccessTokenBean accessTokenBean) {
        return new IRequestInterceptor() {
            @Override
            public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                params.put("access_token", accessTokenBean.access_token);
                params.put("openid", accessTokenBean.openid);
            }
        };
    }

    /**
     * isFailed true sets sdk_status to 1, while false keeps whatever status was already set.
     * Either way loginData is posted and the activity finishes.
     */
    public void sendResultEvent(boolean isFailed) {
        if (isFailed) {
            loginData.sdk_status = 1;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(loginData);
        finish();
    }
}
