/*
 * Turns the dialog_bus_customer_order_detail layout into one object that holds its root and three
 * required child views: an image, a RecyclerView and a text view. Both inflate overloads end in
 * bind, which looks up each child in turn and throws if one is absent, so the constructor only
 * ever receives views that bind found.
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
 * View binding for R.layout.dialog_bus_customer_order_detail.
 */
public final class DialogBusCustomerOrderDetailBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout before storing it here, so a layout whose top
     * view is another class fails with ClassCastException.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivClose;
    @NonNull public final RecyclerView rvPrice;
    @NonNull public final TextView tvTitle;

    public DialogBusCustomerOrderDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView rvPrice,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvPrice = rvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBusCustomerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBusCustomerOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here, so parent only supplies layout params and the view is added
        // below instead; attachToParent true therefore needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bus_customer_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBusCustomerOrderDetailBinding bind(@NonNull View root) {
        int id;
        // Each step writes id before searching, so a break leaves id set to the absent view; e.g.
        // if ivClose is found but rvPrice is not, id equals R.id.rvPrice, tvTitle is never looked
        // up and the message ends with rvPrice's resource name.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvPrice;
            RecyclerView rvPrice = ViewBindings.findChildViewById(root, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBusCustomerOrderDetailBinding(
                    (ConstraintLayout) root,
                    ivClose,
                    rvPrice,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(id)));
    }
}
