/*
 * Wraps an inflated dialog_msg_tip layout with a LinearLayout root and three text views, tvOk,
 * tvTip and tvTitle. Either inflate overload calls bind. bind requires all three ids to resolve
 * beneath the root and otherwise throws NullPointerException naming the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class DialogMsgTipBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * tvOk and tvTitle are MediumBoldTextView while tvTip is a plain TextView; bind casts each
     * lookup to its field's type, so a layout view of another class fails with ClassCastException.
     */
    public final MediumBoldTextView tvOk;

    public final TextView tvTip;

    public final MediumBoldTextView tvTitle;

    public DialogMsgTipBinding(LinearLayout rootView, MediumBoldTextView tvOk,
            TextView tvTip, MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogMsgTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMsgTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so bind gets the LinearLayout root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.dialog_msg_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMsgTipBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // If tvOk resolves but tvTip does not, id is R.id.tvTip when the block is left, and that
        // name goes into the exception message.
        missingId: {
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

            // ClassCastException here if the layout root is not a LinearLayout.
            return new DialogMsgTipBinding((LinearLayout) rootView, tvOk, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
