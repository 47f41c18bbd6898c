package wxcallback;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.valterex.ftzl.wxapi.WXAccessTokenBean;
import com.valterex.ftzl.wxapi.WXEntryActivity;

/**
 * Answer to the WeChat code-for-token exchange. A token goes on to the user-info request; an error
 * answer or a failed request ends the login as failed.
 */
public final class AccessTokenCallback extends HttpCallback<WXAccessTokenBean> {
    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSucceed(WXAccessTokenBean result) {
        super.onSucceed(result);
        // WeChat reports errors in the body (errcode, errmsg) and then sends no access_token.
        if (result.access_token == null || result.access_token.isEmpty()) {
            activity.sendResultEvent(true);
            return;
        }
        WXEntryActivity.requestUserInfo(activity, result);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        activity.sendResultEvent(true);
    }
}
