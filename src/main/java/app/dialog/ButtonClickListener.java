/*
 * Handles clicks on the two MessageDialog2 buttons: index 0 calls onOkClick and any other index
 * calls onNoClick, then both cancel the dialog, which also fires onCancel.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final MessageDialog2 dialog;
    public final int index;

    public ButtonClickListener(MessageDialog2 dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            if (dialog.listener != null) {
                dialog.listener.onOkClick();
            }
            dialog.cancel();
        } else {
            if (dialog.listener != null) {
                dialog.listener.onNoClick();
            }
            dialog.cancel();
        }
    }
}
