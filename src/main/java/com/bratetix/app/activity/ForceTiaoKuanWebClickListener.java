package com.bratetix.app.activity;

import android.view.View;

/**
 * Uses the same case numbers as ForceTiaoKuanClickListener, so both activities can pass identical
 * indices.
 */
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
                ForceTiaoKuanWebActivity.onOkClick(activity, view);
                break;
            case 1:
                ForceTiaoKuanWebActivity.onCancelOkClick(activity, view);
                break;
            // Any index other than 0 or 1 runs onShowTip2Click.
            default:
                ForceTiaoKuanWebActivity.onShowTip2Click(activity, view);
                break;
        }
    }
}
