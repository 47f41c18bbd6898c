/*
 * Base for the app's dialogs that adds two per-instance switches on top of AbsDialog.
 * cancelableOutside gates the back key at once, and when false it also turns off touch-outside
 * cancelling each time show runs. notTouchModal lets touches outside the window reach windows
 * behind it, applied in show. The touch-related effects therefore need to be set before show is
 * called.
 */
package com.bratetix.base.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.bratetix.base.dialog.abs.AbsDialog;

public abstract class BaseDialog extends AbsDialog {

    protected boolean cancelableOutside = true;
    private boolean notTouchModal = false;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onBackPressed() {
        // With cancelableOutside false the back key is ignored entirely, whatever setCancelable
        // says.
        if (cancelableOutside) {
            super.onBackPressed();
        }
    }


    @Override
    public void show() {
        super.show();
        // This runs after super.show. cancelableOutside false turns touch-outside cancelling off on
        // every show; otherwise the value set during onCreate, by initWindow or after it, stays.
        if (!cancelableOutside) {
            this.setCanceledOnTouchOutside(false);
        }
        if (notTouchModal) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // The flag is OR-ed into the current attributes, so flags already set on the window
            // are kept.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            this.getWindow().setAttributes(layoutParams);
        }
    }

    public void setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
    }



    public void setNotTouchModal(boolean notTouchModal) {
        this.notTouchModal = notTouchModal;
    }
}
