/*
 * Binds the dialog_security_instruction layout. inflate creates the tree and hands its root to
 * bind, which finds five children in a fixed order and builds the binding only if all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id, and a root that is not
 * a ConstraintLayout fails at the cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class SecurityInstructionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public SecurityInstructionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull NestedScrollView nsv,
            @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.nsv = nsv;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the root to parent afterwards when attachToParent is
     * true, so a true flag needs a non-null parent. bind gets the inflated root either way.
     */
    @NonNull
    public static SecurityInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_security_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is ivClose, nsv, rvList, tvContent, tvTitle. If nsv is missing, id is R.id.nsv
     * when the block is left and that name ends the message, while rvList and later ids are not
     * checked.
     */
    @NonNull
    public static SecurityInstructionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; rootView is cast to ConstraintLayout
            // here.
            return new SecurityInstructionBinding((ConstraintLayout) rootView, ivClose, nsv, rvList,
                    tvContent, tvTitle);
        }
        // Maps the numeric id stored before the break to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
