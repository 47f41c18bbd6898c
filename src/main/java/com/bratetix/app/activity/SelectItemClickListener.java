/*
 * Toggles the selection of a list item for one of two adapters, and the constructor used decides
 * which. Index 0 serves BusAddCustomerActivity's customer list and keeps the activity's mCustomers
 * list in step. Index 1 serves GoodsCartActivity's cart, updates the item's own flag, refreshes
 * the select-all state and recomputes the price. Adapter and item are stored under general types
 * and cast back in onClick.
 */
package com.bratetix.app.activity;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.bean.GoodsItem;
import com.valterex.ftzl.R;

import java.io.Serializable;
import java.util.Objects;

public final class SelectItemClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Holds either a CustomerAdapter or a CartItemAdapter, and index says which one. The cast in
     * onClick depends on that pairing.
     */
    public final BaseQuickAdapter adapter;
    public final ImageView view;
    public final java.io.Serializable item;

    public SelectItemClickListener(BusAddCustomerActivity.CustomerAdapter customerAdapter, ImageView iv, CustomerCertificateItem item1) {
        index = 0;
        adapter = customerAdapter;
        view = iv;
        item = item1;
    }

    public SelectItemClickListener(GoodsCartActivity.CartItemAdapter cartItemAdapter, GoodsItem item1, ImageView image) {
        index = 1;
        adapter = cartItemAdapter;
        item = item1;
        view = image;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Index 0 is set only by the customer constructor, so these casts match what it
                // stored.
                final CustomerCertificateItem item0 = (CustomerCertificateItem) item;
                BusAddCustomerActivity.CustomerAdapter customerAdapter = (BusAddCustomerActivity.CustomerAdapter) adapter;
                // Flips the view first, then reads the new state to decide between adding and
                // removing.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    BusAddCustomerActivity activity = customerAdapter.activity;
                    // A customer whose linkman id is already chosen is refused. A toast is shown,
                    // the view is set back to unselected, and mCustomers stays unchanged.
                    if (activity.isAlreadySelect(item0.customerLinkmanId)) {
                        activity.showToastShort(customerAdapter.activity.getString(R.string.activity_bus_add_customer_9));
                        view.setSelected(false);
                        break;
                    } else {
                        activity.mCustomers.add(item0);
                        break;
                    }
                }
                // Reached only when the toggle turned the selection off. It removes the first
                // entry whose linkman id matches, and Objects.equals treats two null ids as a
                // match.
                for (CustomerCertificateItem certificateItem : customerAdapter.activity.mCustomers) {
                    if (Objects.equals(item0.customerLinkmanId, certificateItem.customerLinkmanId)) {
                        //在选中的集合中移除当前item
                        customerAdapter.activity.mCustomers.remove(certificateItem);
                        // Stops right after the remove, so the for-each iterator is not advanced
                        // over the changed list.
                        break;
                    }
                }
                break;
            default:
                GoodsCartActivity.CartItemAdapter cartItemAdapter = (GoodsCartActivity.CartItemAdapter) adapter;
                final GoodsItem item1 = (GoodsItem) item;
                // The cart item's own flag is the source of truth, and the view only mirrors it.
                boolean selected = !item1.selected;
                item1.selected = selected;
                view.setSelected(selected);
                // Select-all is set only when every item in the adapter's data is selected. With
                // no data it stays true. For example, with three items where one is unselected,
                // the loop breaks at that item and the result is false.
                boolean allSelected = true;
                for (GoodsItem g : (java.util.List<GoodsItem>) cartItemAdapter.getData()) {
                    if (!g.selected) {
                        allSelected = false;
                        break;
                    }
                }
                GoodsCartActivity activity = cartItemAdapter.activity;
                activity.binding.tvSelectAll.setSelected(allSelected);
                // Runs after the flags are updated, so the price reflects this click.
                activity.checkPrice();
                break;
        }
    }
}
