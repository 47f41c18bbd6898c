/*
 * Binds the fragment_merit_1 layout to nineteen typed child-view fields plus its ConstraintLayout
 * root. Either inflate overload builds the tree and hands the root to bind, which checks every ID
 * in a fixed order and either returns a fully populated binding or throws naming the first ID it
 * could not resolve. A binding returned by bind therefore never holds a null field; only a direct
 * call to the public constructor could supply one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeritFragmentBinding implements ViewBinding {
    /**
     * The inflated top-level view, also returned by getRoot; bind fills it by casting the view it
     * was given, so it is the same object the caller inflated or passed in.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clPointPlus;
    public final ConstraintLayout clWordTip;
    public final ImageView ivBg;
    public final ImageView ivBg1;
    public final ImageView ivBg2;
    public final ImageView ivBg3;
    public final ImageView ivFishHammer;
    public final ImageView ivPlus1;
    public final ImageView ivPlus2;
    public final ImageView ivTitle;
    public final ImageView ivWoodenFish;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvMeritPlus;
    public final TextView tvPointPlus;
    public final TextView tvTip;
    public final View vLineWoodenFish;
    public final View vSpace;

    /**
     * Parameter order mirrors the field order and the argument list built in bind, so adding a
     * view means changing all three together; the constructor checks nothing, so direct callers
     * must supply non-null views themselves.
     */
    public MeritFragmentBinding(ConstraintLayout root, ConstraintLayout clPointPlus,
            ConstraintLayout clWordTip, ImageView ivBg, ImageView ivBg1,
            ImageView ivBg2, ImageView ivBg3, ImageView ivFishHammer,
            ImageView ivPlus1, ImageView ivPlus2, ImageView ivTitle,
            ImageView ivWoodenFish, TextView tv1, TextView tv2, TextView tv3,
            TextView tvMeritPlus, TextView tvPointPlus, TextView tvTip,
            View vLineWoodenFish, View vSpace) {
        this.root = root;
        this.clPointPlus = clPointPlus;
        this.clWordTip = clWordTip;
        this.ivBg = ivBg;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivBg3 = ivBg3;
        this.ivFishHammer = ivFishHammer;
        this.ivPlus1 = ivPlus1;
        this.ivPlus2 = ivPlus2;
        this.ivTitle = ivTitle;
        this.ivWoodenFish = ivWoodenFish;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvMeritPlus = tvMeritPlus;
        this.tvPointPlus = tvPointPlus;
        this.tvTip = tvTip;
        this.vLineWoodenFish = vLineWoodenFish;
        this.vSpace = vSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place getRoot into a
     * container.
     */
    public static MeritFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeritFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached; the parent only lets the inflater derive root
        // layout parameters, and addView performs the attach when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_merit_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeritFragmentBinding bind(View rootView) {
        int id;
        // The labeled block works as a single exit for failures: any lookup returning null breaks
        // out with id still holding the ID that failed, skipping construction.
        missingId: {
            id = R.id.clPointPlus;
            // findChildViewById searches beneath rootView, not rootView itself, returns null if
            // rootView is not a ViewGroup, and takes the first match in child order when an ID
            // repeats; its result is typed by the assignment, so a view with this ID but another
            // class throws ClassCastException.
            ConstraintLayout clPointPlus = ViewBindings.findChildViewById(rootView, id);
            if (clPointPlus == null) {
                break missingId;
            }

            id = R.id.clWordTip;
            ConstraintLayout clWordTip = ViewBindings.findChildViewById(rootView, id);
            if (clWordTip == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivBg1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivBg2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.ivBg3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.ivFishHammer;
            ImageView ivFishHammer = ViewBindings.findChildViewById(rootView, id);
            if (ivFishHammer == null) {
                break missingId;
            }

            id = R.id.ivPlus1;
            ImageView ivPlus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus1 == null) {
                break missingId;
            }

            id = R.id.ivPlus2;
            ImageView ivPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus2 == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ivWoodenFish;
            ImageView ivWoodenFish = ViewBindings.findChildViewById(rootView, id);
            if (ivWoodenFish == null) {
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

            id = R.id.tvMeritPlus;
            TextView tvMeritPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvMeritPlus == null) {
                break missingId;
            }

            id = R.id.tvPointPlus;
            TextView tvPointPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPlus == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.vLineWoodenFish;
            View vLineWoodenFish = ViewBindings.findChildViewById(rootView, id);
            if (vLineWoodenFish == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast throws ClassCastException
            // if the layout's top-level view is not a ConstraintLayout.
            return new MeritFragmentBinding((ConstraintLayout) rootView, clPointPlus, clWordTip, ivBg, ivBg1, ivBg2,
                ivBg3, ivFishHammer, ivPlus1, ivPlus2, ivTitle, ivWoodenFish, tv1, tv2, tv3, tvMeritPlus, tvPointPlus,
                tvTip, vLineWoodenFish, vSpace);
        }
        // getResourceName yields the full package:type/entry form, so a missing ivBg2 produces a
        // message ending in :id/ivBg2; the first missing view in lookup order is the one reported
        // even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
