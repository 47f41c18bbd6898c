/*
 * Sends clicks on the views of a PublishPicActivity to its static handlers, chosen by the index
 * fixed at construction. Each handler receives the activity and the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class PublishPicClickListener implements View.OnClickListener {

    public final int index;
    public final PublishPicActivity activity;

    public PublishPicClickListener(PublishPicActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0–3 map to back, location, clause and policy.
        switch (index) {
            case 0:
                PublishPicActivity.onBackClick(activity, v);
                break;
            case 1:
                PublishPicActivity.onLocationClick(activity, v);
                break;
            case 2:
                PublishPicActivity.onClauseClick(activity, v);
                break;
            case 3:
                PublishPicActivity.onPolicyClick(activity, v);
                break;
            // Index 4 and any unmatched value publish.
            default:
                PublishPicActivity.onPublishClick(activity, v);
                break;
        }
    }

}
