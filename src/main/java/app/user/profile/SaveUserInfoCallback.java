/*
 * Handles a profile save response by showing any server message as a short toast and reporting to
 * an optional listener. Success is reported only when the code string is "200"; a failed request
 * reports false with a null user.
 */
package app.user.profile;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.common.bean.User;

import app.util.StringHelper;

public final class SaveUserInfoCallback extends HttpCallback<User> {
    private UserInfoManager.SaveResultListener listener;

    public SaveUserInfoCallback(UserInfoManager.SaveResultListener listener) {
        // No wrapped listener; all handling is in the overrides here.
        super(null);
        this.listener = listener;
    }

    @Override
    public void onSucceed(User user) {
        super.onSucceed(user);
        if (!StringHelper.isEmptyOrNull(user.getApi_msg())) {
            ToastUtils.showShort(user.getApi_msg());
        }
        // Any other code shows the message but calls no listener, so the caller hears nothing.
        if ("200".equals(user.getApi_codeStr())) {
            if (listener != null) {
                listener.onSaveResult(true, user);
            }
        }
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        if (listener != null) {
            listener.onSaveResult(false, null);
        }
    }
}
