/*
 * Changes the ticket count of one package row on the scenic ticket screen. The two constructors
 * take the same values in different orders, and the order alone picks the action: item before
 * image view builds the minus listener (index 1), image view before item builds the plus listener
 * (index 0). Both paths report the change to the activity through checkPriceNum, with true for
 * plus and false for minus.
 */
package com.bratetix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetix.app.bean.VacationPackagesItem;
import com.valterex.ftzl.R;

public final class TicketCountClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicTicketActivity.PackageAdapter adapter;
    public final TextView countView;
    public final ImageView minusButton;
    public final VacationPackagesItem ticket;

    public TicketCountClickListener(ScenicTicketActivity.PackageAdapter adapter, TextView textView, VacationPackagesItem item, ImageView imageView) {
        this.actionIndex = 1;
        this.adapter = adapter;
        this.countView = textView;
        this.ticket = item;
        this.minusButton = imageView;
    }

    public TicketCountClickListener(ScenicTicketActivity.PackageAdapter adapter, TextView textView, ImageView imageView, VacationPackagesItem item) {
        this.actionIndex = 0;
        this.adapter = adapter;
        this.countView = textView;
        this.minusButton = imageView;
        this.ticket = item;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                int count = Integer.parseInt(countView.getText().toString());
                countView.setText(String.valueOf(count + 1));
                minusButton.setEnabled(true);
                adapter.activity.checkPriceNum(ticket, true);
                break;
            }
            default: {
                int count = Integer.parseInt(countView.getText().toString());
                final ScenicTicketActivity activity = adapter.activity;
                // A count of 1 or less stops here with a toast and no pricing call, so this path
                // never takes the count below 1.
                if (count <= 1) {
                    activity.showToastShort(activity.getString(R.string.activity_scenic_ticket_tip_1));
                    break;
                }
                int newCount = count - 1;
                activity.checkPriceNum(ticket, false);
                // drop the last customer first when more are listed than the new count allows
                if (ticket.customers != null && ticket.customers.size() > newCount) {
                    ticket.customers.remove(ticket.customers.size() - 1);
                    adapter.notifyItemChanged(adapter.getItemPosition(ticket));
                } else {
                    countView.setText(String.valueOf(newCount));
                    minusButton.setEnabled(newCount > 0);
                }
                break;
            }
        }
    }
}
