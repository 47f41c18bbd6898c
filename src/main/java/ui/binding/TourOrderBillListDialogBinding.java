/*
 * Gives typed access to the views of the dialog_tour_order_bill_list layout: ten children under a
 * ConstraintLayout root, among them a RecyclerView, three MediumBoldTextViews and a ShapeView.
 * inflate creates the tree and always goes through bind, which checks each child in field order
 * and aborts with a NullPointerException on the first absent id. The returned object then holds
 * fixed references that callers read directly instead of searching the tree again.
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

import com.hjq.shape.view.ShapeView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class TourOrderBillListDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    public final MediumBoldTextView tvPrice1;

    public final TextView tvPrice2;

    public final MediumBoldTextView tvTip1;

    public final TextView tvTip2;

    public final MediumBoldTextView tvTitle;

    public final ShapeView vBg;

    public final View vLine;

    public final View vLine2;

    /**
     * Plain assignment of eleven references; building an instance directly skips the presence
     * checks that bind performs.
     */
    public TourOrderBillListDialogBinding(ConstraintLayout rootView, ImageView ivClose,
            RecyclerView rvList, MediumBoldTextView tvPrice1, TextView tvPrice2,
            MediumBoldTextView tvTip1, TextView tvTip2, MediumBoldTextView tvTitle, ShapeView vBg,
            View vLine, View vLine2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vLine = vLine;
        this.vLine2 = vLine2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TourOrderBillListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true the parent must be non-null, since it is used for addView; either
     * way the returned binding is built by bind from the new root.
     */
    public static TourOrderBillListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tour_order_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourOrderBillListDialogBinding bind(View rootView) {
        // Tracks the id being resolved; the labelled block lets every failed check share one error
        // path below.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvPrice1;
            // findChildViewById is generic, so a view with the right id but a different class
            // fails with ClassCastException at this assignment rather than being treated as
            // missing.
            MediumBoldTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tvPrice2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tvTip1;
            MediumBoldTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor's parameters, which decides which
            // id is named when more than one is absent.
            id = R.id.vBg;
            ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // All ten children were found; the argument order must match the constructor's
            // parameters, since several share a type and a swap would still compile.
            return new TourOrderBillListDialogBinding((ConstraintLayout) rootView, ivClose, rvList,
                    tvPrice1, tvPrice2, tvTip1, tvTip2, tvTitle, vBg, vLine, vLine2);
        }
        // Example: with both vLine and vLine2 absent, the chain stops at vLine, so only its name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
