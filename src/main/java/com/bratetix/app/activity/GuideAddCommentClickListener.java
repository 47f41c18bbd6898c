package com.bratetix.app.activity;

import android.view.View;

/**
 * One listener class serves two views of GuideAddCommentActivity; the index fixed at construction
 * picks the handler.
 */
public final class GuideAddCommentClickListener implements View.OnClickListener {
    public final int which;
    public final GuideAddCommentActivity activity;

    public GuideAddCommentClickListener(GuideAddCommentActivity guideAddCommentActivity, int i) {
        this.which = i;
        this.activity = guideAddCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        GuideAddCommentActivity guideAddCommentActivity = this.activity;
        // Only 0 is matched, so any other index reaches the comment handler.
        switch (i) {
            case 0:
                guideAddCommentActivity.handleBackClick(view);
                return;
            default:
                guideAddCommentActivity.handleCommentClick(view);
                return;
        }
    }
}
