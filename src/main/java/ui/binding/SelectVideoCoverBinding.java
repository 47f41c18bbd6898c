/*
 * Binds the activity_select_video_cover layout. inflate builds the tree, and bind looks up eight
 * children under its root in a fixed order before passing them with the root to the constructor.
 * The first lookup that returns null stops bind with a NullPointerException naming that id, so
 * bind either returns a binding with every field set or returns none at all. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class SelectVideoCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clCurrentPicSmall;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final RecyclerView rvPicPartBg;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final MediumBoldTextView tvTip;

    @NonNull
    public final ShapeView vShdow;

    /**
     * Stores the nine views as given, without checking them.
     */
    public SelectVideoCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clCurrentPicSmall, @NonNull ImageView ivBack,
            @NonNull ImageView ivPreview, @NonNull RecyclerView rvPicPartBg,
            @NonNull SeekBar seekBar, @NonNull ShapeTextView tvConfirm,
            @NonNull MediumBoldTextView tvTip, @NonNull ShapeView vShdow) {
        this.rootView = rootView;
        this.clCurrentPicSmall = clCurrentPicSmall;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.rvPicPartBg = rvPicPartBg;
        this.seekBar = seekBar;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.vShdow = vShdow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    @NonNull
    public static SelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so bind always receives the inflated root. When attachToParent
     * is true the root is added to parent afterwards, which requires parent to be non-null.
     */
    @NonNull
    public static SelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_video_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up clCurrentPicSmall, ivBack, ivPreview, rvPicPartBg, seekBar, tvConfirm, tvTip and
     * vShdow in that order, writing each id before its lookup. If seekBar is the first missing
     * view, the break leaves id at R.id.seekBar and only that name is reported.
     */
    @NonNull
    public static SelectVideoCoverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clCurrentPicSmall;
            ShapeConstraintLayout clCurrentPicSmall = ViewBindings.findChildViewById(rootView, id);
            if (clCurrentPicSmall == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.rvPicPartBg;
            RecyclerView rvPicPartBg = ViewBindings.findChildViewById(rootView, id);
            if (rvPicPartBg == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTip;
            MediumBoldTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.vShdow;
            ShapeView vShdow = ViewBindings.findChildViewById(rootView, id);
            if (vShdow == null) {
                break missingId;
            }

            // Reached only once all eight lookups found their views; the root cast happens last.
            return new SelectVideoCoverBinding((ConstraintLayout) rootView, clCurrentPicSmall, ivBack,
                    ivPreview, rvPicPartBg, seekBar, tvConfirm, tvTip, vShdow);
        }
        // Turns the id recorded at the break into its resource name. getResourceName itself throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
