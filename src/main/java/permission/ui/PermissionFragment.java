/*
 * Fragment-hosted counterpart of the permission dialog, with the same three abstract accessors for
 * subclasses to fill in.
 */
package permission.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.List;

public abstract class PermissionFragment extends DialogFragment {

    /**
     * AndroidX re-creates fragments through this public no-argument constructor, so it must stay
     * and must take no arguments.
     */
    public PermissionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // a dialog recreated from saved state is closed right away
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();

    public abstract List<String> getPermissionsToRequest();
}
