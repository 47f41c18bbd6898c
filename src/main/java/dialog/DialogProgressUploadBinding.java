/*
 * Holds typed references to the views of the dialog_progress_upload layout. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by ID and either builds the
 * binding or throws, naming the first ID it could not find. getRoot returns the root as a
 * ShapeConstraintLayout.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import com.valterex.ftzl.R;

public final class DialogProgressUploadBinding implements ViewBinding {
    public final ShapeConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final ShapeTextView tvCancel;

    public final TextView tvProgress;

    public final TextView tvTip;

    public DialogProgressUploadBinding(ShapeConstraintLayout rootView,
            ProgressBar progressBar, ShapeTextView tvCancel,
            TextView tvProgress, TextView tvTip) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
        this.tvTip = tvTip;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogProgressUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProgressUploadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so bind always receives
        // the inflated layout rather than the parent; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_progress_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProgressUploadBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID that was not found; a full pass returns from inside the block.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ShapeConstraintLayout; any other
            // root type throws ClassCastException.
            return new DialogProgressUploadBinding((ShapeConstraintLayout) rootView, progressBar,
                    tvCancel, tvProgress, tvTip);
        }
        // Turns the numeric ID into its resource name, so the message says which view is missing,
        // for example the one for tvTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
