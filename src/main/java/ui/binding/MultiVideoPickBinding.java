/*
 * Binds the activity_multivideopick layout to typed fields. inflate builds the tree, and bind
 * finds nine children under the root and passes them with the root to the constructor, which only
 * stores them. Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException naming that id, so bind never returns a partly filled binding. The root
 * must be a LinearLayout for the final cast to succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MyRecyclerView;
import com.valterex.ftzl.R;

public final class MultiVideoPickBinding implements ViewBinding {
    /**
     * Root view as received by bind, kept so getRoot can return it typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bottomview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout leftRL;

    @NonNull
    public final RelativeLayout rightRL;

    @NonNull
    public final MyRecyclerView rvPhotos;

    @NonNull
    public final TextView tvFolder;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain field assignment, with no validation of the arguments.
     */
    public MultiVideoPickBinding(@NonNull LinearLayout rootView, @NonNull View bottomview,
            @NonNull ImageView ivBack, @NonNull RelativeLayout leftRL,
            @NonNull RelativeLayout rightRL, @NonNull MyRecyclerView rvPhotos,
            @NonNull TextView tvFolder, @NonNull TextView tvOk, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomview = bottomview;
        this.ivBack = ivBack;
        this.leftRL = leftRL;
        this.rightRL = rightRL;
        this.rvPhotos = rvPhotos;
        this.tvFolder = tvFolder;
        this.tvOk = tvOk;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attaching; the caller places getRoot itself.
     */
    @NonNull
    public static MultiVideoPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params and never attaches. Adding happens
     * afterwards through addView when attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static MultiVideoPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_multivideopick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks bottomview, ivBack, leftRL, rightRL, rvPhotos, tvFolder, tvOk, tvTime and tvTitle in
     * that order. For example, with the first five present and tvFolder missing, the break leaves
     * id at R.id.tvFolder and that name is reported.
     */
    @NonNull
    public static MultiVideoPickBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bottomview;
            View bottomview = ViewBindings.findChildViewById(rootView, id);
            if (bottomview == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.leftRL;
            RelativeLayout leftRL = ViewBindings.findChildViewById(rootView, id);
            if (leftRL == null) {
                break missingId;
            }

            id = R.id.rightRL;
            RelativeLayout rightRL = ViewBindings.findChildViewById(rootView, id);
            if (rightRL == null) {
                break missingId;
            }

            id = R.id.rvPhotos;
            MyRecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.tvFolder;
            TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once all nine lookups succeeded; the cast to LinearLayout is checked
            // here.
            return new MultiVideoPickBinding((LinearLayout) rootView, bottomview, ivBack, leftRL,
                    rightRL, rvPhotos, tvFolder, tvOk, tvTime, tvTitle);
        }
        // getResourceName converts the id recorded at the break into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
