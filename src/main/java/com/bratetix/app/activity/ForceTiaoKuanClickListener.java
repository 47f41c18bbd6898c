/*
 * Handles the agreement screen's buttons: indices 0 and 1 both confirm the agreement through the
 * activity, and any other index swaps the tip panels by reaching into the activity's view binding.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ForceTiaoKuanClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ForceTiaoKuanActivity activity;

    public ForceTiaoKuanClickListener(ForceTiaoKuanActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.confirmAgreement();
                break;
            case 1:
                activity.confirmAgreement();
                break;
            default:
                // The second panel is shown before the first is hidden; INVISIBLE keeps the first
                // panel's space in the layout.
                activity.binding.tip2CL.setVisibility(View.VISIBLE);
                activity.binding.tip1CL.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
