/*
 * Wraps an inflated activity_edit_intro layout and exposes five of its child views as public final
 * fields. The ConstraintLayout root is returned by getRoot. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by id and builds the object only when all five are present. Otherwise
 * it throws, naming the first missing id, so a binding returned from bind never holds null views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class ActivityEditIntroBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeEditText etContent;

    public final ImageView ivBack;

    public final MediumBoldTextView tvConfirm;

    public final TextView tvContentLength;

    public final MediumBoldTextView tvTitle;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none of them are
     * null.
     */
    public ActivityEditIntroBinding(ConstraintLayout rootView, ShapeEditText etContent,
            ImageView ivBack, MediumBoldTextView tvConfirm, TextView tvContentLength,
            MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvContentLength = tvContentLength;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityEditIntroBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // container and comes back detached.
        return inflate(inflater, null, false);
    }

    public static ActivityEditIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so bind always receives the layout's own root rather
        // than the parent; attaching, if requested, happens just below.
        View root = inflater.inflate(R.layout.activity_edit_intro, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditIntroBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still holding
        // the id just tried. For example, if etContent is found but ivBack is not, the message
        // names ivBack and the last three ids are never looked up.
        missingId: {
            id = R.id.etContent;
            ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContentLength;
            TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLength == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityEditIntroBinding((ConstraintLayout) rootView, etContent, ivBack,
                    tvConfirm, tvContentLength, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
