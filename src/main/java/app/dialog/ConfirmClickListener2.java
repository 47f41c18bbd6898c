/*
 * Handles the confirm dialog's two buttons. Code 0 only cancels, and any other code first calls
 * the listener's onOkClick if one is set. Both paths end in cancel, so the listener's onCancel
 * also runs after onOkClick.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final ConfirmDialog3 dialog;

    public ConfirmClickListener2(ConfirmDialog3 confirmDialog3, int i) {
        this.action = i;
        this.dialog = confirmDialog3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ConfirmDialog3 confirmDialog3 = this.dialog;
        switch (i) {
            case 0:
                confirmDialog3.cancel();
                return;
            default:
                ConfirmDialog3.ConfirmListener confirmListener = confirmDialog3.listener;
                if (confirmListener != null) {
                    confirmListener.onOkClick();
                }
                confirmDialog3.cancel();
                return;
        }
    }
}
