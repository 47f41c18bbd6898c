/*
 * Shows a centered yes/no dialog built from WifiStatusTipBinding, and onFindView routes clicks on
 * the tv_yes and tv_no views to this dialog's onClick. A yes click calls onConfirm and a no click
 * calls onNo on the callback passed to setListener, if one is set, and the dialog then cancels
 * itself.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import ui.binding.WifiStatusTipBinding;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialog extends BindingDialog implements View.OnClickListener {

    public TextView yesView;
    public TextView noView;
    public ConfirmDialogCallback listener;

    public ConfirmDialog(Context context) {
        super(context);

    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.8f, 0f, Gravity.CENTER);
    }

    @Override
    public final ViewBinding bindingView() {
        return WifiStatusTipBinding.inflate(getLayoutInflater());
    }


    @Override
    public final void onFindView(Bundle savedInstanceState) {
        yesView = (TextView) findViewById(R.id.tv_yes);
        noView = (TextView) findViewById(R.id.tv_no);

        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.tv_yes) {
            if (null != listener) {
                listener.onConfirm();
            }
        } else if (id == R.id.tv_no) {
            if (null != listener) {
                listener.onNo();
            }
        }
        // Cancel runs after the callback and whether or not a listener is set, so either button
        // always closes the dialog.
        cancel();
    }

    public void setListener(ConfirmDialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Both methods are empty, so a subclass overrides only the one it needs.
     */
    public static class ConfirmDialogCallback {
        public void onConfirm() {

        }

        public void onNo() {

        }
    }

}
