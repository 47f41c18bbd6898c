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
        // 0 to 5 go to l, j, n, i, k and m in that order; 6 and anything unexpected go to o.
        // Renumbering rebinds a view to another handler.
        switch (i) {
            case 0:
                UserinfoActivity.l(userinfoActivity, view);
                return;
            case 1:
                UserinfoActivity.j(userinfoActivity, view);
                return;
            case 2:
                UserinfoActivity.n(userinfoActivity, view);
                return;
            case 3:
                UserinfoActivity.i(userinfoActivity, view);
                return;
            case 4:
                UserinfoActivity.k(userinfoActivity, view);
                return;
            case 5:
                UserinfoActivity.m(userinfoActivity, view);
                return;
            default:
                UserinfoActivity.o(userinfoActivity, view);
                return;
        }
    }
}
