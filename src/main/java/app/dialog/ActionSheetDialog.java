/*
 * Bottom-anchored sheet offering cancel, edit and delete, built on a view-binding dialog base.
 * onFindView wires each button to an ActionClickListener with codes 0, 1 and 2, and those
 * listeners read the public listener field to report the choice. Every close path runs through
 * cancel, which calls onCancel first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.bratetix.base.dialog.BindingDialog;

import ui.binding.DialogNoteMoreFuncBinding;

public final class ActionSheetDialog extends BindingDialog<DialogNoteMoreFuncBinding> {
    public ActionSheetDialog(Context context) {
        super(context);
    }

    /**
     * Read in show rather than at construction; the default true lets a tap outside dismiss the
     * sheet.
     */
    public boolean cancelableOnTouch = true;

    public ActionSheetDialog(Context context, boolean cancelableOnTouch) {
        super(context);
        this.cancelableOnTouch = cancelableOnTouch;
    }

    @Override
    public final DialogNoteMoreFuncBinding bindingView() {
        return DialogNoteMoreFuncBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0, Gravity.BOTTOM);
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        binding.tvCancel.setOnClickListener(new ActionClickListener(this, 0));
        binding.tvEdit.setOnClickListener(new ActionClickListener(this, 1));
        binding.tvDelete.setOnClickListener(new ActionClickListener(this, 2));
    }

    public ActionSheetListener listener;

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Runs before the base dismissal, so the listener hears about every close, including those
        // that follow an edit or delete.
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    /**
     * Concrete class with empty bodies, so callers override only the callbacks they need.
     */
    public static class ActionSheetListener {
        public void onCancel() {

        }

        public void onDeleteClick() {

        }

        public void onEditClick() {

        }
    }

    @Override
    public void show() {
        super.show();
        // Reapplied on every show, so a changed cancelableOnTouch takes effect the next time the
        // sheet appears.
        setCanceledOnTouchOutside(cancelableOnTouch);
    }

}
