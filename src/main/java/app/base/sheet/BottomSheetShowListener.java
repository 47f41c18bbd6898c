/*
 * Show listener that BaseBottomSheetDialogFragment installs on its dialog; on show it only writes
 * an info log under that class's tag, and it keeps a reference to the owning fragment.
 */
package app.base.sheet;

import android.content.DialogInterface;
import android.util.Log;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetDialogFragment owner;

    public BottomSheetShowListener(BaseBottomSheetDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Log.i(BaseBottomSheetDialogFragment.TAG, "onCreateView: ");
    }
}
