/*
 * Centered message dialog with a title, a message and OK and cancel buttons, wired through
 * MessageClickListener. Values set through the setters are applied in show. Every close, including
 * one after OK, runs through cancel, which reports onCancel to the listener first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bratetix.base.dialog.BindingDialog;

import ui.binding.LogoffTipDialogBinding;
import app.util.StringHelper;

public final class MessageDialog3 extends BindingDialog<LogoffTipDialogBinding> {
    public MessageDialog3(Context context) {
        super(context);
    }

    @Override
    public final LogoffTipDialogBinding bindingView() {
        return LogoffTipDialogBinding.inflate(getLayoutInflater());
    }

    public MessageListener listener;
    public String tip;
    public String okText;
    public boolean titleVisible = true;
    public String title;

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.82f, 0);
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Runs before the base dismissal, so the listener hears about every close path.
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    public static class MessageListener {
        public void onCancel() {

        }

        public void onOkClick() {

        }
    }

    @Override
    public void show() {
        super.show();
        // Each text is copied only when non-empty; otherwise the layout's own text stays.
        if (!StringHelper.isEmptyOrNull(tip)) {
            binding.tvTip.setText(tip);
        }
        if (!StringHelper.isEmptyOrNull(okText)) {
            binding.tvOk.setText(okText);
        }
        // No resource fallback here: an empty title keeps whatever the layout shows.
        if (!StringHelper.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        }
        // Visibility follows titleVisible, which defaults to true, whether or not a title was set.
        binding.tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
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

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        binding.tvCancel.setOnClickListener(new MessageClickListener(this, 0));
        binding.tvOk.setOnClickListener(new MessageClickListener(this, 1));
    }
}
