/*
 * Routes clicks on GuideOrderDetailActivity's views to five static handlers, each given the
 * activity and the clicked view. The index chosen when the listener is built decides which handler
 * runs, and no state is kept between clicks.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GuideOrderDetailClickListener implements View.OnClickListener {
    /**
     * Fixed per view; the same activity may hold several listeners that differ only in this value.
     */
    public final int which;
    public final GuideOrderDetailActivity activity;

    public GuideOrderDetailClickListener(GuideOrderDetailActivity guideOrderDetailActivity, int i) {
        this.which = i;
        this.activity = guideOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideOrderDetailActivity guideOrderDetailActivity = this.activity;
        // 0 to back, 1 to comment, 2 to service phone, 3 to invoice; every other value
        // reaches cancel.
        switch (i) {
            case 0:
                // Static call that takes the activity as its first argument, so the activity field
                // must be non-null by the time of the click.
                GuideOrderDetailActivity.onBackClick(guideOrderDetailActivity, view);
                return;
            case 1:
                GuideOrderDetailActivity.onCommentClick(guideOrderDetailActivity, view);
                return;
            case 2:
                GuideOrderDetailActivity.onServicePhoneClick(guideOrderDetailActivity, view);
                return;
            case 3:
                GuideOrderDetailActivity.onInvoiceClick(guideOrderDetailActivity, view);
                return;
            default:
                GuideOrderDetailActivity.onCancelClick(guideOrderDetailActivity, view);
                return;
        }
    }
}
