/*
 * Binds the dialog_bus_route_info layout. inflate builds the view tree and passes its root to
 * bind, which finds six children under it in order and stores them with the root in final fields.
 * A missing child stops bind with a NullPointerException naming that id, and a root that is not a
 * ConstraintLayout fails at the cast.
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

public final class BusRouteInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvTitle;

    public BusRouteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvTag, @NonNull TextView tvContent, @NonNull TextView tvContent2,
            @NonNull TextView tvContent3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvTag = rvTag;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent, which leaves the caller to add getRoot to a
     * hierarchy.
     */
    @NonNull
    public static BusRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added to parent
     * afterwards. bind therefore works on the inflated root, and this path requires a non-null
     * parent.
     */
    @NonNull
    public static BusRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bus_route_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries ivClose, rvTag, tvContent, tvContent2, tvContent3 and tvTitle in that order. If, say,
     * rvTag is absent, id holds R.id.rvTag at the break and the message reports it without
     * checking the rest.
     */
    @NonNull
    public static BusRouteInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvTag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tvContent3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views, so every field of the new binding
            // refers to a found child.
            return new BusRouteInfoBinding((ConstraintLayout) rootView, ivClose, rvTag, tvContent,
                    tvContent2, tvContent3, tvTitle);
        }
        // The numeric id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
