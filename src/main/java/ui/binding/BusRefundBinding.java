/*
 * Gives typed access to the views of the activity_bus_refund layout. inflate builds the tree from
 * that layout and hands its root to bind, which finds five required children beneath it in a fixed
 * order and throws on the first one that is absent. The resulting object exposes the root through
 * getRoot and each child through a public final field, so callers use the root as the view to show
 * and reach the children through the fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class BusRefundBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView rvList;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final TextView tvTitle;

    /**
     * Keeps the references exactly as given with no null checks, so only instances made by bind
     * carry the guarantee that every field is non-null.
     */
    public BusRefundBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rvList,
            ShapeTextView tvCancel, ShapeTextView tvConfirm, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BusRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BusRefundBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params;
        // attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bus_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BusRefundBinding bind(View rootView) {
        // Holds the id being looked up, so the code after the block can name the first view that
        // was missing.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BusRefundBinding((ConstraintLayout) rootView, ivBack, rvList, tvCancel,
                    tvConfirm, tvTitle);
        }
        // Example: if rvList is absent, id still equals R.id.rvList, so the message carries that
        // resource's full name, and the ivBack already found is dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
