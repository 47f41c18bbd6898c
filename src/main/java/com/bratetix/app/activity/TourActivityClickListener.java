package com.bratetix.app.activity;

import android.view.View;

/**
 * One listener type serves four TourActivity buttons. The index is fixed at construction and picks
 * which handler runs.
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
                activity.handleBackClick(v);
                break;
            case 1:
                activity.handleHideCondition(v);
                break;
            case 2:
                activity.handleConfirm(v);
                break;
            // Index 3 and any unmatched index both land here and reset.
            default:
                activity.handleReset(v);
                break;
        }
    }

}
