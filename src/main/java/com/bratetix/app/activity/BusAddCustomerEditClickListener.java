/*
 * Sends clicks from several views of a BusAddCustomerEditActivity to its static forward methods.
 * Each view gets its own instance, which holds the activity and an index fixed at construction.
 * onClick switches on that index and passes both the activity and the clicked view to the chosen
 * method.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusAddCustomerEditClickListener implements View.OnClickListener {

    public final int index;
    public final BusAddCustomerEditActivity activity;

    public BusAddCustomerEditClickListener(BusAddCustomerEditActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                BusAddCustomerEditActivity.forwardBackClick(activity, v);
                break;
            case 1:
                BusAddCustomerEditActivity.forwardCertificateTypeClick(activity, v);
                break;
            case 2:
                BusAddCustomerEditActivity.forwardLanguageClick(activity, v);
                break;
            case 3:
                BusAddCustomerEditActivity.forwardMaleClick(activity, v);
                break;
            case 4:
                BusAddCustomerEditActivity.forwardFemaleClick(activity, v);
                break;
            // Index 5, and any value outside 0–4 including negatives, ends up here and submits.
            default:
                BusAddCustomerEditActivity.forwardSubmitClick(activity, v);
                break;
        }
    }

}
