/*
 * Turns a click on an order row into one of three static MyOrderActivity calls, each given the
 * activity, the row's CustomerOrderItem captured at construction, and the view.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.CustomerOrderItem;

public final class MyOrderClickListener implements View.OnClickListener {
    public final int index;
    public final MyOrderActivity activity;
    public final CustomerOrderItem order;

    public MyOrderClickListener(MyOrderActivity myOrderActivity, CustomerOrderItem customerOrderItem, int i2) {
        this.index = i2;
        this.activity = myOrderActivity;
        this.order = customerOrderItem;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        CustomerOrderItem customerOrderItem = this.order;
        MyOrderActivity myOrderActivity = this.activity;
        // 0 runs the invoice handler and 1 the detail handler; any other index, not just 2, goes
        // to the pay handler.
        switch (i2) {
            case 0: {
                MyOrderActivity.onInvoiceClick(myOrderActivity, customerOrderItem, view);
                break;
            }
            case 1: {
                MyOrderActivity.onDetailClick(myOrderActivity, customerOrderItem, view);
                break;
            }
            default: {
                MyOrderActivity.onPayClick(myOrderActivity, customerOrderItem, view);
            }
        }
    }
}
