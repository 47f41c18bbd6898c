package app.dialog;

import android.view.View;

import com.bratetix.app.dialog.SetNickNameDialog;

/**
 * Forwards clicks to handlers on SetNickNameDialog. Action 0 goes to cancelDialog, and any
 * other value goes to postNickName, which also receives the clicked view.
 */
public final class NickNameClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SetNickNameDialog dialog;

    public NickNameClickListener(SetNickNameDialog setNickNameDialog, int i) {
        this.action = i;
        this.dialog = setNickNameDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SetNickNameDialog setNickNameDialog = this.dialog;
        switch (i) {
            case 0:
                setNickNameDialog.cancelDialog(view);
                return;
            default:
                setNickNameDialog.postNickName(view);
                return;
        }
    }
}
