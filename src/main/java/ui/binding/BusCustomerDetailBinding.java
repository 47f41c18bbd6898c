/*
 * Wraps the inflated dialog_bus_customer_detail layout. Both inflate methods build the view tree
 * and hand its root to bind. bind finds the close image, the price RecyclerView and the title
 * TextView by id and keeps them, with the root, in final fields. If any id is not found, bind
 * throws a NullPointerException that names it, so no instance is ever built with a null field.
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
 * ViewBinding for dialog_bus_customer_detail.xml
 */
public final class BusCustomerDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvPrice;
    @NonNull
    public final TextView tvTitle;

    public BusCustomerDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvPrice, @NonNull TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvPrice = rvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BusCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // needs, while parent still supplies its LayoutParams. When attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_bus_customer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusCustomerDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing id. The
        // lookups run in the order ivClose, rvPrice, tvTitle, and the message below names the
        // first gap in that order.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvPrice;
            RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BusCustomerDetailBinding((ConstraintLayout) rootView, ivClose, rvPrice, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
