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
                ForceTiaoKuanActivity.onOkClick(activity, view);
                break;
            case 1:
                ForceTiaoKuanActivity.onCancelOkClick(activity, view);
                break;
            default:
                ForceTiaoKuanActivity.onShowTip2Click(activity, view);
                break;
        }
    }
}
