package com.bratetix.app.activity;

import android.view.View;

/**
 * Dispatches PublishVideoActivity controls by index: 0 back, 1 location, 2 clause, 3 policy. Any
 * other value submits.
 */
public final class PublishVideoClickListener implements View.OnClickListener {

    public final int index;
    public final PublishVideoActivity activity;

    public PublishVideoClickListener(PublishVideoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                PublishVideoActivity.invokeBackClick(activity, v);
                break;
            case 1:
                PublishVideoActivity.invokeLocationClick(activity, v);
                break;
            case 2:
                PublishVideoActivity.invokeClauseClick(activity, v);
                break;
            case 3:
                PublishVideoActivity.invokePolicyClick(activity, v);
                break;
            default:
                PublishVideoActivity.invokeSubmitClick(activity, v);
                break;
        }
    }

}
