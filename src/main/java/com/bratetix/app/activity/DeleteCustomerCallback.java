/*
 * Handles the response to the contact delete request. Both overrides only call the HttpCallback
 * versions, so the result goes to the listener passed in and nothing else.
 */
package com.bratetix.app.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.MemberCustomerDelApi;

public final class DeleteCustomerCallback extends HttpCallback<MemberCustomerDelApi.Response> {

    public DeleteCustomerCallback(OnHttpListener listener) {
        super(listener);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }

    @Override
    public void onSucceed(MemberCustomerDelApi.Response result) {
        super.onSucceed(result);
    }

}
