/*
 * Routes a click on a MessageDialog view by the index given at construction: 0 cancels the dialog,
 * and any other value opens the market page for this app's package using the dialog's activity.
 */
package app.dialog;

import android.view.View;

import app.fileutil.AppUtils;

public final class MessageDialogClickListener implements View.OnClickListener {
    public final int index;
    public final MessageDialog dialog;

    public MessageDialogClickListener(MessageDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.cancel();
                break;
            default:
                AppUtils.goToMarket(dialog.getActivity(), app.fileutil.AppUtils.getAppPackageName());
                break;

        }
    }
}
