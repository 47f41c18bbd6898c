/*
 * Handles ConfirmDialog2's two buttons. Index 0 cancels. Any other index calls the listener's
 * onOkClick and then cancels. Because ConfirmDialog2.cancel also calls onCancel, confirming fires
 * onOkClick followed by onCancel.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialog2 dialog;

    public ConfirmClickListener(ConfirmDialog2 dialog, int index)
    {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch (index)
        {
            case 0:
            this.dialog.cancel();
            break;
            default:
            if (this.dialog.listener != null)
            {
                this.dialog.listener.onOkClick();
            }

            this.dialog.cancel();
            break;
        }
    }
}
