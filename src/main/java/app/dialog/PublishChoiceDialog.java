/*
 * Shows a bottom-anchored dialog from NotePublishDialogBinding for choosing to publish a picture
 * or a video. onFindView attaches PublishChoiceClickListener with indexes 0, 1 and 2 to the close,
 * picture and video icons. Each of these paths ends in cancel, which calls the listener's onCancel
 * before closing. Whether a touch outside cancels is applied on each show from outsideCancelable,
 * which is true unless the two-argument constructor sets it otherwise.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.bratetix.base.dialog.BindingDialog;

import ui.binding.NotePublishDialogBinding;
import androidx.viewbinding.ViewBinding;

public final class PublishChoiceDialog extends BindingDialog {
    public PublishChoiceListener listener;
    public boolean outsideCancelable = true;

    public PublishChoiceDialog(Context context) {
        super(context);
    }

    public PublishChoiceDialog(Context context, boolean outsideCancelable) {
        super(context);
        this.outsideCancelable = outsideCancelable;
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0f, Gravity.BOTTOM);
    }

    @Override
    public final ViewBinding bindingView() {
        return NotePublishDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();

        // This is applied on every show, so a changed outsideCancelable takes effect the next time
        // the dialog opens.
        setCanceledOnTouchOutside(outsideCancelable);
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
        // The listener is notified first, for any button or outside touch that cancels.
        super.cancel();
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        ((NotePublishDialogBinding) binding).ivClose.setOnClickListener(new PublishChoiceClickListener(this, 0));
        ((NotePublishDialogBinding) binding).ivPic.setOnClickListener(new PublishChoiceClickListener(this, 1));
        ((NotePublishDialogBinding) binding).ivVideo.setOnClickListener(new PublishChoiceClickListener(this, 2));

    }


    public void setListener(PublishChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Within this dialog only onCancel is called; onDeleteClick has no caller here.
     */
    public static final class PublishChoiceListener {
        public void onCancel() {
        }
        public void onDeleteClick() {
        }

    }
}
