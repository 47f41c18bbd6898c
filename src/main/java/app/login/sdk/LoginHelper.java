/*
 * Starts third-party logins. loginWx sends a WeChat authorisation request using the app id kept in
 * ShareCache. loginAli runs Alipay's AuthTask on a new thread and posts SdkLoginData through
 * EventBus twice: once with status 0 when it starts, and again with the parsed outcome. That
 * outcome is status 2 with the auth code and user id on success, 3 when the user cancels and 1 for
 * the listed failures. The constructor hands the application to ShareCache before loginWx calls
 * the no-argument getCache(), so a LoginHelper has to be constructed before logging in.
 */
package app.login.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alipay.sdk.app.AuthTask;
import com.bratetix.base.cache.ShareCache;
import com.bratetix.base.event.SdkLoginData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.util.StringHelper;

import java.util.Map;

/**
 * 用于处理三方登录，根据实际需求 使用 可选择全部使用或使用某一个
 */
public final class LoginHelper {
    public static final String TAG = "LoginHelper";

    public Application mApp;

    public final SdkLoginData loginData = new SdkLoginData();

    public String authInfo;
    public Activity activity;

    public LoginHelper(Application mApp) {
        this.mApp = mApp;
        // ShareCache receives the application here, ahead of the no-argument lookup in loginWx.
        ShareCache.getCache(mApp);
    }

    public void setPlatforms() {
    }

    /**
     *
     * @Title: loginWx
     * @Description:微信SDK登录,
     */
    public void loginWx(Context context) {
        ShareCache cache = ShareCache.getCache();
        String APP_ID = cache.WEIXIN_APP_ID;
        // The true argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        // When WeChat is not installed, the method returns without sending a request or posting
        // any event.
        if (!api.isWXAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks for user-info authorisation, and WeChat returns the state string with
        // its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);

    }

    /**
     *
     * @Title: loginAli
     * @Description:支付宝登陆
     */
    public void loginAli(Activity activity, final String authInfo) {
        // Kept in fields as well; the runnable uses the values passed to this call, so a second
        // call does not change what an earlier thread authorises with.
        this.activity = activity;
        this.authInfo = authInfo;
        final Activity authActivity = activity;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                final SdkLoginData loginData = new SdkLoginData();
                loginData.sdk_status = 0;
                // The first post tells subscribers that authorisation has started.
                EventBus.getDefault().post(loginData);
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(authActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                String resultState = result.get("resultStatus");
                String memo = result.get("memo");

                // The platform code 6 is set for every outcome, including failures.
                loginData.sdk_platform = 6;
                if ("9000".equals(resultState)) {
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    String resultCode = null;
                    String auth_code = null;
                    String user_id = null;

                    String result2 = result.get("result");
                    if (StringHelper.isEmptyOrNull(result2)) {
                        loginData.sdk_status = 1;
                    } else {
                        // For example, "result_code=200&auth_code=abc&user_id=7" gives a
                        // resultCode of 200, an auth_code of "abc" and a user_id of "7".
                        String[] rr = result2.split("&");
                        int len = rr.length;
                        // Splitting "&" alone gives an empty array, which is treated as a failure.
                        if (len == 0) {
                            loginData.sdk_status = 1;
                        } else {
                            for (int i = 0; i < len; i++) {
                                String tmp = rr[i];
                                // Pairs whose value contains "=" split into more than two parts
                                // and are skipped. "key=" gives one part, because split drops
                                // trailing empties, so it is skipped too.
                                String[] arr = tmp.split("=");
                                if (arr.length == 2) {
                                    String key = arr[0];
                                    String value = arr[1];
                                    if ("result_code".equals(key)) {
                                        resultCode = value;
                                    } else if ("auth_code".equals(key)) {
                                        auth_code = value;
                                    } else if ("user_id".equals(key)) {
                                        user_id = value;
                                    }
                                }
                            }

                            // Success needs code 200 and a non-empty auth code; user_id may still
                            // be null.
                            if ("200".equals(resultCode) && !StringHelper.isEmptyOrNull(auth_code)) {
                                loginData.sdk_status = 2;
                                loginData.aliauthcode = auth_code;
                                loginData.aliuserid = user_id;
                            } else {
                                loginData.sdk_status = 1;
                            }
                        }
                    }
                } else if ("4000".equals(resultState)) {//系统异常
                    loginData.sdk_status = 1;
                } else if ("6001".equals(resultState)) {//用户取消
                    loginData.sdk_status = 3;
                } else if ("6002".equals(resultState)) {//网络连接出错
                    loginData.sdk_status = 1;
                }
                // Any other resultStatus leaves sdk_status at 0, so this post repeats the first
                // one. Each run posts its own loginData object, so aliauthcode and aliuserid are
                // only set by this run's success.
                EventBus.getDefault().post(loginData);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        // Both EventBus posts come from this background thread, not the caller's thread.
        authThread.start();
    }
}
