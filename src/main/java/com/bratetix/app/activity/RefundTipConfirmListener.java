/*
 * Once the user presses OK on the prompt dialog, sends the refund for the callback's stored
 * RefundInfo.
 */
package com.bratetix.app.activity;

import app.dialog.TipDialog;

public final class RefundTipConfirmListener extends TipDialog.TipListener {
    public final RefundPromptCallback callback;

    public RefundTipConfirmListener(RefundPromptCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOkClick() {
        super.onOkClick();
        callback.activity.postRefund(callback.info);
    }
}
