/*
 * Sends clicks on the views of a TourOrderActivity2 to its static handlers, chosen by the index
 * fixed at construction. Each handler receives the activity and the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class TourOrderActivity2ClickListener implements View.OnClickListener {

    public final int index;
    public final TourOrderActivity2 activity;

    public TourOrderActivity2ClickListener(TourOrderActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0–5 map to back, minus, plus, refresh price, add adult and add child, in that
        // order.
        switch (index) {
            case 0:
                TourOrderActivity2.handleBackClick(activity, v);
                break;
            case 1:
                TourOrderActivity2.handleMinusClick(activity, v);
                break;
            case 2:
                TourOrderActivity2.handlePlusClick(activity, v);
                break;
            case 3:
                TourOrderActivity2.handleRefreshPriceClick(activity, v);
                break;
            case 4:
                TourOrderActivity2.handleAddAdultCustomerClick(activity, v);
                break;
            case 5:
                TourOrderActivity2.handleAddChildCustomerClick(activity, v);
                break;
            // Index 6, and any value outside 0–5 including negatives, submits the order.
            default:
                TourOrderActivity2.handleSubmitClick(activity, v);
                break;
        }
    }

}
