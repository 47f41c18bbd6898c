/*
 * Handles the two buttons of CallPhoneDialog. Index 0 only closes the dialog. Any other index
 * opens the dialer with the dialog's phone number already filled in, then closes the dialog.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.StringHelper;

public final class CallClickListener implements View.OnClickListener {
    public final int index;
    public final CallPhoneDialog dialog;

    public CallClickListener(CallPhoneDialog dialog, int index)
    {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.index)
        {
            case 0:
            dialog.cancel();
            break;
            default:
            // An empty or null number returns here without cancelling, so the dialog stays open
            // and nothing is dialed.
            if (StringHelper.isEmptyOrNull(this.dialog.phoneNumber))
            {
                return;
            }

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + this.dialog.phoneNumber));

            // The intent starts only when some activity can handle it, because startActivity would
            // throw otherwise. The dialog is still cancelled below when nothing can handle it.
            if (intent.resolveActivity(this.dialog.getActivity().getPackageManager()) != null)
            {
                this.dialog.getContext().startActivity(intent);
            }

            this.dialog.cancel();
            break;
        }
    }
}
