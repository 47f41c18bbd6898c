/*
 * Binds three child views of the layout inflated from R.layout.activity_polocy_agreement, using
 * the same inflate-then-bind path as the hotel list binding. bind searches for ivBack, tvContent
 * and tvTitle in that order and throws on the first one that is absent. Otherwise it builds the
 * object with the root cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class PolicyAgreementBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Performs no checks, since bind supplies only non-null views. tvContent and tvTitle share a
     * type, so swapping them would still compile.
     */
    public PolicyAgreementBinding(ConstraintLayout root, ImageView ivBack, TextView tvContent,
            TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PolicyAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PolicyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false for the same reason as in the hotel list binding: bind needs
        // the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_polocy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PolicyAgreementBinding bind(View rootView) {
        // The first missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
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

            return new PolicyAgreementBinding((ConstraintLayout) rootView, ivBack, tvContent,
                    tvTitle);
        }
        // id holds the first lookup that failed, so for a missing tvContent the message ends in
        // :id/tvContent and tvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
