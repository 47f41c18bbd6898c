/*
 * Sends login screen clicks to static handlers on the activity, passing it and the view: 0 runs
 * onWxClick, 1 the clause status toggle, 2 the first clause, and any other index the second.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                LoginActivity.onWxClick(activity, view);
                break;
            case 1:
                LoginActivity.onClauseStatusClick(activity, view);
                break;
            case 2:
                LoginActivity.onClauseClick(activity, view);
                break;
            // Index 3 and every unlisted value run onClause2Click.
            default:
                LoginActivity.onClause2Click(activity, view);
                break;
        }
    }
}
