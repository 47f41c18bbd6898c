/*
 * Wraps the dialog_scenic_booking_info layout in an object with its ConstraintLayout root and
 * eight required views under it, among them a NestedScrollView, a LinearLayout and a
 * MediumBoldTextView. Callers either inflate, which creates the view tree and hands it to bind, or
 * call bind directly on a tree they already hold. bind resolves every ID before the constructor
 * runs, so every field of a built instance refers to a view found in that tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

/**
 * View binding for R.layout.dialog_scenic_booking_info.
 */
public final class DialogScenicBookingInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivConfirm;
    @NonNull public final LinearLayout llConfirm;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final MediumBoldTextView tvConfirm;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvTitle;
    /**
     * vBg and vLine are stored as plain View, so these two lookups accept a view of any class,
     * while every other lookup must match its declared type.
     */
    @NonNull public final View vBg;
    @NonNull public final View vLine;

    /**
     * Does no checks of its own; the non-null contract rests on callers passing found views, as
     * bind does.
     */
    public DialogScenicBookingInfoBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivConfirm,
            @NonNull LinearLayout llConfirm,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull MediumBoldTextView tvConfirm,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle,
            @NonNull View vBg,
            @NonNull View vLine) {
        this.root = root;
        this.ivConfirm = ivConfirm;
        this.llConfirm = llConfirm;
        this.nestedScrollView = nestedScrollView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogScenicBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root is not in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScenicBookingInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and adding the view only when asked keeps one path into bind
        // for both cases; with attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_scenic_booking_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScenicBookingInfoBinding bind(@NonNull View root) {
        int id;
        // Lookups run in field order and stop at the first absent view; the labeled break skips
        // the constructor and lands on the throw with id still holding that view's ID.
        missingId: {
            id = R.id.ivConfirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(root, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(root, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            // The generic lookup returns whatever view carries tvConfirm's ID, and the assignment
            // to MediumBoldTextView casts it, so a plain TextView there would throw
            // ClassCastException at this line.
            MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(root, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(root, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(root, id);
            if (vLine == null) {
                break missingId;
            }

            return new DialogScenicBookingInfoBinding(
                    (ConstraintLayout) root,
                    ivConfirm,
                    llConfirm,
                    nestedScrollView,
                    tvConfirm,
                    tvContent,
                    tvTitle,
                    vBg,
                    vLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, e.g. a message
        // ending in id/vLine when only vLine is missing.
        throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(id)));
    }
}
