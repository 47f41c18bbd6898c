/*
 * Callback for the linkman delete request with no handling of its own: failure and success both go
 * straight to the HttpCallback base, with the listener given at construction.
 */
package com.bratetix.app.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.MemberCustomerDelApi;

public final class DeleteCustomerCallback extends HttpCallback<MemberCustomerDelApi.Response> {
    /**
     * 构造函数
     */
    public DeleteCustomerCallback(OnHttpListener listener) {
        super(listener);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }

    @Override
    public void onSucceed(MemberCustomerDelApi.Response response) {
        super.onSucceed(response);
    }
}
