package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes clicks from seven views of BusPlanOrderActivity through one class; each view gets its own
 * index.
 */
public final class BusPlanOrderClickListener implements View.OnClickListener {
    public final int which;
    public final BusPlanOrderActivity activity;

    public BusPlanOrderClickListener(BusPlanOrderActivity busPlanOrderActivity, int i) {
        this.which = i;
        this.activity = busPlanOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusPlanOrderActivity busPlanOrderActivity = this.activity;
        // 0 to 5 map to back, coupons, coupons more, promo close, intro and bill detail; 6 and
        // any other value, including negatives, fall to submit. Renumbering changes which button does what.
        switch (i) {
            case 0:
                busPlanOrderActivity.onBackClick(view);
                return;
            case 1:
                busPlanOrderActivity.onCouponsClick(view);
                return;
            case 2:
                busPlanOrderActivity.onCouponsMoreClick(view);
                return;
            case 3:
                busPlanOrderActivity.onPromoCloseClick(view);
                return;
            case 4:
                busPlanOrderActivity.onIntroClick(view);
                return;
            case 5:
                busPlanOrderActivity.onBillDetailClick(view);
                return;
            default:
                busPlanOrderActivity.onSubmitClick(view);
                return;
        }
    }
}
