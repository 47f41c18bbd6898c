/*
 * Sends clicks on WebActivity's views to its back or share handler according to the index set when
 * the listener was created.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class WebClickListener implements View.OnClickListener {
    public final int which;
    public final WebActivity activity;

    /**
     * Both arguments are stored as given; a null activity fails only on the first click.
     */
    public WebClickListener(WebActivity webActivity, int i) {
        this.which = i;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        WebActivity webActivity = this.activity;
        // Index 0 goes back; any other index shares.
        switch (i) {
            case 0:
                webActivity.backClick(view);
                return;
            default:
                webActivity.shareClick(view);
                return;
        }
    }
}
