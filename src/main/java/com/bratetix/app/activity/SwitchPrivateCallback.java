/*
 * HTTP callback for the private-switch request that forwards results to the given listener and,
 * when the status code is not the string "200", shows the response extras as a toast if they are
 * non-empty.
 */
package com.bratetix.app.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.PostSwitchPrivateApi;

import app.util.StringHelper;

public final class SwitchPrivateCallback extends HttpCallback<PostSwitchPrivateApi.Response> {

    public SwitchPrivateCallback(OnHttpListener listener) {
        super(listener);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }

    @Override
    public void onSucceed(PostSwitchPrivateApi.Response result) {
        super.onSucceed(result);

        // The comparison is done on strings, so a null status code also counts as not successful.
        if (!"200".equals(result.getStatusCode())) {
            if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                ToastUtils.showShort(result.getExtras());
            }
        }
    }
}
