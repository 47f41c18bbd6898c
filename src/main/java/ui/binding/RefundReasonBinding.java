/*
 * Binds the dialog_refund_reason layout, whose root must be a LinearLayout, to a RecyclerView list
 * and a ShapeTextView. inflate builds the views, and bind finds both by id and returns the holder.
 * If either id is not found, bind throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * ViewBinding for dialog_refund_reason.xml
 */
public final class RefundReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShapeTextView tvTip;

    public RefundReasonBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvList,
            @NonNull ShapeTextView tvTip) {
        this.root = root;
        this.rvList = rvList;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's root, not parent, comes back for bind.
        // Attaching happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvTip;
            ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast is reached only after both children are found. It throws ClassCastException
            // if rootView is some other ViewGroup type.
            return new RefundReasonBinding((LinearLayout) rootView, rvList, tvTip);
        }
        // Reached only through a break. id then holds rvList's id if rvList was absent, otherwise
        // tvTip's.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
