/*
 * Binds the activity_logoff layout to fourteen typed fields plus its ConstraintLayout root. The
 * two inflate overloads create the view tree and hand it to bind. bind checks each required id in
 * a fixed order and either builds the binding or throws on the first view it cannot find. After
 * construction the fields only point at views in that tree, and getRoot exposes the root to
 * whoever sets the content view or attaches it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class ActivityLogoffBinding implements ViewBinding {
    /**
     * Refers to the rootView given to bind, narrowed to ConstraintLayout by the cast there.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tvLogoff;
    @NonNull
    public final MediumBoldTextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;

    /**
     * Copies the fifteen references unchanged. Nothing here checks for null, because bind only
     * calls this once all fourteen lookups have succeeded.
     */
    public ActivityLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPic, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tvLogoff, @NonNull MediumBoldTextView tvTip, @NonNull TextView tvTitle,
            @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvLogoff = tvLogoff;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater means the view is never attached here. With attachToParent
        // true the view is added by hand, and a null parent then fails with a NullPointerException
        // in addView.
        View view = inflater.inflate(R.layout.activity_logoff, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLogoffBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it still holds the id of the view that was not
        // found. Reordering the blocks changes which id is reported when more than one is missing.
        int id;
        missingId:
        {
            id = R.id.ivBack;
            // A null result means no view with this id exists below rootView. The break skips
            // every later lookup and goes straight to building the error.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvLogoff;
            TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoff == null) {
                break missingId;
            }

            id = R.id.tvTip;
            // The view type is taken from the assignment target. A view with this id of a
            // different class fails with a ClassCastException instead of taking the missing-view
            // path.
            MediumBoldTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.vLine3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            id = R.id.vLine4;
            View vLine4 = ViewBindings.findChildViewById(rootView, id);
            if (vLine4 == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws.
            return new ActivityLogoffBinding((ConstraintLayout) rootView, ivBack, ivPic, tv1, tv2, tv3,
                    tv4, tv5, tvLogoff, tvTip, tvTitle, vLine1, vLine2, vLine3, vLine4);
        }
        // Only a break reaches this line. The id is turned into its resource name so the
        // NullPointerException text identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
