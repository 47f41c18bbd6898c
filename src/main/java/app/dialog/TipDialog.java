/*
 * Centered tip dialog with a title, a message and a single OK button, whose click goes to a
 * ClickAction built with this dialog and code 8. The setters store text that show writes into the
 * views, and an empty title falls back to the txt_tip string resource. Every close runs through
 * cancel, which reports onCancel to the listener first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import ui.binding.DialogMsgTipBinding;
import app.util.StringHelper;

public final class TipDialog extends BindingDialog<DialogMsgTipBinding> {

    public String tip;
    public String okText;
    public boolean titleVisible = true;
    public String title;

    public TipDialog(Context context) {
        super(context);
    }

    /**
     * Read in show, not at construction; true lets a tap outside close the dialog.
     */
    public boolean cancelableOnTouch = true;

    public TipDialog(Context context, boolean cancelableOnTouch) {
        super(context);
        this.cancelableOnTouch = cancelableOnTouch;
    }

    @Override
    public final DialogMsgTipBinding bindingView() {
        return DialogMsgTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.85f, 0);
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        binding.tvOk.setOnClickListener(new ClickAction(this, 8));
    }

    public TipListener listener;

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    /**
     * Empty default bodies let callers override only what they need; nothing in this class calls
     * onOkClick.
     */
    public static class TipListener {
        public void onCancel() {

        }

        public void onOkClick() {

        }
    }

    @Override
    public void show() {
        super.show();
        // Each text is written only when non-empty, leaving the layout defaults otherwise.
        if (!StringHelper.isEmptyOrNull(tip)) {
            binding.tvTip.setText(tip);
        }
        if (!StringHelper.isEmptyOrNull(okText)) {
            binding.tvOk.setText(okText);
        }
        if (!StringHelper.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText(getContext().getString(R.string.txt_tip));
        }
        binding.tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        // Reapplied on each show, after the views are filled, so a changed cancelableOnTouch
        // applies to the next show.
        setCanceledOnTouchOutside(cancelableOnTouch);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setOkTxt(String okText) {
        this.okText = okText;
    }

    public void showTitle(boolean show) {
        this.titleVisible = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
