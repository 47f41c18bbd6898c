/*
 * Wraps the dialog_app_update layout: inflate creates the views and bind collects seven of them by
 * id into public fields, together with the ConstraintLayout root. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the root, so the caller can hand it to a dialog or container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class DialogAppUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ShapeTextView tvOk;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final MediumBoldTextView tvUpdate;
    @NonNull
    public final TextView tvVersion;

    public DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTop, @NonNull ShapeTextView tvOk, @NonNull TextView tvTip,
            @NonNull MediumBoldTextView tvTitle, @NonNull MediumBoldTextView tvUpdate,
            @NonNull TextView tvVersion) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. parent, when given, only shapes the layout params. Attaching
        // is a separate addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the failure message after the labelled block can report
        // it. Only the first missing id in this order is ever reported.
        int id;
        missingId:
        {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tvOk;
            // Returns null when no descendant has this id, and a null breaks out to the error
            // path.
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            MediumBoldTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Requires the root view to be a ConstraintLayout, since the cast throws otherwise.
            return new DialogAppUpdateBinding((ConstraintLayout) rootView, ivClose, ivTop, tvOk, tvTip,
                    tvTitle, tvUpdate, tvVersion);
        }
        // Runs only after a break. The numeric id is converted to its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
