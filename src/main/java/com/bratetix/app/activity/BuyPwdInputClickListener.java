/*
 * Handles clicks on BuyPwdInputActivity by closing the screen, toggling password visibility, or
 * moving to the next step, depending on the index fixed at construction.
 */
package com.bratetix.app.activity;

import android.view.View;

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
        // 0 runs back, 1 runs see password; index 2 and every other value run next.
        switch (i) {
            case 0:
                buyPwdInputActivity.finish();
                return;
            case 1:
                // Passes the eye icon and the password field from the activity's binding, so the
                // binding must be set before any click arrives.
                buyPwdInputActivity.onPwdSee(buyPwdInputActivity.binding.ivSeePwd, buyPwdInputActivity.binding.etPwd);
                return;
            default:
                buyPwdInputActivity.next();
                return;
        }
    }
}
