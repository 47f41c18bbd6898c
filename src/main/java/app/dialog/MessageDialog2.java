/*
 * Confirmation dialog with a title, a tip and OK/No buttons. Setters only store text; show()
 * applies it on each showing, so text set after show() appears only on the next showing. Empty
 * fields keep the layout's text, except the title, which falls back to a common resource string.
 * Buttons are wired in onFindView through ButtonClickListener, and the cancel() override fires
 * onCancel, so a button tap fires its own callback and then onCancel.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringHelper;
import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import ui.binding.DeleteTipDialogBinding;

public final class MessageDialog2 extends BindingDialog<DeleteTipDialogBinding> {


    /**
     * Each callback does nothing by default, so callers override only the ones they need.
     */
    public static class MessageListener {
        public void onOkClick() {
        }

        public void onNoClick() {
        }

        public void onCancel() {

        }
    }

    /**
     * Read directly by ButtonClickListener, which calls it before cancelling.
     */
    public MessageListener listener;
    public String tip;
    public String okText;
    public String noText;
    public String title;

    public MessageDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public final DeleteTipDialogBinding bindingView() {
        return DeleteTipDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(@Nullable Bundle savedInstanceState) {
        initWindow(0.85f, 0);
    }


    public void setListener(MessageListener listener) {
        this.listener = listener;
    }


    public void setOkTxt(String txt) {
        okText = txt;
    }

    public void setNoTxt(String txt) {
        noText = txt;
    }

    public void setTip(String txt) {
        tip = txt;
    }


    public void hideTitle(boolean isHide) {
    }


    public void setTitle(String titleTxt) {
        this.title = titleTxt;
    }

    @Override
    public final void onFindView(@Nullable Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        // Index 0 maps to onOkClick and 1 to onNoClick in ButtonClickListener.
        binding.tvOk.setOnClickListener(new ButtonClickListener(this, 0));
        binding.tvNo.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public void show() {
        super.show();

        if (!StringHelper.isEmptyOrNull(tip)) {
            binding.tvTip.setText(tip);
        }

        if (!StringHelper.isEmptyOrNull(okText)) {
            binding.tvOk.setText(okText);
        }
        if (!StringHelper.isEmptyOrNull(noText)) {
            binding.tvNo.setText(noText);
        }

        // A null or empty title shows the common default title rather than the previous one.
        if (!StringHelper.isEmptyOrNull(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText(getContext().getString(R.string.txt_common_dialog_title));
        }
    }

    @Override
    public void cancel() {
        // Runs before the dialog closes, for button taps as well as other cancels.
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }
}
