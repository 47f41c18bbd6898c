/*
 * Dispatches the logoff screen's clicks to static handlers on the activity with the activity and
 * view: 0 goes back, 1 opens the policy, and every other index runs the logoff handler.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class LogoffClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final LogoffActivity activity;

    public LogoffClickListener(LogoffActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                LogoffActivity.onBackClick(activity, view);
                break;
            case 1:
                LogoffActivity.onPolicyClick(activity, view);
                break;
            // Index 2 and any unlisted value reach onLogoffClick.
            default:
                LogoffActivity.onLogoffClick(activity, view);
                break;
        }
    }
}
