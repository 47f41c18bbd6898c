/*
 * Shows a NoteUser's counts from NoteZanCollectBinding, using the user passed to setData before
 * show(). show() copies publish_num, huo_zan_num and collect_num into tvNum, tvNumZan and
 * tvNumCollect when a user is set, and then applies the base field cancelableOutside to
 * outside-touch cancelling. The OK view's handler is a ClickAction attached in onFindView. Every
 * cancel notifies the listener's onCancel before the dialog closes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.base.dialog.BindingDialog;

import ui.binding.NoteZanCollectBinding;
import androidx.viewbinding.ViewBinding;

public final class UserNoteDialog extends BindingDialog {
    public static final int SEND_BTN_CLICK_DETECTOR = 0;


    public static final int DEFAULT_VALUE = 0;
    public NoteUser noteUser;
    public UserNoteDialogListener listener;


    public UserNoteDialog(Context context) {
        super(context);

    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.672f, 0f);
    }

    @Override
    public final ViewBinding bindingView() {
        return NoteZanCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();
        if (noteUser != null) {
            ((NoteZanCollectBinding) binding).tvNum.setText(noteUser.publish_num);
            ((NoteZanCollectBinding) binding).tvNumZan.setText(noteUser.huo_zan_num);
            ((NoteZanCollectBinding) binding).tvNumCollect.setText(noteUser.collect_num);
        }
        // This runs even when noteUser is null, so outside-touch behaviour follows
        // cancelableOutside on every show.
        setCanceledOnTouchOutside(cancelableOutside);
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        ((NoteZanCollectBinding) binding).tvOk.setOnClickListener(new ClickAction(this, 9));
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
        // The listener is notified before the base class closes the dialog.
        super.cancel();
    }

    public void setData(NoteUser puser) {
        noteUser = puser;
    }

    public void setListener(UserNoteDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Within this class only onCancel is invoked; onOkClick has no caller here.
     */
    public static final class UserNoteDialogListener {
        public void onCancel() {
        }

        public void onOkClick() {
        }
    }
}
