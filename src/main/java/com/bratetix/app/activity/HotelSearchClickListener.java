package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches HotelSearchActivity clicks by the index given at construction.
 */
public final class HotelSearchClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final HotelSearchActivity activity;

    public HotelSearchClickListener(HotelSearchActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                HotelSearchActivity.onBackClick(activity, view);
                break;
            case 1:
                HotelSearchActivity.onSearchOpenClick(activity, view);
                break;
            case 2:
                HotelSearchActivity.onSearchCloseClick(activity, view);
                break;
            // Clear is the default, so any index outside 0 to 2 runs onClearClick, typos included.
            default:
                HotelSearchActivity.onClearClick(activity, view);
                break;
        }
    }
}
