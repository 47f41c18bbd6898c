/*
 * Handles PhoneCallDialog's buttons: position 0 cancels, and any other position opens the dialer
 * with the dialog's number prefilled through ACTION_DIAL, which does not place the call by itself.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.StringHelper;

public final class PhoneDialogClickListener implements View.OnClickListener {
    public final int position;
    public final PhoneCallDialog dialog;

    public PhoneDialogClickListener(PhoneCallDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                dialog.cancel();
                break;
            default:
                // With a null or empty number the tap does nothing and the dialog stays open.
                if (!StringHelper.isEmptyOrNull(dialog.phoneNumber)) {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + dialog.phoneNumber));
                    // The intent is started only when some activity resolves it, which avoids an
                    // ActivityNotFoundException where no dialer exists; once a number is present
                    // the dialog closes either way.
                    if (intent.resolveActivity(dialog.getActivity().getPackageManager()) != null) {
                        dialog.getContext().startActivity(intent);
                    }
                    dialog.cancel();
                }
                break;
        }
    }
}
