package com.bratetix.app.activity;

import android.view.View;

/**
 * Seven TourOrderActivity2 buttons share this listener. The index is fixed when the listener is
 * made.
 */
public final class TourOrderActivity2ClickListener implements View.OnClickListener {

    public final int index;
    public final TourOrderActivity2 activity;

    public TourOrderActivity2ClickListener(TourOrderActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 back, 1 minus, 2 plus, 3 refresh price, 4 add adult customer, 5 add child customer.
        // Index 6 or any other value submits.
        switch (index) {
            case 0:
                activity.onBackClick(v);
                break;
            case 1:
                activity.onMinusClick(v);
                break;
            case 2:
                activity.onPlusClick(v);
                break;
            case 3:
                activity.onRefreshPriceClick(v);
                break;
            case 4:
                activity.onAddAdultCustomerClick(v);
                break;
            case 5:
                activity.onAddChildCustomerClick(v);
                break;
            default:
                activity.onSubmitClick(v);
                break;
        }
    }

}
