/*
 * Binds the tip dialog layout, whose root is a LinearLayout, to four typed child references.
 * inflate builds the tree and hands it to bind, which looks up tvCancel, tvOk, tvTip and tvTitle
 * in that order. bind builds the binding only when all four exist; otherwise the first absent id
 * is reported in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class MsgTipDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * tvCancel, tvOk and tvTitle are MediumBoldTextView while tvTip is a plain TextView; bind
     * enforces these types when it casts the lookup results.
     */
    @NonNull
    public final MediumBoldTextView tvCancel;

    @NonNull
    public final MediumBoldTextView tvOk;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final MediumBoldTextView tvTitle;

    public MsgTipDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MediumBoldTextView tvCancel, @NonNull MediumBoldTextView tvOk,
            @NonNull TextView tvTip, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only to get its layout params and is left detached.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_msg_tip_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgTipDialogBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view is missing; id holds its resource id.
        int id;
        missingId: {
            // Setting id before each lookup lets the code after the block name whichever view was
            // absent.
            id = R.id.tvCancel;
            MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; any other root type throws
            // ClassCastException even though every child was found.
            return new MsgTipDialogBinding((LinearLayout) rootView, tvCancel, tvOk, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tvOk missing, only tvCancel has been found, id still holds R.id.tvOk, and
        // the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
