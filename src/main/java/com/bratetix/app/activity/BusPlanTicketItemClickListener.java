/*
 * Handles clicks on one passenger row in BusPlanTicketActivity's sub-customer list. Index 0 flips
 * the row's selected flag and redraws only that row. Any other index removes the row's item from
 * the adapter data and redraws the whole list.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.CustomerCertificateItem;

public final class BusPlanTicketItemClickListener implements View.OnClickListener {
    public final int which;
    public final BusPlanTicketActivity.SubCustomerAdapter adapter;
    public final CustomerCertificateItem item;

    public BusPlanTicketItemClickListener(BusPlanTicketActivity.SubCustomerAdapter subCustomerAdapter, CustomerCertificateItem customerCertificateItem, int i) {
        this.which = i;
        this.adapter = subCustomerAdapter;
        this.item = customerCertificateItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        CustomerCertificateItem customerCertificateItem = this.item;
        BusPlanTicketActivity.SubCustomerAdapter subCustomerAdapter = this.adapter;
        switch (i) {
            case 0:
                // A null adapter throws here, before the selected flag is changed.
                subCustomerAdapter.getClass();
                customerCertificateItem.selected = !customerCertificateItem.selected;
                // The position is computed on each click rather than stored, so it reflects
                // removals made after the row was bound.
                subCustomerAdapter.notifyItemChanged(subCustomerAdapter.getItemPosition(customerCertificateItem));
                return;
            default:
                subCustomerAdapter.getData().remove(customerCertificateItem);
                subCustomerAdapter.notifyDataSetChanged();
                return;
        }
    }
}
