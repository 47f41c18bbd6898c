package com.bratetix.app.activity;

import android.view.View;

/**
 * One click listener for three views of GuideAppointmentActivity, selected by the index given at
 * construction.
 */
public final class GuideAppointmentClickListener implements View.OnClickListener {
    public final int which;
    public final GuideAppointmentActivity activity;

    public GuideAppointmentClickListener(GuideAppointmentActivity guideAppointmentActivity, int i) {
        this.which = i;
        this.activity = guideAppointmentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideAppointmentActivity guideAppointmentActivity = this.activity;
        // 0 runs k, 1 runs j, and any other value runs i, so no index is ignored.
        switch (i) {
            case 0:
                GuideAppointmentActivity.k(guideAppointmentActivity, view);
                return;
            case 1:
                GuideAppointmentActivity.j(guideAppointmentActivity, view);
                return;
            default:
                GuideAppointmentActivity.i(guideAppointmentActivity, view);
                return;
        }
    }
}
