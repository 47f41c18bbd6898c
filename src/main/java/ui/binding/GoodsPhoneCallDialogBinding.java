/*
 * Wraps the dialog_goods_phone_call layout, a LinearLayout holding four TextViews, so callers
 * reach each view through a final field. Both inflate overloads end in bind, which finds every
 * child by id and either builds the instance or throws naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoodsPhoneCallDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * tvCall, tvCancel, tvPhoneNumber and tvTitle are set once in the constructor, and none is
     * null when the instance comes from bind.
     */
    public final TextView tvCall;
    public final TextView tvCancel;
    public final TextView tvPhoneNumber;
    public final TextView tvTitle;

    public GoodsPhoneCallDialogBinding(LinearLayout rootView, TextView tvCall, TextView tvCancel, TextView tvPhoneNumber, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCall = tvCall;
        this.tvCancel = tvCancel;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvTitle = tvTitle;
    }

    /**
     * The lookups run in the order call, cancel, phone number, title, and each nested if runs only
     * when the one before found its view, so the first missing view ends the search.
     */
    public static GoodsPhoneCallDialogBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.tvCall;
        TextView tvCall = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvCall);
        if (tvCall != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (tvCancel != null) {
                id = R.id.tvPhoneNumber;
                TextView tvPhoneNumber = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumber);
                if (tvPhoneNumber != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root itself must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new GoodsPhoneCallDialogBinding((LinearLayout)rootView, tvCall, tvCancel, tvPhoneNumber, tvTitle);
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and id still holds that view's id, so a
        // missing tvPhoneNumber gives a message ending in a name of the form
        // package:id/tvPhoneNumber.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GoodsPhoneCallDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static GoodsPhoneCallDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root, which bind needs, rather
        // than the parent; parent is still passed so the root gets layout params that fit it.
        View root = inflater.inflate(R.layout.dialog_goods_phone_call, parent, false);
        // Attaching needs a non-null parent; the one-argument overload passes null with false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
