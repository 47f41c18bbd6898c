/*
 * Turns the phone-call dialog layout into a holder of typed view references: inflate builds the
 * view tree and passes its root to bind, which looks up tvCall, tvCancel and tvPhoneNumber by ID
 * and either returns a binding holding them or throws naming the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneCallBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvCall;
    public final TextView tvCancel;
    public final ShapeTextView tvPhoneNumber;

    public DialogPhoneCallBinding(LinearLayout root, TextView tvCall, TextView tvCancel,
            ShapeTextView tvPhoneNumber) {
        this.root = root;
        this.tvCall = tvCall;
        this.tvCancel = tvCancel;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPhoneCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPhoneCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters for the root;
        // attaching is left to the flag, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_phone_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPhoneCallBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first missing view:
        // with tvCall present and tvCancel absent, the message names tvCancel.
        missingId: {
            id = R.id.tvCall;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            ShapeTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            return new DialogPhoneCallBinding((LinearLayout) rootView, tvCall, tvCancel, tvPhoneNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
