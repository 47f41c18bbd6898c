/*
 * Sends clicks from the views of a BusCityActivity to its static forward methods. The choice
 * depends on the index given at construction, and the method receives the activity and the clicked
 * view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class BusCityClickListener implements View.OnClickListener {

    public final int index;
    public final BusCityActivity activity;

    public BusCityClickListener(BusCityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0–4 map to back, from-city, to-city, switch and date, in that order.
        switch (index) {
            case 0:
                BusCityActivity.forwardBackClick(activity, v);
                break;
            case 1:
                BusCityActivity.forwardFromCityClick(activity, v);
                break;
            case 2:
                BusCityActivity.forwardToCityClick(activity, v);
                break;
            case 3:
                BusCityActivity.forwardSwitchClick(activity, v);
                break;
            case 4:
                BusCityActivity.forwardDateClick(activity, v);
                break;
            // Index 5 and any unmatched value run the search.
            default:
                BusCityActivity.forwardSearchClick(activity, v);
                break;
        }
    }

}
