/*
 * Binds a ConstraintLayout-rooted layout to four ImageView references: ivBack, ivPic2, ivPic4 and
 * ivPic5. The inflate overloads create the view tree and pass its root to bind. bind finds each
 * child by id in that order and throws on the first absent one, so a returned binding never holds
 * a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class PrivateCustomizeLauncherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The numbering skips values; only these three picture ids are looked up, and no field exists
     * for any other number.
     */
    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic4;

    @NonNull
    public final ImageView ivPic5;

    public PrivateCustomizeLauncherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivPic2, @NonNull ImageView ivPic4,
            @NonNull ImageView ivPic5) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPic2 = ivPic2;
        this.ivPic4 = ivPic4;
        this.ivPic5 = ivPic5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateCustomizeLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no container
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateCustomizeLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is left to addView below; with
        // attachToParent true, a null parent throws there.
        View root = inflater.inflate(R.layout.activity_private_customize_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateCustomizeLauncherBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view is missing; id holds its resource id.
        int id;
        missingId: {
            // id is assigned before every search so that, after a break, it names the view that
            // failed rather than an earlier one.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPic2;
            ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.ivPic4;
            ImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic4 == null) {
                break missingId;
            }

            id = R.id.ivPic5;
            ImageView ivPic5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic5 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found; a root
            // of another type throws ClassCastException here.
            return new PrivateCustomizeLauncherBinding((ConstraintLayout) rootView, ivBack, ivPic2,
                    ivPic4, ivPic5);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
