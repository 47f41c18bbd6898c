/*
 * Sends clicks on a TourDetailActivity to its static back, date-all or next handlers, chosen by
 * the index fixed at construction. Each handler receives the activity and the view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class TourDetailClickListener implements View.OnClickListener {

    public final int index;
    public final TourDetailActivity activity;

    public TourDetailClickListener(TourDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                TourDetailActivity.onBackClick(activity, v);
                break;
            case 1:
                TourDetailActivity.onDateAllClick(activity, v);
                break;
            // Index 2 and any unmatched value go to next.
            default:
                TourDetailActivity.onNextClick(activity, v);
                break;
        }
    }

}
