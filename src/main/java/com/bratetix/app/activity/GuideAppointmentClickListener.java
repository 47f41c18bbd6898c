/*
 * Forwards clicks on GuideAppointmentActivity's views to its back, ask or pay handler, picked by
 * the index stored when the listener was created; the clicked view is passed through.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GuideAppointmentClickListener implements View.OnClickListener {
    public final int which;
    public final GuideAppointmentActivity activity;

    /**
     * Neither argument is checked; a null activity only fails when a click arrives.
     */
    public GuideAppointmentClickListener(GuideAppointmentActivity guideAppointmentActivity, int i) {
        this.which = i;
        this.activity = guideAppointmentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideAppointmentActivity guideAppointmentActivity = this.activity;
        // 0 runs back, 1 runs ask, and any other value runs pay, so no index is ignored.
        switch (i) {
            case 0:
                guideAppointmentActivity.onBackClick(view);
                return;
            case 1:
                guideAppointmentActivity.onAskClick(view);
                return;
            default:
                guideAppointmentActivity.onPayClick(view);
                return;
        }
    }
}
