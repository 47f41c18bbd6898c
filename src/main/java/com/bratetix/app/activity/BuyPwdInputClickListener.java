package com.bratetix.app.activity;

import android.view.View;

/**
 * Serves three clickable views of BuyPwdInputActivity, chosen by index.
 */
public final class BuyPwdInputClickListener implements View.OnClickListener {
    public final int which;
    public final BuyPwdInputActivity activity;

    public BuyPwdInputClickListener(BuyPwdInputActivity buyPwdInputActivity, int i) {
        this.which = i;
        this.activity = buyPwdInputActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        BuyPwdInputActivity buyPwdInputActivity = this.activity;
        // 0 runs i, 1 runs j; index 2 and every other value run k.
        switch (i) {
            case 0:
                BuyPwdInputActivity.i(buyPwdInputActivity, view);
                return;
            case 1:
                BuyPwdInputActivity.j(buyPwdInputActivity, view);
                return;
            default:
                BuyPwdInputActivity.k(buyPwdInputActivity, view);
                return;
        }
    }
}
