/*
 * Relays clicks on the settings screen to six SettingActivity methods, chosen by the index fixed
 * when the listener is built; all of them go to the same activity.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i2) {
        this.index = i2;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        SettingActivity settingActivity = this.activity;
        // 0 is back, 1 log-off, 2 and 3 the two agreement handlers, 4 clear cache; 5 and any other
        // unmatched index run the logout relay.
        switch (i2) {
            case 0: {
                settingActivity.relayBackClick(view);
                break;
            }
            case 1: {
                settingActivity.relayLogoffClick(view);
                break;
            }
            case 2: {
                settingActivity.relayAgreement1Click(view);
                break;
            }
            case 3: {
                settingActivity.relayAgreement2Click(view);
                break;
            }
            case 4: {
                settingActivity.relayClearCacheClick(view);
                break;
            }
            default: {
                settingActivity.relayLogoutClick(view);
            }
        }
    }
}
