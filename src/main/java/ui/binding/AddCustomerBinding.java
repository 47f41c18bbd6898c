/*
 * Holds typed references to the views of the activity_add_customer layout. Both inflate overloads
 * end in bind, which looks up seventeen child ids under the root in a fixed order. It either
 * builds the binding or throws naming the first id it could not find. The constructor only stores
 * what it is given, so a binding made through bind has every field filled, while one made directly
 * holds whatever the caller passed. getRoot returns the LinearLayout that bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class AddCustomerBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so any other
     * root type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etCertificateNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCertificateName;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final MediumBoldTextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final MediumBoldTextView tvTip4;

    @NonNull
    public final TextView tvTip5;

    @NonNull
    public final TextView tvTip6;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final View vBg1;

    @NonNull
    public final View vBg2;

    @NonNull
    public final View vClose;

    @NonNull
    public final View vSpace;

    /**
     * Stores each view as passed, with no checks. bind is the path that ensures each argument was
     * actually found under the root.
     */
    public AddCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etCertificateNumber,
            @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivClose,
            @NonNull TextView tvCertificateName, @NonNull TextView tvSave,
            @NonNull MediumBoldTextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
            @NonNull MediumBoldTextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTip6,
            @NonNull MediumBoldTextView tvTitle, @NonNull View vBg1, @NonNull View vBg2,
            @NonNull View vClose, @NonNull View vSpace) {
        this.rootView = rootView;
        this.etCertificateNumber = etCertificateNumber;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.tvCertificateName = tvCertificateName;
        this.tvSave = tvSave;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
        this.tvTip6 = tvTip6;
        this.tvTitle = tvTitle;
        this.vBg1 = vBg1;
        this.vBg2 = vBg2;
        this.vClose = vClose;
        this.vSpace = vSpace;
    }

    /**
     * Returns the root stored at construction, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so no layout params are generated for the root and
     * the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false and, when asked, added to parent afterwards
     * with addView. That way bind always receives the inflated root rather than the parent the
     * inflater would return on attaching. parent still lets the inflater build layout params for
     * the root. A true attachToParent needs a non-null parent, since parent is used directly.
     */
    @NonNull
    public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all seventeen lookups succeed; otherwise it throws a
     * NullPointerException whose message ends with the resource name of the first missing id. The
     * order of the lookups decides which id is reported. For example, if etCertificateNumber is
     * found and etName is not, id still holds R.id.etName at the break and the message names
     * etName, even if later views are missing too.
     */
    @NonNull
    public static AddCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step writes id before its lookup, so at any break id names exactly the view
            // that was not found.
            id = R.id.etCertificateNumber;
            EditText etCertificateNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCertificateNumber == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvCertificateName;
            TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateName == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTip1;
            MediumBoldTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tvTip4;
            MediumBoldTextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip4 == null) {
                break missingId;
            }

            id = R.id.tvTip5;
            TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip5 == null) {
                break missingId;
            }

            id = R.id.tvTip6;
            TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip6 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBg1;
            View vBg1 = ViewBindings.findChildViewById(rootView, id);
            if (vBg1 == null) {
                break missingId;
            }

            id = R.id.vBg2;
            View vBg2 = ViewBindings.findChildViewById(rootView, id);
            if (vBg2 == null) {
                break missingId;
            }

            id = R.id.vClose;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast of rootView to LinearLayout
            // happens here, after the child checks.
            return new AddCustomerBinding((LinearLayout) rootView, etCertificateNumber, etName,
                    etPhone, ivClose, tvCertificateName, tvSave, tvTip1, tvTip2, tvTip3, tvTip4,
                    tvTip5, tvTip6, tvTitle, vBg1, vBg2, vClose, vSpace);
        }
        // Reached only by a break. getResourceName turns the numeric id into its readable resource
        // name for the message, and throws Resources.NotFoundException if the id cannot be
        // resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
