/*
 * Wraps an inflated fragment_largepic layout with a FrameLayout root, exposing cpbProgress as a
 * CircleProgressBar and ivPhoto as a ScaleMatrixImageView. inflate funnels into bind, which finds
 * both views by id beneath the root. bind builds the binding only when both exist, and otherwise
 * throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

import lib.progressbar.circleprogressbar.CircleProgressBar;
import lib.shapeview.scale.ScaleMatrixImageView;

public final class FragmentLargePicBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final CircleProgressBar cpbProgress;

    public final ScaleMatrixImageView ivPhoto;

    public FragmentLargePicBinding(FrameLayout rootView, CircleProgressBar cpbProgress,
            ScaleMatrixImageView ivPhoto) {
        this.rootView = rootView;
        this.cpbProgress = cpbProgress;
        this.ivPhoto = ivPhoto;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLargePicBinding inflate(LayoutInflater inflater) {
        // Called with a null parent, so the root comes back detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentLargePicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_largepic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLargePicBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // cpbProgress is looked up first, so if both views are missing the message names
        // cpbProgress.
        missingId: {
            id = R.id.cpbProgress;
            CircleProgressBar cpbProgress = ViewBindings.findChildViewById(rootView, id);
            if (cpbProgress == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ScaleMatrixImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentLargePicBinding((FrameLayout) rootView, cpbProgress, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
