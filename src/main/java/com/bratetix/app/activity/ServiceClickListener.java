/*
 * Relays clicks on the service screen to its activity: 0 goes back, 1 runs relayCopyWx1Click, and
 * any other index runs relayCopyWx2Click.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ServiceActivity activity;

    public ServiceClickListener(ServiceActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed per instance, so each of the three buttons needs its own listener.
        switch (actionIndex) {
            case 0:
                activity.relayBackClick(view);
                break;
            case 1:
                activity.relayCopyWx1Click(view);
                break;
            default:
                activity.relayCopyWx2Click(view);
                break;
        }
    }
}
