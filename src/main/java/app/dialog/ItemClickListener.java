/*
 * Handles a tap on a row of CertificateTypeDialog's list. The tapped position indexes
 * certificateTypes, and that item goes to the dialog's listener if one is set. The dialog is then
 * cancelled either way.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {

    public final CertificateTypeDialog dialog;

    public ItemClickListener(CertificateTypeDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirmClick(this.dialog.certificateTypes.get(position));
        }

        this.dialog.cancel();
    }
}
