/*
 * Handles the refund prompt response for HotelOrderDetailActivity and holds the RefundInfo so the
 * later refund sends the same data. On both failure and success it clears the progress indicator.
 * On success it then shows the prompt text for confirmation, posts the refund directly, or shows
 * the server errors.
 */
package com.bratetix.app.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.bratetix.app.api.MemberRefundPromptApi;
import com.bratetix.app.bean.RefundInfo;

import app.util.StringHelper;

public final class RefundPromptCallback extends HttpCallback<MemberRefundPromptApi.Response> {
    public final HotelOrderDetailActivity activity;
    public final RefundInfo info;

    public RefundPromptCallback(HotelOrderDetailActivity activity, OnHttpListener onHttpListener, RefundInfo info) {
        super(onHttpListener);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        activity.dismissProgress();
    }

    @Override
    public void onSucceed(MemberRefundPromptApi.Response result) {
        super.onSucceed(result);
        activity.dismissProgress();
        if ("200".equals(result.getStatusCode())) {
            // A non-empty prompt must be confirmed first; an empty one lets the refund go ahead
            // without a dialog.
            if (!StringHelper.isEmptyOrNull(result.data)) {
                activity.showRefundTipDialog(result.data, new RefundTipConfirmListener(this));
            } else {
                activity.postRefund(info);
            }
        } else {
            activity.showErrorTipDialogNoTitle(result.getErrors());
        }
    }
}
