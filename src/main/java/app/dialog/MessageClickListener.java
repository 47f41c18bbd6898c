/*
 * Handles MessageDialog3's two buttons by action code. Code 0 only cancels, and any other code
 * calls the listener's onOkClick when a listener is set. Either way the dialog is cancelled, which
 * also fires onCancel after onOkClick.
 */
package app.dialog;

import android.view.View;

public final class MessageClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MessageDialog3 dialog;

    public MessageClickListener(MessageDialog3 messageDialog3, int i) {
        this.action = i;
        this.dialog = messageDialog3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MessageDialog3 messageDialog3 = this.dialog;
        switch (i) {
            case 0:
                messageDialog3.cancel();
                return;
            default:
                MessageDialog3.MessageListener messageListener = messageDialog3.listener;
                if (messageListener != null) {
                    messageListener.onOkClick();
                }
                messageDialog3.cancel();
                return;
        }
    }
}
