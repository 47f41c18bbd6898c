/*
 * Binds a permission item layout to its icon and text views. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and then passes it to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first id that is missing.
 */
package app.permission.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class PermissionItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView permissionIcon;

    public final TextView permissionText;

    public PermissionItemBinding(LinearLayout root,
                                 ImageView permissionIcon, TextView permissionText) {
        this.root = root;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.permissionx_permission_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionItemBinding bind(View rootView) {
        int id;
        // Any break out of this labelled block leads to the error path, with id still holding the
        // lookup that failed.
        missingId:
        {
            id = R.id.permissionIcon;
            ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (permissionIcon == null) {
                break missingId;
            }

            id = R.id.permissionText;
            TextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new PermissionItemBinding((LinearLayout) rootView, permissionIcon,
                    permissionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
