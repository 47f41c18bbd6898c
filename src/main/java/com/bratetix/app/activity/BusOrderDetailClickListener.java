/*
 * Handles clicks on the views of a BusOrderDetailActivity, choosing an action by the index fixed
 * at construction. Most cases call an instance method of the activity, and one hides a view
 * directly.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusOrderDetailClickListener implements View.OnClickListener {

    public final int index;
    public final BusOrderDetailActivity activity;

    public BusOrderDetailClickListener(BusOrderDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Hides the bill panel through the activity's view binding without calling any
                // handler method.
                activity.binding.llBill.setVisibility(View.GONE);
                break;
            case 1:
                activity.goMainPage();
                break;
            case 2:
                activity.showBusDetailDialog();
                break;
            case 3:
                activity.showCustomerDetailDialog();
                break;
            case 4:
                activity.goNext();
                break;
            case 5:
                // Reads the activity's orderNumber when the click happens, not when the listener
                // was built. The pay case below does the same.
                activity.postCheckOrderInvoice(activity.orderNumber);
                break;
            case 6:
                activity.goPay(activity.orderNumber);
                break;
            // Index 7, and any value outside 0–6, goes to cancel with the clicked view.
            default:
                activity.clickCancel(v);
                break;
        }
    }

}
