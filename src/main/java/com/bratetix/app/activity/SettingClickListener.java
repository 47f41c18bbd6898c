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
        switch (i2) {
            case 0: {
                SettingActivity.relayBackClick(settingActivity, view);
                break;
            }
            case 1: {
                SettingActivity.relayLogoffClick(settingActivity, view);
                break;
            }
            case 2: {
                SettingActivity.relayAgreement1Click(settingActivity, view);
                break;
            }
            case 3: {
                SettingActivity.relayAgreement2Click(settingActivity, view);
                break;
            }
            case 4: {
                SettingActivity.relayClearCacheClick(settingActivity, view);
                break;
            }
            default: {
                SettingActivity.relayLogoutClick(settingActivity, view);
            }
        }
    }
}
