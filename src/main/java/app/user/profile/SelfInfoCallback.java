/*
 * Stores the caller's own user from a users response in UserCache and announces it on the default
 * EventBus. On failure it still posts a NotifyUserData built from null, so subscribers learn the
 * request ended without data.
 */
package app.user.profile;

import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.UsersApi;
import com.bratetix.app.common.bean.User;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.NotifyUserData;

import org.greenrobot.eventbus.EventBus;

public final class SelfInfoCallback extends HttpCallback<UsersApi.Response> {
    public SelfInfoCallback(EmptyHttpListener emptyHttpListener) {
        super(emptyHttpListener);
    }

    @Override
    public void onSucceed(UsersApi.Response response) {
        super.onSucceed(response);
        User data = response.data;
        UserCache.getInstance().saveCache(data);
        // Posts the cache as read back after saving, not the raw response object.
        EventBus.getDefault().post(new NotifyUserData(UserCache.getInstance().getCache()));
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        EventBus.getDefault().post(new NotifyUserData((UserCache) null));
    }
}
