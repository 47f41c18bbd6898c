/*
 * Shows a confirmation message with a title and Cancel and OK buttons, all configured through
 * setters before show. onFindView wires both buttons to ConfirmClickListener. show copies tip,
 * okText and title into the layout and applies showTitle and cancelable. Every cancel passes
 * through the overridden cancel, which calls the listener's onCancel first.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valterex.ftzl.R;
import com.bratetix.base.dialog.BindingDialog;
import app.util.StringHelper;
import ui.binding.CancelTipDialogBinding;

public final class ConfirmDialog2 extends BindingDialog {
    /**
     * Both callbacks have empty default bodies, so callers override only the ones they need.
     */
    public static class ConfirmListener {
        public void onCancel() {
        }

        public void onOkClick() {
        }
    }

    /**
     * Controls only whether a touch outside dismisses the dialog. It is applied in show and
     * defaults to true.
     */
    public boolean cancelable;
    public ConfirmListener listener;
    public String okText;
    public boolean showTitle;
    public String tip;
    public String title;

    public ConfirmDialog2(Context context) {
        super(context);
        this.cancelable = true;
        this.showTitle = true;
    }

    public ConfirmDialog2(Context context, boolean cancelable) {
        super(context);
        this.cancelable = true;
        this.showTitle = true;
        this.cancelable = cancelable;
    }

    @Override  // com.bratetix.base.dialog.BindingDialog
    public final ViewBinding bindingView() {
        return CancelTipDialogBinding.inflate(this.getLayoutInflater());
    }

    @Override  // android.app.Dialog
    public void cancel() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        super.cancel();
    }

    @Override  // com.bratetix.base.dialog.BindingDialog
    public final void onFindView(Bundle bundle) {
        super.onFindView(bundle);
        ((CancelTipDialogBinding) this.binding).tvCancel.setOnClickListener(new ConfirmClickListener(this, 0));
        ((CancelTipDialogBinding) this.binding).tvOk.setOnClickListener(new ConfirmClickListener(this, 1));
    }

    @Override  // com.bratetix.base.dialog.BindingDialog
    public final void onInitViews(Bundle bundle) {
        this.initWindow(0.85f, 0.0f);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setOkTxt(String okText) {
        this.okText = okText;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override  // android.app.Dialog
    public void show() {
        super.show();
        // An empty or null tip or okText leaves the layout's own text in place.
        if (!StringHelper.isEmptyOrNull(this.tip)) {
            ((CancelTipDialogBinding) this.binding).tvTip.setText(this.tip);
        }
        if (!StringHelper.isEmptyOrNull(this.okText)) {
            ((CancelTipDialogBinding) this.binding).tvOk.setText(this.okText);
        }
        TextView titleView;
        String titleText;
        // A missing or empty title falls back to the txt_tip string. A later show without a title
        // therefore does not keep an earlier title's text.
        if (!StringHelper.isEmptyOrNull(this.title)) {
            titleView = ((CancelTipDialogBinding) this.binding).tvTitle;
            titleText = this.title;
        } else {
            titleView = ((CancelTipDialogBinding) this.binding).tvTitle;
            titleText = this.getContext().getString(R.string.txt_tip);
        }
        titleView.setText(titleText);
        ((CancelTipDialogBinding) this.binding).tvTitle.setVisibility(this.showTitle ? 0 : 8);
        this.setCanceledOnTouchOutside(this.cancelable);
    }

    public void showTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
