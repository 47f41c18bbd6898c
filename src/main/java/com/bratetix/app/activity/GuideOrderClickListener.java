/*
 * Dispatches clicks on GuideOrderActivity's views to its static handlers, each called with the
 * activity and the clicked view. One listener class serves back, both coupon entries, promo close,
 * ask and submit.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GuideOrderClickListener implements View.OnClickListener {
    public final int which;
    public final GuideOrderActivity activity;

    public GuideOrderClickListener(GuideOrderActivity guideOrderActivity, int i) {
        this.which = i;
        this.activity = guideOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideOrderActivity guideOrderActivity = this.activity;
        // 0 to 4 are explicit; the default covers 5 and any unexpected index, so a wrong index
        // still submits rather than doing nothing.
        switch (i) {
            case 0:
                // The handlers are static and take the activity explicitly, unlike the listeners
                // that call instance methods on their activity.
                GuideOrderActivity.onBackClick(guideOrderActivity, view);
                return;
            case 1:
                // Index 1 reaches the "more" coupons handler and 2 the plain one, the reverse of
                // the order the bus order listener uses.
                GuideOrderActivity.onCouponsMoreClick(guideOrderActivity, view);
                return;
            case 2:
                GuideOrderActivity.onCouponsClick(guideOrderActivity, view);
                return;
            case 3:
                GuideOrderActivity.onPromoCloseClick(guideOrderActivity, view);
                return;
            case 4:
                GuideOrderActivity.onAskClick(guideOrderActivity, view);
                return;
            default:
                GuideOrderActivity.onSubmitClick(guideOrderActivity, view);
                return;
        }
    }
}
