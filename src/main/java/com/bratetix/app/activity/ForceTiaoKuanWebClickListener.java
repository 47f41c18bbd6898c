/*
 * Handles the buttons of the web variant of the agreement screen: indices 0 and 1 both confirm the
 * agreement through the activity, and other indices swap the two tip panels through the activity's
 * binding.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ForceTiaoKuanWebClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ForceTiaoKuanWebActivity activity;

    public ForceTiaoKuanWebClickListener(ForceTiaoKuanWebActivity activity, int actionIndex) {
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
            // Any index other than 0 or 1 shows the second tip panel.
            default:
                activity.binding.tip2CL.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the first panel's space reserved, so the layout
                // around it does not shift.
                activity.binding.tip1CL.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
