/*
 * Gives typed access to the views of the activity_tour_order_2 layout: thirty-two children under a
 * ConstraintLayout root, including two EditTexts, a NestedScrollView, two RecyclerViews, three
 * ImageViews and four ShapeTextViews. Both inflate overloads create the tree from that layout and
 * pass its root to bind. bind resolves every child in a fixed sequence and throws a
 * NullPointerException naming the first id it cannot find. A binding that bind returns therefore
 * holds non-null references in all fields, and callers work through those fields and getRoot
 * instead of calling findViewById themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class TourOrderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, like clPrice, so getRoot can return it without a cast; the cast
     * from View happens in bind.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout clPrice;

    public final ShapeConstraintLayout clTop;

    /**
     * Typed as EditText so callers can read and change its text directly; bind guarantees it is
     * non-null.
     */
    public final EditText etPhone;

    public final EditText etUserName;

    public final ImageView ivBack;

    public final ImageView ivMinus;

    public final ImageView ivPlus;

    public final LinearLayout llCustomer1;

    public final LinearLayout llCustomer2;

    public final LinearLayout llCustomerNum;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView rvCustomer1;

    public final RecyclerView rvCustomer2;

    public final ShapeTextView tvAddCustomer1;

    public final ShapeTextView tvAddCustomer2;

    public final TextView tvCustomerNum;

    public final TextView tvCustomerTip1;

    public final TextView tvCustomerTip2;

    public final TextView tvDetail;

    public final ShapeTextView tvNum;

    public final TextView tvPhoneTip;

    public final TextView tvPrice;

    public final ShapeTextView tvSubmit;

    public final TextView tvTip;

    public final TextView tvTip2;

    public final TextView tvTip3;

    public final TextView tvTip4;

    public final TextView tvTitle;

    public final TextView tvUserNameTip;

    public final View vPhone;

    /**
     * Typed as ShapeView, so callers can use that class's members without a cast, unlike vPhone
     * and vUserName, which are plain Views.
     */
    public final ShapeView vTopBg;

    public final View vUserName;

    /**
     * Assigns the thirty-three references in parameter order without checking them; many
     * parameters share the TextView or View type, so a transposed argument would compile and wire
     * the wrong widget.
     */
    public TourOrderBinding(ConstraintLayout rootView, ConstraintLayout clPrice,
            ShapeConstraintLayout clTop, EditText etPhone, EditText etUserName, ImageView ivBack,
            ImageView ivMinus, ImageView ivPlus, LinearLayout llCustomer1,
            LinearLayout llCustomer2, LinearLayout llCustomerNum, NestedScrollView nestedScrollView,
            RecyclerView rvCustomer1, RecyclerView rvCustomer2, ShapeTextView tvAddCustomer1,
            ShapeTextView tvAddCustomer2, TextView tvCustomerNum, TextView tvCustomerTip1,
            TextView tvCustomerTip2, TextView tvDetail, ShapeTextView tvNum, TextView tvPhoneTip,
            TextView tvPrice, ShapeTextView tvSubmit, TextView tvTip, TextView tvTip2,
            TextView tvTip3, TextView tvTip4, TextView tvTitle, TextView tvUserNameTip, View vPhone,
            ShapeView vTopBg, View vUserName) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.clTop = clTop;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.ivBack = ivBack;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llCustomer1 = llCustomer1;
        this.llCustomer2 = llCustomer2;
        this.llCustomerNum = llCustomerNum;
        this.nestedScrollView = nestedScrollView;
        this.rvCustomer1 = rvCustomer1;
        this.rvCustomer2 = rvCustomer2;
        this.tvAddCustomer1 = tvAddCustomer1;
        this.tvAddCustomer2 = tvAddCustomer2;
        this.tvCustomerNum = tvCustomerNum;
        this.tvCustomerTip1 = tvCustomerTip1;
        this.tvCustomerTip2 = tvCustomerTip2;
        this.tvDetail = tvDetail;
        this.tvNum = tvNum;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTitle = tvTitle;
        this.tvUserNameTip = tvUserNameTip;
        this.vPhone = vPhone;
        this.vTopBg = vTopBg;
        this.vUserName = vUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root, so repeated calls give the same view instance.
        return rootView;
    }

    public static TourOrderBinding inflate(LayoutInflater inflater) {
        // Builds a detached tree: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static TourOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, the parent, if given, only shapes layout params and
        // inflate returns the layout's own root rather than the parent; that is the view bind
        // needs, with attaching done in the next step.
        View root = inflater.inflate(R.layout.activity_tour_order_2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; calling with attachToParent true and a null parent throws
            // here before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourOrderBinding bind(View rootView) {
        // Holds the id of the lookup in progress; each failed check breaks out of the labelled
        // block with it still set.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            id = R.id.clPrice;
            // findChildViewById searches the descendants of rootView, not rootView itself, so each
            // of these ids must sit somewhere below the root.
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.clTop;
            ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.etPhone;
            // The generic return is cast at this assignment, so a view carrying etPhone's id that
            // is not an EditText throws ClassCastException instead of being reported as missing.
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etUserName;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            // ivMinus and ivPlus are checked back to back; if both are missing, only ivMinus is
            // named.
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.llCustomer1;
            LinearLayout llCustomer1 = ViewBindings.findChildViewById(rootView, id);
            if (llCustomer1 == null) {
                break missingId;
            }

            id = R.id.llCustomer2;
            LinearLayout llCustomer2 = ViewBindings.findChildViewById(rootView, id);
            if (llCustomer2 == null) {
                break missingId;
            }

            id = R.id.llCustomerNum;
            LinearLayout llCustomerNum = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerNum == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // Ids that sit inside this scroll view are still found by the later lookups, since the
            // search covers each child's whole subtree, not only direct children.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rvCustomer1;
            RecyclerView rvCustomer1 = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomer1 == null) {
                break missingId;
            }

            id = R.id.rvCustomer2;
            RecyclerView rvCustomer2 = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomer2 == null) {
                break missingId;
            }

            id = R.id.tvAddCustomer1;
            // tvAddCustomer1 and tvAddCustomer2 are separate ids, and each gets its own check even
            // though both are ShapeTextViews.
            ShapeTextView tvAddCustomer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCustomer1 == null) {
                break missingId;
            }

            id = R.id.tvAddCustomer2;
            ShapeTextView tvAddCustomer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCustomer2 == null) {
                break missingId;
            }

            id = R.id.tvCustomerNum;
            TextView tvCustomerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerNum == null) {
                break missingId;
            }

            id = R.id.tvCustomerTip1;
            TextView tvCustomerTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerTip1 == null) {
                break missingId;
            }

            id = R.id.tvCustomerTip2;
            TextView tvCustomerTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerTip2 == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvNum;
            // tvNum is a ShapeTextView while tvCustomerNum above is a plain TextView; the type
            // declared at each lookup must match the widget class in the layout.
            ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPhoneTip;
            TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tvTip4;
            TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip4 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // tvTitle comes late in the sequence, so a layout lacking both tvTip and tvTitle
            // reports tvTip.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserNameTip;
            TextView tvUserNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameTip == null) {
                break missingId;
            }

            id = R.id.vPhone;
            View vPhone = ViewBindings.findChildViewById(rootView, id);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.vTopBg;
            ShapeView vTopBg = ViewBindings.findChildViewById(rootView, id);
            if (vTopBg == null) {
                break missingId;
            }

            id = R.id.vUserName;
            // Last of the thirty-two checks; getting past it means every reference passed below is
            // non-null.
            View vUserName = ViewBindings.findChildViewById(rootView, id);
            if (vUserName == null) {
                break missingId;
            }

            // The argument order mirrors the constructor exactly; the root cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new TourOrderBinding((ConstraintLayout) rootView, clPrice, clTop, etPhone,
                    etUserName, ivBack, ivMinus, ivPlus, llCustomer1, llCustomer2, llCustomerNum,
                    nestedScrollView, rvCustomer1, rvCustomer2, tvAddCustomer1, tvAddCustomer2,
                    tvCustomerNum, tvCustomerTip1, tvCustomerTip2, tvDetail, tvNum, tvPhoneTip,
                    tvPrice, tvSubmit, tvTip, tvTip2, tvTip3, tvTip4, tvTitle, tvUserNameTip,
                    vPhone, vTopBg, vUserName);
        }
        // Example: if only etUserName is absent, clPrice, clTop and etPhone are found first, id
        // stays R.id.etUserName, and the message reads Missing required view with ID: followed by
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
