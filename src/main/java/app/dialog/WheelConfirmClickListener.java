/*
 * Handles CertificateTypePickerDialog's two buttons. Index 0 only cancels. Any other index passes
 * the item at the wheel's current position to the listener, if one is set, and then cancels.
 */
package app.dialog;

import android.view.View;

import ui.binding.DialogCertificateTypeBusBinding;

public final class WheelConfirmClickListener implements View.OnClickListener
{
    public final int index;
    public final CertificateTypePickerDialog wheelDialog;

    public WheelConfirmClickListener(CertificateTypePickerDialog dialog, int index)
    {
        this.index = index;
        this.wheelDialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.index)
        {
            case 0:
                wheelDialog.cancel();
                break;
            default:
            if (this.wheelDialog.listener != null) {
                // The wheel position indexes items directly, so items must be the same list that
                // show gave the wheel. For example, at position 2, items.get(2) is the item
                // confirmed.
                this.wheelDialog.listener.onConfirmClick(this.wheelDialog.items.get(((DialogCertificateTypeBusBinding) this.wheelDialog.binding).wheelView.getCurrentPosition()));
            }

            this.wheelDialog.cancel();
            break;
        }
    }
}
