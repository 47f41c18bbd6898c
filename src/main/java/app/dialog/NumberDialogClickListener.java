/*
 * Routes taps in NumberInputDialog by a position code fixed per instance: 0 cancels, 1 and 2 call
 * changeNum with false and true, and any other value confirms.
 */
package app.dialog;

import android.view.View;

public final class NumberDialogClickListener implements View.OnClickListener {
    public final int position;
    public final NumberInputDialog dialog;

    public NumberDialogClickListener(NumberInputDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.cancel();
                break;
            case 1:
                dialog.changeNum(false);
                break;
            case 2:
                dialog.changeNum(true);
                break;
            default:
                if (dialog.listener != null) {
                    // The field's raw text is passed on unparsed and may be empty; the dialog
                    // closes whether or not a listener is set.
                    String num = dialog.binding.etNum.getText().toString();
                    dialog.listener.onConfirm(num);
                }
                dialog.cancel();
                break;
        }
    }
}
