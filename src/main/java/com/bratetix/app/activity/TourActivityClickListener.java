package com.bratetix.app.activity;

import android.view.View;

/**
 * One listener type serves four TourActivity buttons. The index is fixed at construction and picks
 * which static handler runs.
 */
public final class TourActivityClickListener implements View.OnClickListener {

    public final int index;
    public final TourActivity activity;

    public TourActivityClickListener(TourActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                TourActivity.onBackClick(activity, v);
                break;
            case 1:
                TourActivity.onHideConditionClick(activity, v);
                break;
            case 2:
                TourActivity.onConfirmClick(activity, v);
                break;
            // Index 3 and any unmatched index both land here and reset.
            default:
                TourActivity.onResetClick(activity, v);
                break;
        }
    }

}
