/*
 * Handles the hotel search screen's buttons: 0 closes the screen, 1 opens search through the
 * activity, 2 hides the search scroll view and keyboard directly, and other indices clear the
 * search field.
 */
package com.bratetix.app.activity;

import android.view.View;
import com.blankj.utilcode.util.KeyboardUtils;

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
                activity.finish();
                break;
            case 1:
                activity.onSearchOpenClick(view);
                break;
            case 2:
                activity.binding.nsvSearch.setVisibility(View.GONE);
                // The keyboard is hidden in the same step so it does not stay up once the panel is
                // gone.
                KeyboardUtils.hideSoftInput(activity);
                break;
            // Clear is the default, so any index outside 0 to 2 clears the search text, typos included.
            default:
                activity.binding.etSearch.setText("");
                break;
        }
    }
}
