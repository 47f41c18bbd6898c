/*
 * Sends clicks on a TourOrderActivity to its back, select-number, detail or submit handlers,
 * chosen by the index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class TourOrderClickListener implements View.OnClickListener {

    public final int index;
    public final TourOrderActivity activity;

    public TourOrderClickListener(TourOrderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.handleBack(v);
                break;
            case 1:
                activity.handleSelectNum(v);
                break;
            case 2:
                activity.handleDetail(v);
                break;
            // Index 3 and any unmatched value submit.
            default:
                activity.handleSubmit(v);
                break;
        }
    }

}
