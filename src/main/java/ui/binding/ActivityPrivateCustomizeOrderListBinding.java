/*
 * Wraps an inflated activity_private_customize_order_list layout whose root is a NestedScrollView.
 * It exposes that root twice, as rootView and as nestedScrollView, along with four child views.
 * Both inflate overloads end in bind, which checks the child ids in order and throws a
 * NullPointerException naming the first id it cannot find. Unlike the other fields,
 * nestedScrollView is taken by casting the root instead of by searching, so it can never be the
 * missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class ActivityPrivateCustomizeOrderListBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView ivBack;

    public final ImageView ivPic;

    public final ImageView ivTopText;

    public final LinearLayout llConfig1;

    /**
     * Same object as rootView, because bind casts the root instead of looking up a child.
     */
    public final NestedScrollView nestedScrollView;

    public final RecyclerView rvList;

    public ActivityPrivateCustomizeOrderListBinding(NestedScrollView rootView, ImageView ivBack,
            ImageView ivPic, ImageView ivTopText, LinearLayout llConfig1,
            NestedScrollView nestedScrollView, RecyclerView rvList) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.ivTopText = ivTopText;
        this.llConfig1 = llConfig1;
        this.nestedScrollView = nestedScrollView;
        this.rvList = rvList;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityPrivateCustomizeOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivateCustomizeOrderListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the NestedScrollView root itself; attachment, if
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_private_customize_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivateCustomizeOrderListBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null lookup breaks to the throw below with id still set to the id just tried; for
        // example, if ivPic is missing, ivTopText, llConfig1 and rvList are never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivTopText;
            ImageView ivTopText = ViewBindings.findChildViewById(rootView, id);
            if (ivTopText == null) {
                break missingId;
            }

            id = R.id.llConfig1;
            LinearLayout llConfig1 = ViewBindings.findChildViewById(rootView, id);
            if (llConfig1 == null) {
                break missingId;
            }

            // The root view itself is the nested scroll view.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            // id is reassigned only for real lookups, so the root cast above never changes which
            // id a failure reports.
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The earlier nestedScrollView cast already fails with ClassCastException for a root
            // of another type, so by here this cast succeeds and both fields hold the same object.
            return new ActivityPrivateCustomizeOrderListBinding((NestedScrollView) rootView, ivBack,
                    ivPic, ivTopText, llConfig1, nestedScrollView, rvList);
        }
        // Builds the message from the resource name of the last id tried, for example one ending
        // in id/rvList when only the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
