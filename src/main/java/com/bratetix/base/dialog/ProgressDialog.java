/*
 * Upload progress dialog built on view binding. Callers set a tip and an optional CancelListener,
 * show the dialog, then push percentages through setProgress. The cancel text gets a ClickAction
 * handler, and cancel notifies the listener before closing.
 */
package com.bratetix.base.dialog;

import android.content.Context;
import android.os.Bundle;

import app.util.StringHelper;
import app.dialog.ClickAction;
import dialog.DialogProgressUploadBinding;

public final class ProgressDialog extends BindingDialog<DialogProgressUploadBinding> {

    public String tip;
    public CancelListener listener;

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    public final DialogProgressUploadBinding bindingView() {
        return DialogProgressUploadBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void cancel() {
        // The listener runs before super.cancel, so it is called while the dialog is still
        // showing.
        if(listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    @Override
    public final void onFindView(Bundle bundle) {
        super.onFindView(bundle);
        binding.tvCancel.setOnClickListener(new ClickAction(this, 25));
    }

    @Override
    public final void onInitViews(Bundle bundle) {
        // 60% of the screen width, height from the layout, centered.
        initWindow(0.6F, 0);
    }

    public void setProgress(int progress) {
        if(binding != null) {
            // Progress 42, for example, shows "42%" and sets the bar to 42; before onCreate the
            // binding is null and the call does nothing.
            binding.tvProgress.setText(progress+"%");
            binding.progressBar.setProgress(progress);
        }
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show, so BaseDialog.show has already used the old value on this
        // showing; the direct setCanceledOnTouchOutside call covers that, and from here on the
        // back key is ignored.
        this.setCancelableOutside(false);
        this.setCanceledOnTouchOutside(false);
        if (!StringHelper.isEmptyOrNull(tip)) {
            // The tip is reapplied on each show; an empty or null tip leaves the text that is
            // already in the layout.
            binding.tvTip.setText(tip);
        }
    }
    public void setListener(CancelListener listener) {
        this.listener = listener;
    }
    public static class CancelListener {

        public void onCancel() {

        }

    }
}
