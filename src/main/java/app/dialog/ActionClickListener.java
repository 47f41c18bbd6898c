/*
 * Routes a click from one of the action sheet's three buttons using a fixed action code. Code 0
 * only cancels. Code 1 calls the listener's onEditClick and any other code calls onDeleteClick,
 * each before cancelling, so the dialog's cancel override also reports onCancel after either
 * callback.
 */
package app.dialog;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ActionSheetDialog dialog;

    public ActionClickListener(ActionSheetDialog actionSheetDialog, int i) {
        this.action = i;
        this.dialog = actionSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActionSheetDialog actionSheetDialog = this.dialog;
        switch (i) {
            case 0:
                actionSheetDialog.cancel();
                return;
            case 1:
                // The listener is optional; with none set, the click still closes the sheet.
                ActionSheetDialog.ActionSheetListener actionSheetListener = actionSheetDialog.listener;
                if (actionSheetListener != null) {
                    actionSheetListener.onEditClick();
                }
                actionSheetDialog.cancel();
                return;
            default:
                ActionSheetDialog.ActionSheetListener actionSheetListener2 = actionSheetDialog.listener;
                if (actionSheetListener2 != null) {
                    actionSheetListener2.onDeleteClick();
                }
                actionSheetDialog.cancel();
                return;
        }
    }
}
