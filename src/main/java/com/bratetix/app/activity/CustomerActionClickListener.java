/*
 * Handles the two action buttons on a row of BusAddCustomerActivity's customer list. Index 0 opens
 * the edit page for the row's item. Any other index deletes that item.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.CustomerCertificateItem;

public final class CustomerActionClickListener implements View.OnClickListener {

    public final int index;
    public final BusAddCustomerActivity.CustomerAdapter adapter;
    public final CustomerCertificateItem item;

    public CustomerActionClickListener(BusAddCustomerActivity.CustomerAdapter customerAdapter, CustomerCertificateItem item1, int index) {
        this.index = index;
        adapter = customerAdapter;
        item = item1;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                adapter.activity.goAddCustomerEditPage(item);
                break;
            default:
                // The position comes from the adapter when the click happens, not when the row was
                // bound. It is passed to the activity together with the item's linkman id.
                int pos = adapter.getItemPosition(item);
                Integer customerLinkmanId = item.customerLinkmanId;
                adapter.activity.deleteCustomer(pos, customerLinkmanId);
                break;
        }
    }

}
