package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches clicks for six views of BusSchedulePlansActivity; each view is created with its own
 * index.
 */
public final class BusSchedulePlansClickListener implements View.OnClickListener {
    public final int which;
    public final BusSchedulePlansActivity activity;

    public BusSchedulePlansClickListener(BusSchedulePlansActivity busSchedulePlansActivity, int i) {
        this.which = i;
        this.activity = busSchedulePlansActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BusSchedulePlansActivity busSchedulePlansActivity = this.activity;
        // 0 to 4 map to back, date, date, show and hide conditions; 5 and any unexpected value go
        // to confirm conditions, so a mistyped index silently confirms rather than failing.
        switch (i) {
            case 0:
                busSchedulePlansActivity.finish();
                return;
            case 1:
                busSchedulePlansActivity.showDateDialog();
                return;
            case 2:
                busSchedulePlansActivity.showDateDialog();
                return;
            case 3:
                busSchedulePlansActivity.binding.llConditionsDetail.setVisibility(View.VISIBLE);
                return;
            case 4:
                busSchedulePlansActivity.binding.llConditionsDetail.setVisibility(View.GONE);
                return;
            default:
                busSchedulePlansActivity.onConfirmClick(view);
                return;
        }
    }
}
