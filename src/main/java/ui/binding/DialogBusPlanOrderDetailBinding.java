/*
 * Gives typed access to the eleven child views of the dialog_bus_plan_order_detail layout and its
 * ConstraintLayout root. The one-argument inflate calls the three-argument one with no parent.
 * That method inflates R.layout.dialog_bus_plan_order_detail, attaches it only on request and
 * passes the root to bind. bind resolves the eleven ids in the order the fields are declared and
 * throws NullPointerException naming the first missing one. It constructs the binding only when
 * every id is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * ViewBinding for dialog_bus_plan_order_detail.xml.
 */
public final class DialogBusPlanOrderDetailBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout. getRoot returns this same object rather
     * than a new container.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvPrice;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountTip;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLinePrice;

    /**
     * Takes twelve references and stores them unchanged. Nothing here checks for null, so only
     * instances produced by bind are known to have every field set.
     */
    public DialogBusPlanOrderDetailBinding(@NonNull ConstraintLayout root,
                                           @NonNull ImageView ivClose,
                                           @NonNull RecyclerView rvPrice,
                                           @NonNull TextView tvDiscount,
                                           @NonNull TextView tvDiscountTip,
                                           @NonNull TextView tvPrice,
                                           @NonNull TextView tvPriceTip,
                                           @NonNull TextView tvTip,
                                           @NonNull TextView tvTitle,
                                           @NonNull View vLine1,
                                           @NonNull View vLine2,
                                           @NonNull View vLinePrice) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvPrice = rvPrice;
        this.tvDiscount = tvDiscount;
        this.tvDiscountTip = tvDiscountTip;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLinePrice = vLinePrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate the layout without a parent.
     */
    @NonNull
    public static DialogBusPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is not attached and its root layout_
        // attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the ViewGroup parent and attach to it if requested.
     */
    @NonNull
    public static DialogBusPlanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent is used only to derive LayoutParams. attachToRoot stays false so the call returns
        // the layout root that bind expects rather than the parent.
        View view = inflater.inflate(R.layout.dialog_bus_plan_order_detail, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException. The
        // inflated view is then dropped without a binding.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind an existing root view.
     */
    @NonNull
    public static DialogBusPlanOrderDetailBinding bind(@NonNull View rootView) {
        // One variable serves all eleven lookups, so the message in each throw reads the id of the
        // view that just failed.
        int id;

        id = R.id.ivClose;
        // findChildViewById searches rootView's descendants and returns null on no match. The
        // check below turns that null into an exception carrying the readable resource name.
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvPrice;
        RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
        if (rvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvDiscount;
        TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvDiscountTip;
        TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPrice;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPriceTip;
        TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTip;
        TextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vLine1;
        // vLine1, vLine2 and vLinePrice are typed as plain View. Any widget class under those ids
        // passes, and only a missing id fails.
        View vLine1 = ViewBindings.findChildViewById(rootView, id);
        if (vLine1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vLine2;
        View vLine2 = ViewBindings.findChildViewById(rootView, id);
        if (vLine2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vLinePrice;
        View vLinePrice = ViewBindings.findChildViewById(rootView, id);
        if (vLinePrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Runs only after all eleven lookups succeed. A root that is not a ConstraintLayout then
        // fails here with ClassCastException rather than in the loop of checks above.
        return new DialogBusPlanOrderDetailBinding((ConstraintLayout) rootView,
                ivClose,
                rvPrice,
                tvDiscount,
                tvDiscountTip,
                tvPrice,
                tvPriceTip,
                tvTip,
                tvTitle,
                vLine1,
                vLine2,
                vLinePrice);
    }
}
