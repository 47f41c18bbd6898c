/*
 * Centered confirmation dialog with a title, a message and OK and cancel buttons. Callers set text
 * through the setters before show, which copies each non-empty value into the bound views and
 * otherwise keeps the layout defaults. Buttons are wired in onFindView to ConfirmClickListener2,
 * which reads the listener field, and every close runs through cancel, which reports onCancel.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import ui.binding.MsgTipDialogBinding;
import app.util.StringHelper;

public final class ConfirmDialog3 extends BindingDialog<MsgTipDialogBinding> {
    public ConfirmDialog3(Context context) {
        super(context);
    }

    @Override
    public final MsgTipDialogBinding bindingView() {
        return MsgTipDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * Optional; when null, button clicks still close the dialog but no callbacks run.
     */
    public ConfirmListener listener;
    public String tip;
    public String okText;
    public String noText;
    public boolean titleVisible = true;
    public String title;

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.85f, 0);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    public static class ConfirmListener {
        public void onCancel() {

        }

        public void onOkClick() {

        }
    }

    @Override
    public void show() {
        super.show();
        // Text is written only when non-empty, so an empty or null tip, okText or noText leaves
        // the layout's own text in place.
        if (!StringHelper.isEmptyOrNull(tip)) {
            binding.tvTip.setText(tip);
        }
        if (!StringHelper.isEmptyOrNull(okText)) {
            binding.tvOk.setText(okText);
        }
        if (!StringHelper.isEmptyOrNull(noText)) {
            binding.tvCancel.setText(noText);
        }
        // Unlike the other fields, an empty title falls back to the txt_tip string resource rather
        // than the layout text.
        if (!StringHelper.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText(getContext().getString(R.string.txt_tip));
        }
        // Visibility is applied after the text, so a hidden title still has its text set.
        binding.tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setOkTxt(String okText) {
        this.okText = okText;
    }

    public void setNoTxt(String noText) {
        this.noText = noText;
    }

    public void showTitle(boolean show) {
        this.titleVisible = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        binding.tvCancel.setOnClickListener(new ConfirmClickListener2(this, 0));
        binding.tvOk.setOnClickListener(new ConfirmClickListener2(this, 1));
    }
}
