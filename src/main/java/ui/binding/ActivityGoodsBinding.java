/*
 * Gives typed access to the views of the activity_goods layout. inflate builds the view tree from
 * R.layout.activity_goods and passes it to bind, which looks up ten child views by id and throws
 * as soon as one is absent. The found views are kept in public final fields beside the
 * ConstraintLayout root, which getRoot returns to ViewBinding callers. Instances come only from a
 * bind that found every view, and the class keeps no other state.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class ActivityGoodsBinding implements ViewBinding {
    /**
     * The same object that was passed to bind as rootView, held as a ConstraintLayout after the
     * cast in bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final ShapeTextView tvCartNum;
    @NonNull
    public final ShapeTextView tvHotTip;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final ShapeView vHotBg;

    public ActivityGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCart, @NonNull ImageView ivPic, @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag,
            @NonNull ShapeTextView tvCartNum, @NonNull ShapeTextView tvHotTip,
            @NonNull TextView tvMore, @NonNull ShapeView vHotBg) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivPic = ivPic;
        this.rvHot = rvHot;
        this.rvList = rvList;
        this.rvTag = rvTag;
        this.tvCartNum = tvCartNum;
        this.tvHotTip = tvHotTip;
        this.tvMore = tvMore;
        this.vHotBg = vHotBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // Attaching happens separately below, and if attachToParent is true with a null parent,
        // addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_goods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break out of the labelled block the
        // message names the first missing view. The order of the lookups decides which view is
        // reported when several are absent.
        int id;
        missingId:
        {
            id = R.id.ivBack;
            // findChildViewById searches below rootView and returns null when no view has this id,
            // which sends control to the failure path.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.rvHot;
            RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rvTag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tvCartNum;
            ShapeTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCartNum == null) {
                break missingId;
            }

            id = R.id.tvHotTip;
            ShapeTextView tvHotTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHotTip == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.vHotBg;
            ShapeView vHotBg = ViewBindings.findChildViewById(rootView, id);
            if (vHotBg == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout. Any other root type
            // fails here with a ClassCastException.
            return new ActivityGoodsBinding((ConstraintLayout) rootView, ivBack, ivCart, ivPic, rvHot,
                    rvList, rvTag, tvCartNum, tvHotTip, tvMore, vHotBg);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
