/*
 * Handles the two actions on one customer row of the scenic ticket screen: index 0 removes the
 * customer from the adapter's list, and any other index opens the add-customer dialog for that
 * row.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.CustomersItem;

public final class CustomerItemClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicTicketActivity.CustomerAdapter adapter;
    public final CustomersItem customer;

    public CustomerItemClickListener(ScenicTicketActivity.CustomerAdapter adapter, CustomersItem item, int actionIndex) {
        this.actionIndex = actionIndex;
        this.adapter = adapter;
        this.customer = item;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                adapter.getData().remove(customer);
                // The full refresh redraws the list so the removed row no longer shows.
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                // The position is looked up at click time rather than stored, so it stays current
                // after earlier rows are removed.
                final int position = adapter.getItemPosition(customer);
                adapter.activity.showAddCustomerDialog(position, customer);
                break;
            }
        }
    }
}
