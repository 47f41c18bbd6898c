/*
 * Base dialog for a permission prompt. Each subclass supplies its two action views and the
 * permission list, so shared code can attach click handlers and request exactly those permissions.
 */
package permission.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PermissionDialog(Context context) {
        super(context);
    }

    public abstract View getPositiveButton();

    public abstract View getNegativeButton();

    public abstract List<String> getPermissionsToRequest();
}
