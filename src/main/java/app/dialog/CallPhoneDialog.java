/*
 * Shows a phone number with Cancel and Call buttons. Each button is wired to a CallClickListener
 * that reads phoneNumber back from this dialog when clicked. Callers set the number with
 * setPhoneNumber before show, because show copies it into the label only at that moment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.bratetix.base.dialog.BindingDialog;
import app.util.StringHelper;
import ui.binding.DialogPhoneCallBinding;

public final class CallPhoneDialog extends BindingDialog {
    /**
     * CallClickListener reads this at click time. A change after show therefore changes which
     * number is dialed, but not the label on screen.
     */
    public String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context);
    }

    @Override  // com.bratetix.base.dialog.BindingDialog
    public final ViewBinding bindingView() {
        return DialogPhoneCallBinding.inflate(this.getLayoutInflater());
    }

    @Override  // com.bratetix.base.dialog.BindingDialog
    public final void onInitViews(Bundle bundle) {
        this.initWindow(1f, 0f, 80);
        ((DialogPhoneCallBinding) this.binding).tvCancel.setOnClickListener(new CallClickListener(this, 0));
        ((DialogPhoneCallBinding) this.binding).tvCall.setOnClickListener(new CallClickListener(this, 1));
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override  // android.app.Dialog
    public void show() {
        super.show();
        // This is set after super.show, so a touch outside the dialog does not dismiss it.
        this.setCanceledOnTouchOutside(false);
        // An empty or null number leaves the label with whatever text the layout gives it.
        if (!StringHelper.isEmptyOrNull(this.phoneNumber)) {
            ((DialogPhoneCallBinding) this.binding).tvPhoneNumber.setText(this.phoneNumber);
        }
    }
}
