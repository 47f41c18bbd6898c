/*
 * Handles the token response. On status "200" it stores the token, avatar and private status into
 * the UserCache it was given, saves that cache through the singleton, and posts the cache on the
 * default EventBus so subscribers receive the updated user. Other status codes and failures leave
 * the cache unchanged.
 */
package com.bratetix.app.fragment;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.UsersOauthApi;
import com.bratetix.app.common.cache.UserCache;

import org.greenrobot.eventbus.EventBus;

public final class UsersOauthCallback extends HttpCallback<UsersOauthApi.Response> {
    public final UserCache cache;

    public UsersOauthCallback(OnHttpListener onHttpListener, UserCache userCache) {
        super(onHttpListener);
        this.cache = userCache;
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }

    @Override
    public void onSucceed(final UsersOauthApi.Response response) {
        super.onSucceed(response);
        if ("200".equals(response.getStatusCode())) {
            // Logs only whether a token came back, never its value.
            LogUtils.d("获取token：" + (response.token == null ? "null" : "***"));
            // The same token is written to the static UserCache.test_token and to this cache
            // instance.
            String str = UserCache.test_token = response.token;
            UserCache userCache = this.cache;
            userCache.token = str;
            userCache.setAvatar(response.avatar);
            userCache.statusPrivate = response.status;
            UserCache.getInstance().saveCache(userCache);
            EventBus.getDefault().post(userCache);
        }
    }
}
