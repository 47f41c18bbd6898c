/*
 * Routes clicks on one address row to its screen: index 0 opens the address editor for this row's
 * address, and any other index asks the owning activity, reached through the adapter, to delete
 * that address by id.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.GoodsAddressItem;

public final class AddressItemClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final GoodsAddressActivity.AddressAdapter adapter;
    public final GoodsAddressItem address;

    public AddressItemClickListener(GoodsAddressActivity.AddressAdapter adapter, GoodsAddressItem item, int actionIndex) {
        this.actionIndex = actionIndex;
        this.adapter = adapter;
        this.address = item;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                // This passes the row's own address, while the screen-level add button passes null
                // to the same method.
                adapter.activity.goAddressEdit(address);
                break;
            }
            default: {
                adapter.activity.postDeleteAddress((int) address.id);
                break;
            }
        }
    }
}
