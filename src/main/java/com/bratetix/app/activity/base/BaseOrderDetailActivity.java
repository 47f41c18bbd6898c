/*
 * Order detail base with two flows: an electronic invoice check and refund dialogs.
 * postCheckOrderInvoice asks the server whether an invoice can be issued. If so, it fetches the
 * invoice URL and opens it in SimpleWebActivity. Each request shows progress and dismisses it in
 * both the success and failure callbacks, and server errors appear in an untitled error dialog.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.SimpleWebActivity;
import com.bratetix.app.api.MemberCheckOrderInvoiceApi;
import com.bratetix.app.api.MemberOrderInvoiceUrlApi;
import com.valterex.ftzl.R;

import app.util.StringHelper;

import api.ApiInterceptors;

import app.dialog.ConfirmDialog3;
import app.dialog.TipDialog;

/**
 * 订单详情页的基类，支持获取电子发票信息，支持申请退款
 **/

abstract public class BaseOrderDetailActivity<T extends ViewBinding> extends BaseOrderPayActivity<T> {

    /**
     * Reached only from postCheckOrderInvoice, once the check has returned status "200" with empty
     * data.
     */
    private void getOrderInvoiceUrl(String order_id) {
        showProgress();
        MemberOrderInvoiceUrlApi httpApi = new MemberOrderInvoiceUrlApi(order_id);
        EasyHttp.post(this)
                .api(httpApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberOrderInvoiceUrlApi.Response>(this) {
                    @Override
                    public void onSucceed(MemberOrderInvoiceUrlApi.Response data) {
                        super.onSucceed(data);
                        dismissProgress();
                        // A "200" status with an empty URL shows nothing further; any other status
                        // shows the server errors.
                        if ("200".equals(data.getStatusCode())) {
                            if (!StringHelper.isEmptyOrNull(data.data)) {
                                goWebPage(data.data);
                            }
                        } else {
                            showErrorTipDialogNoTitle(data.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });

    }

    private void goWebPage(String url) {
        Intent intent = new Intent(this, SimpleWebActivity.class);
        // The invoice URL is passed under the "url" extra.
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 订单是否支持开电子发票
     */
    public void postCheckOrderInvoice(String order_id) {
        showProgress();
        MemberCheckOrderInvoiceApi httpApi = new MemberCheckOrderInvoiceApi(order_id);
        EasyHttp.post(this)
                .api(httpApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCheckOrderInvoiceApi.Response>(this) {
                    @Override
                    public void onSucceed(MemberCheckOrderInvoiceApi.Response data) {
                        super.onSucceed(data);
                        dismissProgress();
                        // Empty data on a "200" status means invoicing is allowed and chains to
                        // the URL request. Non-empty data is a message shown in the titled error
                        // dialog.
                        if ("200".equals(data.getStatusCode())) {
                            if (StringHelper.isEmptyOrNull(data.data)) {
                                getOrderInvoiceUrl(order_id);
                            } else {
                                showErrorTipDialog(data.data);
                            }
                        } else {
                            showErrorTipDialogNoTitle(data.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    /**
     * Lazily built and reused; each call sets the title, tip and listener again.
     */
    private ConfirmDialog3 msgTipDialog2;

    public void showRefundConfirmDialog(ConfirmDialog3.ConfirmListener confirmListener) {
        if (msgTipDialog2 == null) {
            msgTipDialog2 = new ConfirmDialog3(this);
        }
        msgTipDialog2.setTitle(getString(R.string.txt_tip_refund));
        msgTipDialog2.setTip(getString(R.string.txt_tip_refund_2));
        // Replaces any earlier listener, so only the latest caller's confirm handling runs.
        msgTipDialog2.setListener(confirmListener);
        msgTipDialog2.show();
    }

    /**
     * A separate TipDialog from the parent's private field of the same name, so refund tips and
     * the parent's error tips do not share settings.
     */
    private TipDialog msgTipDialog;

    public void showRefundTipDialog(String txt, TipDialog.TipListener askTipListener) {
        if (msgTipDialog == null) {
            msgTipDialog = new TipDialog(this);
        }
        msgTipDialog.setTip(txt);
        msgTipDialog.setListener(askTipListener);
        msgTipDialog.show();
    }
}
