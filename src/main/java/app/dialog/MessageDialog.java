/*
 * Shows an update-style message dialog built from DialogAppUpdateBinding, configured through
 * setters before show(). show() copies each non-empty text into its view, otherwise leaving the
 * layout's own text, sets close-icon visibility and, in forced mode, turns cancelling off.
 * onFindView gives the close icon and OK button MessageDialogClickListener instances with indexes
 * 0 and 1: index 0 calls cancel, which notifies the listener's onCancel before closing, and index
 * 1 opens the market page for this app.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bratetix.base.dialog.BindingDialog;

import ui.binding.DialogAppUpdateBinding;
import app.util.StringHelper;
import androidx.viewbinding.ViewBinding;

public final class MessageDialog extends BindingDialog {
    public boolean forced;
    public String tip;
    public String title;
    public String versionName;
    public String okText;
    public MessageDialogListener listener;
    public boolean closeHidden;

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.85f, 0f);
    }

    @Override
    public final ViewBinding bindingView() {
        return DialogAppUpdateBinding.inflate(getLayoutInflater());
    }

    /**
     * Views are filled only here, so values set after show() appear only on the next show.
     */
    @Override
    public void show() {
        super.show();
        if (!StringHelper.isEmptyOrNull(tip)) {
            ((DialogAppUpdateBinding) binding).tvTip.setText(tip);
        }
        if (!StringHelper.isEmptyOrNull(okText)) {
            ((DialogAppUpdateBinding) binding).tvOk.setText(okText);
        }
        if (!StringHelper.isEmptyOrNull(title)) {
            ((DialogAppUpdateBinding) binding).tvTitle.setText(title);
        }
        if (!StringHelper.isEmptyOrNull(versionName)) {
            ((DialogAppUpdateBinding) binding).tvVersion.setText(versionName);
        }
        ((DialogAppUpdateBinding) binding).ivClose.setVisibility(closeHidden ? View.GONE : View.VISIBLE);
        // Forced mode only disables cancelling; a later show with forced false does not turn it
        // back on.
        if (forced) {
            setCancelable(false);
            setCancelableOutside(false);
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void cancel() {
        // The listener hears every cancel, including the one triggered by the close icon.
        if (listener != null) {
            listener.onCancel();
        }
        super.cancel();
    }

    @Override
    public final void onFindView(Bundle savedInstanceState) {
        super.onFindView(savedInstanceState);
        ((DialogAppUpdateBinding) binding).ivClose.setOnClickListener(new MessageDialogClickListener(this, 0));
        ((DialogAppUpdateBinding) binding).tvOk.setOnClickListener(new MessageDialogClickListener(this, 1));
    }

    public void forceShow(boolean forced) {
        this.forced = forced;
    }


    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionName(String versionName) {
        // A null name is ignored and the previous value is kept. A name without a leading v or V
        // gets an uppercase V: "1.2.0" becomes "V1.2.0", while "v1.2.0" is stored unchanged.
        if (versionName == null) {
            return;
        }
        if (!versionName.toLowerCase().startsWith("v")) {
            versionName = "V" + versionName;
        }
        this.versionName = versionName;
    }

    public void setOkTxt(String text) {
        okText = text;
    }

    /**
     *
     * @param hide true 隐藏
     */
    public void hideCancel(boolean hide) {
        // When true, show() sets the close icon to GONE, so it also takes no layout space.
        closeHidden = hide;
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Empty defaults let subclasses override only what they need; within this class only onCancel
     * is invoked, from cancel().
     */
    public static class MessageDialogListener {
        public void onCancel() {
        }

        public void onOkClick() {
        }

    }

}
