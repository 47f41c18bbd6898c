/*
 * Handles the two actions on a customer row of TourOrderActivity2's adapter. Index 0 deletes the
 * item, and any other index opens the add-customer dialog to edit it.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.CustomersItem;

public final class TourOrderCustomerClickListener implements View.OnClickListener {

    public final int index;
    public final TourOrderActivity2.CustomersAdapter adapter;
    public final CustomersItem item;

    public TourOrderCustomerClickListener(TourOrderActivity2.CustomersAdapter customersAdapter, CustomersItem item1, int index) {
        this.index = index;
        adapter = customersAdapter;
        item = item1;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Removes the item from the adapter's data list in place, then redraws the whole
                // list because no single position is notified.
                adapter.getData().remove(item);
                adapter.notifyDataSetChanged();
                break;
            default:
                boolean isAdult = adapter.isAdult;
                // Passes the adapter's adult flag and the item's current position so the dialog
                // edits this entry.
                int position = adapter.getItemPosition(item);
                adapter.activity.showAddCustomerDialog(isAdult, position, item);
                break;
        }
    }

}
