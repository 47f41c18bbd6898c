/*
 * Gives typed access to the 26 child views of the activity_goods_order layout plus its
 * ConstraintLayout root. Inflation runs through the three-argument inflate, which inflates
 * R.layout.activity_goods_order, adds it to a parent only on request and hands the root to bind.
 * bind looks the ids up one by one in the order the fields are declared and throws on the first id
 * it cannot resolve. Only then does it wrap everything in a new instance, so a binding returned by
 * bind has every field set. The fields are final references into the inflated tree and are never
 * reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * ViewBinding for activity_goods_order.xml.
 */
public final class ActivityGoodsOrderBinding implements ViewBinding {
    /**
     * This is the ConstraintLayout that bind received, and getRoot returns it. It is a different
     * object from clBottom, which is a ConstraintLayout found among its descendants.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up by id like every other child. bind therefore fails if no descendant carries
     * R.id.clBottom, even though the root is itself a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * Typed as EditText. A plain TextView under R.id.etRemark fails the implicit cast in bind,
     * because EditText extends TextView and not the other way round.
     */
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCouponsMore;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivPromClose;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout llCoupons;
    @NonNull
    public final LinearLayout llPromo;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvPromo;
    @NonNull
    public final TextView tvAddress;
    /**
     * Declared as ShapeTextView rather than TextView. The view under R.id.tvBuy must be that class
     * or a subclass for bind to succeed, and tvCoupons below has the same requirement.
     */
    @NonNull
    public final ShapeTextView tvBuy;
    @NonNull
    public final ShapeTextView tvCoupons;
    @NonNull
    public final TextView tvDistribution;
    @NonNull
    public final TextView tvInvoice;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPriceTxt;
    @NonNull
    public final TextView tvPromTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vLineBottom;

    public ActivityGoodsOrderBinding(@NonNull ConstraintLayout root,
                                     @NonNull ConstraintLayout clBottom,
                                     @NonNull EditText etRemark,
                                     @NonNull ImageView ivBack,
                                     @NonNull ImageView ivCouponsMore,
                                     @NonNull ImageView ivPic,
                                     @NonNull ImageView ivPromClose,
                                     @NonNull LinearLayout ll1,
                                     @NonNull LinearLayout ll2,
                                     @NonNull LinearLayout ll3,
                                     @NonNull LinearLayout ll4,
                                     @NonNull LinearLayout llCoupons,
                                     @NonNull LinearLayout llPromo,
                                     @NonNull RecyclerView rvList,
                                     @NonNull RecyclerView rvPromo,
                                     @NonNull TextView tvAddress,
                                     @NonNull ShapeTextView tvBuy,
                                     @NonNull ShapeTextView tvCoupons,
                                     @NonNull TextView tvDistribution,
                                     @NonNull TextView tvInvoice,
                                     @NonNull TextView tvNum,
                                     @NonNull TextView tvPrice,
                                     @NonNull TextView tvPrice1,
                                     @NonNull TextView tvPriceTxt,
                                     @NonNull TextView tvPromTip,
                                     @NonNull TextView tvTip,
                                     @NonNull View vLineBottom) {
        this.root = root;
        this.clBottom = clBottom;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.ivCouponsMore = ivCouponsMore;
        this.ivPic = ivPic;
        this.ivPromClose = ivPromClose;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llCoupons = llCoupons;
        this.llPromo = llPromo;
        this.rvList = rvList;
        this.rvPromo = rvPromo;
        this.tvAddress = tvAddress;
        this.tvBuy = tvBuy;
        this.tvCoupons = tvCoupons;
        this.tvDistribution = tvDistribution;
        this.tvInvoice = tvInvoice;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvPriceTxt = tvPriceTxt;
        this.tvPromTip = tvPromTip;
        this.tvTip = tvTip;
        this.vLineBottom = vLineBottom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root without any lookup, so every call yields the same object that
        // bind cast from rootView.
        return root;
    }

    /**
     * Inflate the layout without a parent.
     */
    @NonNull
    public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the ViewGroup parent and attach to it if requested.
     */
    @NonNull
    public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, which bind needs. With
        // true, the inflater would return the parent instead.
        View view = inflater.inflate(R.layout.activity_goods_order, parent, false);
        // parent must be non-null when attachToParent is true. addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind receives the freshly inflated root whether or not it was attached, so the binding
        // is built the same way in both cases.
        return bind(view);
    }

    /**
     * Bind an existing root view.
     */
    @NonNull
    public static ActivityGoodsOrderBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved so each failure message can turn it into a
        // resource name. It is overwritten before every lookup.
        int id;

        id = R.id.clBottom;
        // Each lookup searches rootView's descendants. When an id occurs more than once, the first
        // match found is the one bound.
        ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
        if (clBottom == null) {
            // Checks run in declaration order and stop at the first failure. If both etRemark and
            // tvTip were missing, the message would name only etRemark because it is checked
            // earlier.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.etRemark;
        EditText etRemark = ViewBindings.findChildViewById(rootView, id);
        if (etRemark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivCouponsMore;
        ImageView ivCouponsMore = ViewBindings.findChildViewById(rootView, id);
        if (ivCouponsMore == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivPic;
        ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
        if (ivPic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivPromClose;
        ImageView ivPromClose = ViewBindings.findChildViewById(rootView, id);
        if (ivPromClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll1;
        // ll1 to ll4 are four separate ids, each checked on its own. Removing any one of them from
        // the layout makes bind throw.
        LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
        if (ll1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll2;
        LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
        if (ll2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll3;
        LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
        if (ll3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll4;
        LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
        if (ll4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llCoupons;
        LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
        if (llCoupons == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llPromo;
        LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
        if (llPromo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvList;
        // Held as a plain RecyclerView, so any RecyclerView subclass placed under this id also
        // passes the implicit cast.
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvPromo;
        RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
        if (rvPromo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvAddress;
        TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBuy;
        ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
        if (tvBuy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvCoupons;
        ShapeTextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
        if (tvCoupons == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvDistribution;
        TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
        if (tvDistribution == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvInvoice;
        TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
        if (tvInvoice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvNum;
        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPrice;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPrice1;
        TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPriceTxt;
        TextView tvPriceTxt = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPromTip;
        TextView tvPromTip = ViewBindings.findChildViewById(rootView, id);
        if (tvPromTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTip;
        TextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vLineBottom;
        // Typed as View, so any view class under R.id.vLineBottom passes the implicit cast. Only
        // its absence can make this step fail.
        View vLineBottom = ViewBindings.findChildViewById(rootView, id);
        if (vLineBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The ConstraintLayout cast runs after all 26 lookups. A wrong root type therefore
        // surfaces as ClassCastException only once every child has been found.
        return new ActivityGoodsOrderBinding((ConstraintLayout) rootView,
                clBottom,
                etRemark,
                ivBack,
                ivCouponsMore,
                ivPic,
                ivPromClose,
                ll1,
                ll2,
                ll3,
                ll4,
                llCoupons,
                llPromo,
                rvList,
                rvPromo,
                tvAddress,
                tvBuy,
                tvCoupons,
                tvDistribution,
                tvInvoice,
                tvNum,
                tvPrice,
                tvPrice1,
                tvPriceTxt,
                tvPromTip,
                tvTip,
                vLineBottom);
    }
}
