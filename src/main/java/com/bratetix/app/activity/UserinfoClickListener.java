package com.bratetix.app.activity;

import android.view.View;

/**
 * Routes clicks for seven views of UserinfoActivity; each view is bound with its own index.
 */
public final class UserinfoClickListener implements View.OnClickListener {
    public final int which;
    public final UserinfoActivity activity;

    public UserinfoClickListener(UserinfoActivity userinfoActivity, int i) {
        this.which = i;
        this.activity = userinfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        UserinfoActivity userinfoActivity = this.activity;
        // 0 to 5 go to close, close white, edit intro, follow, follow list and fans; 6 and anything unexpected go to zan.
        // Renumbering rebinds a view to another handler.
        switch (i) {
            case 0:
                userinfoActivity.closePage(view);
                return;
            case 1:
                userinfoActivity.closeWhitePage(view);
                return;
            case 2:
                userinfoActivity.openEditIntro(view);
                return;
            case 3:
                userinfoActivity.toggleFollow(view);
                return;
            case 4:
                userinfoActivity.openFollowList(view);
                return;
            case 5:
                userinfoActivity.openFan(view);
                return;
            default:
                userinfoActivity.openZan(view);
                return;
        }
    }
}
