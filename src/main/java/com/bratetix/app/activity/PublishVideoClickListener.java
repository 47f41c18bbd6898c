/*
 * Handles clicks on the views of a PublishVideoActivity, chosen by the index fixed at
 * construction. Some cases call activity methods and one changes a view directly.
 */
package com.bratetix.app.activity;

import android.view.View;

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
                activity.finish();
                break;
            case 1:
                activity.goLocationList();
                break;
            case 2:
                // Flips the selected state of the clause image. The view's own selected flag holds
                // that state, and this listener keeps no copy of it.
                activity.binding.ivClauseStatus.setSelected(!activity.binding.ivClauseStatus.isSelected());
                break;
            case 3:
                activity.goPolicyAgreement();
                break;
            // Index 4 and any unmatched value publish.
            default:
                activity.onPublishClick(v);
                break;
        }
    }

}
