/*
 * Wraps the activity_pay layout, whose ConstraintLayout root is the only view it exposes; both
 * inflate overloads end in bind, and getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;

public final class PayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PayBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No child views are looked up, so the only check is for a null root, reported as a
     * NullPointerException naming rootView; a non-null view that is not a ConstraintLayout fails
     * the cast instead.
     */
    public static PayBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new PayBinding((ConstraintLayout)rootView);
        }
    }

    public static PayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then adds it to
        // parent only on request; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
