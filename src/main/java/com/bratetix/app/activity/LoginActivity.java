/*
 * Runs the sign-in screen. After the agreement checkbox is ticked, a third-party SDK login starts,
 * and its outcome arrives as EventBus events rather than return values. A successful SDK event
 * caches the avatar and posts the returned ids and nickname to the account-login API. A 200 reply
 * saves the access token and starts a self-profile query. A later NotifyUserData event opens
 * MainActivity when need_go_main is set and closes this screen. LoginData and SdkLoginData status
 * codes switch the progress indicator on and off across several handlers.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.AccountLoginApi;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.event.CloseLoginPageEvent;
import com.bratetix.app.helper.login.LoginData;
import com.bratetix.app.user.NotifyUserData;
import com.bratetix.base.event.SdkLoginData;
import com.valterex.ftzl.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.account.AccountLogin;
import app.config.ApiConfig;
import ui.binding.LoginBinding;
import api.ApiInterceptors;
import metadata.MetadataHelper;
import app.user.profile.UserInfoManager;
import app.login.sdk.LoginHelper;
import app.url.UrlUtils;

public class LoginActivity extends BaseBindingActivity<LoginBinding>{

    private boolean isPwdLogin = true;
    private boolean isForeignMobile = false;
    /**
     * Read from the "need_go_main" extra, default true; it decides both whether back leaves the
     * screen and whether MainActivity opens after login.
     */
    private boolean neeGoMain = false;

    private LoginHelper sdkLoginHelper;
    private AccountLogin loginHelper;
    private MetadataHelper metadataHelper;
    /**
     * Guards onUserLogin so a repeated NotifyUserData event does not open MainActivity twice.
     */
    private boolean isLogin = false;

    @Override
    public LoginBinding bindingView() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.wxLL.setOnClickListener(new LoginClickListener(this, 0));
        binding.ivClauseStatus.setOnClickListener(new LoginClickListener(this, 1));
        binding.tvClause.setOnClickListener(new LoginClickListener(this, 2));
        binding.tvClause2.setOnClickListener(new LoginClickListener(this, 3));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initLoginAndSdk();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    /**
     * The checkbox state is the selected flag of ivClauseStatus, flipped in toggleClause. When
     * unticked, a long toast asks for agreement and the caller does not start the login.
     */
    private boolean checkClauseStatus() {
        if (binding.ivClauseStatus.isSelected()) {
            return true;
        }
        String agree_tip = getResources().getString(R.string.Login_txt_agree_tip);
        showToastLong(agree_tip);
        return false;
    }

    @Override
    public void onGetIntent(Intent data) {
        super.onGetIntent(data);
        // A missing extra counts as true.
        neeGoMain = data.getBooleanExtra("need_go_main", true);
    }

    @Override
    public void onBackPressed() {
        // The close event is posted on every back press, but the screen only goes back when
        // neeGoMain is true; with false the press is swallowed and the activity stays open.
        EventBus.getDefault().post(new CloseLoginPageEvent());
        if (neeGoMain) {
            super.onBackPressed();
        }
    }

    public static void onWxClick(LoginActivity activity, View view) {
        activity.loginWithWx(view);
    }

    public static void onClauseStatusClick(LoginActivity activity, View view) {
        activity.toggleClause(view);
    }

    public static void onClauseClick(LoginActivity activity, View view) {
        activity.openUserAgreement(view);
    }

    public static void onClause2Click(LoginActivity activity, View view) {
        activity.openPrivacyPolicy(view);
    }

    private void loginWithWx(View view) {
        if (checkClauseStatus()) {
            sdkLoginHelper.loginWx(this);
        }
    }

    /**
     * type 1 picks flav_tiaokuan_2 and any other value picks flav_tiaokuan_1. The path is combined
     * with ApiConfig.MAIN_URL and opened in SimpleWebActivity under the "url" extra.
     */
    private void goPolicyAgreement(int type) {
        Intent intent = new Intent(this, SimpleWebActivity.class);
        String agreementPath = getString(R.string.flav_tiaokuan_1);
        if (type == 1) {
            agreementPath = getString(R.string.flav_tiaokuan_2);
        }

        intent.putExtra("url", UrlUtils.checkHttp(ApiConfig.MAIN_URL, agreementPath));
        startActivity(intent);
    }

    private void toggleClause(View view) {
        binding.ivClauseStatus.setSelected(!binding.ivClauseStatus.isSelected());
    }

    private void openUserAgreement(View view) {
        goPolicyAgreement(0);
    }

    private void openPrivacyPolicy(View view) {
        goPolicyAgreement(1);
    }

    /**
     * Sends the SDK identity to the account-login API as a JSON body built from openId, unionId
     * and wxaClaimName.
     */
    private void onAccountLogin(String openid, String unionid, String nickname) {
        JSONObject param = new JSONObject();
        // If put throws, the stack trace is printed and the request still goes out with whatever
        // keys were added before the failure.
        try {
            param.put("openId", openid);
            param.put("unionId", unionid);
            param.put("wxaClaimName", nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(param.toString(), mediaType);

        EasyHttp.post(this)
                .api(new AccountLoginApi())
                .body(requestBody)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<AccountLoginApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(AccountLoginApi.Response result) {
                        super.onSucceed(result);
                        // The status code is compared as the string "200"; any other code shows
                        // the server's error list.
                        if ("200".equals(result.getStatusCode())) {
                            saveLoginInfo(result);//保存数据
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                });
    }


    /**
     * Only the access token is written into the cached user before saving. The profile query then
     * runs for the returned unionid. Nothing happens when data is null.
     */
    public void saveLoginInfo(AccountLoginApi.Response remote) {
        if (remote.data != null) {
            UserCache cache = UserCache.getInstance().getCache();
            cache.accessToken = remote.data.accessToken;
            UserCache.getInstance().saveCache(cache);

            UserInfoManager userInfoManager = new UserInfoManager();
            userInfoManager.querySelfInfo(this, remote.data.profile.unionid);
        }
    }

    /**
     * Helpers are created lazily so repeated calls reuse them, while setPlatforms runs on every
     * call.
     */
    private void initLoginAndSdk() {
        if (sdkLoginHelper == null) {
            sdkLoginHelper = new LoginHelper(getApplication());
        }
        if (loginHelper == null) {
            loginHelper = new AccountLogin();
        }
        sdkLoginHelper.setPlatforms();
    }

    /**
     * Runs on every resume; the helper is created once and then reused.
     */
    private void checkAppU() {
        if (metadataHelper == null) {
            metadataHelper = new MetadataHelper();
        }
        metadataHelper.getAppU(this);
    }

    /**
     * Maps login status codes to UI. 0 shows progress. 1, 2, 3 and 4 dismiss it, with a network,
     * JSON or server message for 1, 2 and 3. 5 and 6 show toasts without touching the progress. 7
     * hands data.alistring to the SDK helper. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatus(LoginData data) {
        switch (data.status) {
            case 0:
                showProgress(getString(R.string.http_loading));
                break;
            case 4:
                dismissProgress();
                break;
            case 3:
                dismissProgress();
                showToastShort(data.msg);
                break;
            case 1:
                dismissProgress();
                showToastShort(R.string.http_network_error);
                break;
            case 2:
                dismissProgress();
                showToastShort(R.string.module_base_json_exception);
                break;
            case 5:
                showToastLong(getResources().getString(R.string.Login_tip_account));
                break;
            case 6:
                showToastLong(getResources().getString(R.string.Login_tip_password));
                break;
            case 7:
                sdkLoginHelper.loginAli(this, data.alistring);
                break;
        }
    }


    /**
     * 0 shows progress, while 1 and 3 dismiss it. On 2 the avatar is cached first, then the
     * account login runs with openid, unionid and screen_name, without dismissing the progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSdkLogin(SdkLoginData data) {
        switch (data.sdk_status) {
            case 0:
                showProgress(getString(R.string.http_loading));
                break;
            case 1:
                dismissProgress();
                break;
            case 2:
                UserCache cache = UserCache.getInstance().getCache();
                cache.setAvatar(data.profile_image_url);
                UserCache.getInstance().saveCache(cache);
                onAccountLogin(data.openid,data.unionid, data.screen_name);
                break;
            case 3:
                dismissProgress();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(NotifyUserData data) {
        if (isLogin) {
            return;
        }
        // Set before navigation so later events return at the check above; it is never reset on
        // this instance.
        isLogin = true;
        dismissProgress();
        if (neeGoMain) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Selected means the password is shown as plain text. After the swap the cursor is placed
     * after the last character.
     */
    public void onPwdSee(ImageView ivPwdSee, EditText et_pwd) {
        ivPwdSee.setSelected(!ivPwdSee.isSelected());
        if (ivPwdSee.isSelected()) {
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        et_pwd.setSelection(et_pwd.getText().length());
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAppU();
    }
}
