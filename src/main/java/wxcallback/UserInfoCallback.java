package wxcallback;

import com.bratetix.base.event.SdkLoginData;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.valterex.ftzl.wxapi.WXAccessTokenBean;
import com.valterex.ftzl.wxapi.WXEntryActivity;
import com.valterex.ftzl.wxapi.WXUserInfoBean;

/**
 * Answer to the WeChat user-info request. The profile fills the activity's login data, which is
 * posted as a successful WeChat login; an error answer or a failed request posts a failed one.
 */
public final class UserInfoCallback extends HttpCallback<WXUserInfoBean> {
    public final WXEntryActivity activity;
    public final WXAccessTokenBean accessToken;

    public UserInfoCallback(WXEntryActivity activity, OnHttpListener listener, WXAccessTokenBean accessToken) {
        super(listener);
        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public void onSucceed(WXUserInfoBean result) {
        super.onSucceed(result);
        // An error answer carries errcode and no openid.
        if (result.openid == null || result.openid.isEmpty()) {
            activity.sendResultEvent(true);
            return;
        }
        SdkLoginData data = activity.loginData;
        data.sdk_platform = SdkLoginData.WX;
        data.sdk_status = SdkLoginData.SUCCESS;
        data.access_token = accessToken.access_token;
        data.openid = result.openid;
        // The user-info answer has the unionid too; the token answer's is the fallback.
        data.unionid = result.unionid != null ? result.unionid : accessToken.unionid;
        data.screen_name = result.nickname;
        data.profile_image_url = result.headimgurl;
        data.gender = result.sex;
        activity.sendResultEvent(false);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        activity.sendResultEvent(true);
    }
}
