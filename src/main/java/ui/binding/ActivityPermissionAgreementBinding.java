/*
 * Binds the activity_permission_agreement layout in the same way. inflate builds the tree and
 * optionally adds it to a parent, then bind looks up ivBack, tvTitle and webView by id under a
 * ConstraintLayout root and passes them to the constructor. The first view not found stops bind
 * with a NullPointerException naming its resource, so a returned binding always holds three real
 * child views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

/**
 * Viewbinding生成类
 */
public final class ActivityPermissionAgreementBinding
    implements
ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Typed as TextView; bind's lookup casts to this type, so the layout element with this id must
     * be a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView webView;

    /**
     * Assigns without any checks; only bind verifies that the views exist.
     */
    public ActivityPermissionAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull MediumBoldTextView tvTitle,
            @NonNull TextView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches afterwards, so bind gets the layout's own root rather than the
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_permission_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionAgreementBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // A miss breaks out here with id still set; for example, if only tvTitle is absent, id
        // holds R.id.tvTitle and webView is never looked up.
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            TextView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityPermissionAgreementBinding((ConstraintLayout) rootView, ivBack,
                    tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
