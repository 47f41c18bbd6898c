/*
 * Binds one security option to a row view so clicks reach the scenic ticket activity with that
 * option: index 0 runs onInstructionClick and any other index runs onInsuranceClick, each given
 * the option and the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.SecurityOptionsItem;

public final class ScenicTicketSecurityClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ScenicTicketActivity activity;
    public final SecurityOptionsItem securityOption;

    public ScenicTicketSecurityClickListener(ScenicTicketActivity activity, SecurityOptionsItem item, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.securityOption = item;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                activity.onInstructionClick(securityOption, view);
                break;
            default:
                activity.onInsuranceClick(securityOption, view);
                break;
        }
    }
}
