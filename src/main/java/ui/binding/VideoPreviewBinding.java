/*
 * Binds the activity_video_preview layout to six typed children under a ConstraintLayout root: two
 * RelativeLayouts, an ImageView, a SeekBar, a TextView and a VideoView. inflate creates the tree
 * and bind resolves each ID in order, either returning a binding or throwing with the resource
 * name of the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout coloseRL;
    public final RelativeLayout controlRL;
    public final ImageView ivStatus;
    public final SeekBar sbProgress;
    public final TextView tvProgress;
    public final VideoView videoView;

    /**
     * Stores the references as given without null checks; bind is the path that guarantees every
     * one is present.
     */
    public VideoPreviewBinding(ConstraintLayout root, RelativeLayout coloseRL,
            RelativeLayout controlRL, ImageView ivStatus, SeekBar sbProgress,
            TextView tvProgress, VideoView videoView) {
        this.root = root;
        this.coloseRL = coloseRL;
        this.controlRL = controlRL;
        this.ivStatus = ivStatus;
        this.sbProgress = sbProgress;
        this.tvProgress = tvProgress;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static VideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; passing the parent only helps derive the root's
        // layout parameters, and addView attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPreviewBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out with id naming the view that
        // was not found.
        missingId: {
            id = R.id.coloseRL;
            RelativeLayout coloseRL = ViewBindings.findChildViewById(rootView, id);
            if (coloseRL == null) {
                break missingId;
            }

            id = R.id.controlRL;
            RelativeLayout controlRL = ViewBindings.findChildViewById(rootView, id);
            if (controlRL == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.sbProgress;
            SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.videoView;
            // The VideoView is looked up last, so it is reported missing only if every earlier
            // view was found.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new VideoPreviewBinding((ConstraintLayout) rootView, coloseRL, controlRL, ivStatus, sbProgress,
                tvProgress, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
