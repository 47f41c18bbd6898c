/*
 * Gives typed access to the views of the activity_about layout. Both inflate overloads funnel into
 * the three-argument one, which inflates R.layout.activity_about, adds the result to a parent only
 * on request and passes the root to bind. bind resolves the seven child ids in a fixed order and
 * throws on the first one it cannot find. Only after all seven are found does it build the
 * instance. The fields are final and set once in the constructor, and getRoot returns the view
 * that bind was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

/**
 * ViewBinding for activity_about.xml.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final XfermodeImageView ivLogo;
    @NonNull
    public final ShapeRecyclerView rvItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final LinearLayout updateLL;
    @NonNull
    public final View vBg;

    public ActivityAboutBinding(@NonNull ConstraintLayout root,
                                @NonNull ImageView ivBack,
                                @NonNull XfermodeImageView ivLogo,
                                @NonNull ShapeRecyclerView rvItem,
                                @NonNull TextView tvTitle,
                                @NonNull TextView tvVersion,
                                @NonNull LinearLayout updateLL,
                                @NonNull View vBg) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.rvItem = rvItem;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.updateLL = updateLL;
        this.vBg = vBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate the layout without a parent.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent the inflater has nothing to build
        // LayoutParams from, so the layout_ attributes on the root are dropped until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the ViewGroup parent and attach to it if requested.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root itself and uses parent only to create its LayoutParams. Attaching is left to the
        // step below.
        View view = inflater.inflate(R.layout.activity_about, parent, false);
        // A true attachToParent needs a non-null parent. Otherwise addView throws
        // NullPointerException after inflation has already run.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind an existing root view.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Reused for every lookup so that each thrown message names the id that just failed.
        // getResourceName renders it as package:type/entry, for instance ending in id/ivBack when
        // that view is absent.
        int id;

        id = R.id.ivBack;
        // The generic result is cast to the declared type on assignment. A view of another class
        // under this id therefore throws ClassCastException rather than the NullPointerException
        // below.
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivLogo;
        XfermodeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvItem;
        ShapeRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
        if (rvItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvVersion;
        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.updateLL;
        LinearLayout updateLL = ViewBindings.findChildViewById(rootView, id);
        if (updateLL == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vBg;
        View vBg = ViewBindings.findChildViewById(rootView, id);
        if (vBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs only after all seven lookups pass, so a missing child is reported
        // before a root that is not a ConstraintLayout would fail.
        return new ActivityAboutBinding((ConstraintLayout) rootView,
                ivBack,
                ivLogo,
                rvItem,
                tvTitle,
                tvVersion,
                updateLL,
                vBg);
    }
}
