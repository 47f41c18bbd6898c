/*
 * HTTP callback for the voucher-list response, created by MainFragment3.getVoucherData with the
 * fragment as listener; it passes success and failure to the HttpCallback base and checks for
 * status "200".
 */
package com.bratetix.app.fragment;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.MemberVoucherViewsApi;

public final class VoucherCallback extends HttpCallback<MemberVoucherViewsApi.Response> {

    public VoucherCallback(OnHttpListener l) {
        super(l);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }

    @Override
    public void onSucceed(MemberVoucherViewsApi.Response result) {
        super.onSucceed(result);
        boolean ok = "200".equals(result.getStatusCode());
        if (ok) {

        }
    }


}
