/*
 * Centered dialog showing a phone number with cancel and call buttons, handled by
 * PhoneDialogClickListener with positions 0 and 1. The caller sets the number with setPhoneNumber
 * before show.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

import com.bratetix.base.dialog.BindingDialog;

import app.util.StringHelper;
import ui.binding.GoodsPhoneCallDialogBinding;

public final class PhoneCallDialog extends BindingDialog<GoodsPhoneCallDialogBinding> {
    public String phoneNumber;

    public PhoneCallDialog(Context context) {
        super(context);
    }

    @Override
    public final GoodsPhoneCallDialogBinding bindingView() {
        return GoodsPhoneCallDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.76f, 0f, Gravity.CENTER);

        binding.tvCancel.setOnClickListener(new PhoneDialogClickListener(this, 0));
        binding.tvCall.setOnClickListener(new PhoneDialogClickListener(this, 1));
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void show() {
        super.show();
        // Outside touches are turned off on every show; a null or empty number leaves
        // tvPhoneNumber's existing text.
        setCanceledOnTouchOutside(false);
        if (!StringHelper.isEmptyOrNull(phoneNumber)) {
            binding.tvPhoneNumber.setText(phoneNumber);
        }
    }
}
