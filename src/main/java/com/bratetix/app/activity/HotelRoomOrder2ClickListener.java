/*
 * Dispatches clicks on the second hotel room order screen to its activity: 0 finishes, 1 shows the
 * promo, 2 toggles coupons, 3 hides the promo panel, 4 opens details.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class HotelRoomOrder2ClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final HotelRoomOrderActivity2 activity;

    public HotelRoomOrder2ClickListener(HotelRoomOrderActivity2 activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each instance is fixed to one index at construction, so a view wired with the wrong
        // index silently runs another action.
        switch (actionIndex) {
            case 0:
                activity.finishPage(view);
                break;
            case 1:
                activity.showPromo(view);
                break;
            case 2:
                activity.toggleCoupons(view);
                break;
            case 3:
                activity.hidePromoPanel(view);
                break;
            case 4:
                activity.detailClicked(view);
                break;
            // Any index outside 0 to 4 runs submitClicked.
            default:
                activity.submitClicked(view);
                break;
        }
    }
}
