/*
 * Wraps an inflated activity_user_follow layout with a ConstraintLayout root and exposes four
 * child views: ivBack, rvList, swipeRefreshLayout and tvTitle. inflate, with or without a parent,
 * always ends in bind. bind builds a binding only if all four ids resolve, and otherwise throws
 * NullPointerException with the first missing id's resource name. A returned binding therefore
 * holds non-null views that stay fixed for its lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class ActivityUserFollowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView rvList;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvTitle;

    /**
     * Takes the views as given; only bind ensures they are non-null and of the right types.
     */
    public ActivityUserFollowBinding(ConstraintLayout rootView, ImageView ivBack,
            RecyclerView rvList, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUserFollowBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityUserFollowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always gets the ConstraintLayout root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_user_follow, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserFollowBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in the order ivBack, rvList, swipeRefreshLayout, tvTitle, and the first null
        // one breaks here with id naming it; for example, a missing swipeRefreshLayout means
        // tvTitle is never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityUserFollowBinding((ConstraintLayout) rootView, ivBack, rvList,
                    swipeRefreshLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
