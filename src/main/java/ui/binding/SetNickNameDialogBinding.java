/*
 * Binds the view tree of R.layout.dialog_set_nick_name, whose root must be a LinearLayout, to
 * three required children. inflate builds the tree and passes its root to bind, which looks up
 * each child by id and throws as soon as one is absent. missingViewException only builds that
 * exception; the throw is left to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * Set nickname dialog root binding.
 */
public final class SetNickNameDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeTextView tvSave;

    public SetNickNameDialogBinding(@NonNull LinearLayout root,
                                    @NonNull EditText etName,
                                    @NonNull ImageView ivClose,
                                    @NonNull ShapeTextView tvSave) {
        this.root = root;
        this.etName = etName;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SetNickNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetNickNameDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the new root; the
        // parent, if given, still supplies its layout params.
        View root = inflater.inflate(R.layout.dialog_set_nick_name, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetNickNameDialogBinding bind(@NonNull View root) {
        int id;

        // Lookups go etName, ivClose, tvSave; when two are absent, the exception names the earlier
        // one.
        id = R.id.etName;
        EditText etName = ViewBindings.findChildViewById(root, id);
        if (etName == null) {
            throw missingViewException(root, id);
        }

        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(root, id);
        if (ivClose == null) {
            throw missingViewException(root, id);
        }

        id = R.id.tvSave;
        ShapeTextView tvSave = ViewBindings.findChildViewById(root, id);
        if (tvSave == null) {
            throw missingViewException(root, id);
        }

        // A root that is not a LinearLayout throws ClassCastException here, after all three
        // lookups have passed.
        return new SetNickNameDialogBinding((LinearLayout) root, etName, ivClose, tvSave);
    }

    @NonNull
    private static NullPointerException missingViewException(@NonNull View root, int id) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
