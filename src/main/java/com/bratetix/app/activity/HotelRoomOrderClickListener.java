/*
 * Routes clicks on the hotel room order screen to the activity's static handlers, each given the
 * activity and view: 0 back, 1 minus, 2 plus, 3 details.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class HotelRoomOrderClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final HotelRoomOrderActivity activity;

    public HotelRoomOrderClickListener(HotelRoomOrderActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                // These handlers are static, so the activity held here is passed to each of them
                // as the object they act on.
                HotelRoomOrderActivity.onBackClicked(activity, view);
                break;
            case 1:
                HotelRoomOrderActivity.onMinusClicked(activity, view);
                break;
            case 2:
                HotelRoomOrderActivity.onPlusClicked(activity, view);
                break;
            case 3:
                HotelRoomOrderActivity.onDetailClicked(activity, view);
                break;
            // Submit is the fallback, so any index outside 0 to 3 runs onSubmitClicked.
            default:
                HotelRoomOrderActivity.onSubmitClicked(activity, view);
                break;
        }
    }
}
