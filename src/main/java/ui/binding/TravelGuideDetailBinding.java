/*
 * Binds a ConstraintLayout-rooted layout to a ConvenientBanner, an ImageView and two TextViews.
 * inflate produces the view tree and passes its root to bind, which resolves cbTop, ivBack,
 * tvContent and tvTitle in that order. Only when all four are found does it call the constructor;
 * otherwise the first missing id ends up in a NullPointerException message.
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

import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;

public final class TravelGuideDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ConvenientBanner comes from the lib.viewpager.banner package; the view under R.id.cbTop must
     * be of that class, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConvenientBanner cbTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public TravelGuideDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConvenientBanner cbTop, @NonNull ImageView ivBack,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbTop = cbTop;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is done by addView when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_travel_guide_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelGuideDetailBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view is missing; id holds its resource id.
        int id;
        missingId: {
            // cbTop is searched first, so if both it and tvTitle are absent the error names cbTop.
            id = R.id.cbTop;
            ConvenientBanner cbTop = ViewBindings.findChildViewById(rootView, id);
            if (cbTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            // Each argument was null-checked above, which is what lets the constructor store them
            // without checks of its own.
            return new TravelGuideDetailBinding((ConstraintLayout) rootView, cbTop, ivBack,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught in this class, so any caller that inflates or binds this
        // layout receives it directly, with the missing view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
