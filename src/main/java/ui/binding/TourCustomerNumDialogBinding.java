/*
 * Holds the dialog_tour_customer_num layout as fourteen typed views under a ConstraintLayout root:
 * a close icon, a picture, a title, a confirm text, and minus, plus, count, description and tip
 * views, with a second set of each whose names end in 2. inflate builds the view tree and passes
 * it to bind, which finds every child by id in a fixed order and either returns a filled instance
 * or throws naming the first missing id. Callers then read the public fields, and getRoot returns
 * the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TourCustomerNumDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivMinus;
    public final ImageView ivMinus2;
    public final ImageView ivPic;
    public final ImageView ivPlus;
    public final ImageView ivPlus2;
    public final TextView tvConfirm;
    public final TextView tvDes;
    public final TextView tvDes2;
    /**
     * tvNum and tvNum2 are typed as ShapeTextView rather than TextView, so the layout must use
     * that widget for both ids.
     */
    public final ShapeTextView tvNum;
    public final ShapeTextView tvNum2;
    public final TextView tvTipNum;
    public final TextView tvTipNum2;
    public final TextView tvTitle;

    /**
     * Stores the views as given without checking them; only a build through bind ensures that none
     * is null.
     */
    public TourCustomerNumDialogBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivMinus, ImageView ivMinus2, ImageView ivPic, ImageView ivPlus, ImageView ivPlus2, TextView tvConfirm, TextView tvDes, TextView tvDes2, ShapeTextView tvNum, ShapeTextView tvNum2, TextView tvTipNum, TextView tvTipNum2, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivMinus = ivMinus;
        this.ivMinus2 = ivMinus2;
        this.ivPic = ivPic;
        this.ivPlus = ivPlus;
        this.ivPlus2 = ivPlus2;
        this.tvConfirm = tvConfirm;
        this.tvDes = tvDes;
        this.tvDes2 = tvDes2;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
        this.tvTipNum = tvTipNum;
        this.tvTipNum2 = tvTipNum2;
        this.tvTitle = tvTitle;
    }

    /**
     * The fourteen lookups are nested so each runs only after the previous one succeeded, and the
     * order ivClose, ivMinus, ivMinus2, ivPic, ivPlus, ivPlus2, tvConfirm, tvDes, tvDes2, tvNum,
     * tvNum2, tvTipNum, tvTipNum2, tvTitle decides which id is reported when several are missing.
     */
    public static TourCustomerNumDialogBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.ivClose;
        ImageView ivClose = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose != null) {
            // Setting id before each lookup keeps it pointing at the view being searched for, so
            // the error message always names the view that was actually absent.
            id = R.id.ivMinus;
            ImageView ivMinus = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivMinus);
            if (ivMinus != null) {
                id = R.id.ivMinus2;
                ImageView ivMinus2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivMinus2);
                if (ivMinus2 != null) {
                    id = R.id.ivPic;
                    // Example: if both ivPic and tvTitle are absent, ivClose, ivMinus and ivMinus2
                    // are found, id becomes R.id.ivPic, this lookup returns null and the search
                    // stops, so only ivPic is named in the exception.
                    ImageView ivPic = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivPic);
                    if (ivPic != null) {
                        id = R.id.ivPlus;
                        ImageView ivPlus = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivPlus);
                        if (ivPlus != null) {
                            id = R.id.ivPlus2;
                            ImageView ivPlus2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivPlus2);
                            if (ivPlus2 != null) {
                                id = R.id.tvConfirm;
                                TextView tvConfirm = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                                if (tvConfirm != null) {
                                    id = R.id.tvDes;
                                    TextView tvDes = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvDes);
                                    if (tvDes != null) {
                                        id = R.id.tvDes2;
                                        TextView tvDes2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvDes2);
                                        if (tvDes2 != null) {
                                            id = R.id.tvNum;
                                            // A view with this id that is a plain TextView rather
                                            // than a ShapeTextView passes the null check path only
                                            // after this cast, which throws ClassCastException
                                            // instead of the missing-view error.
                                            ShapeTextView tvNum = (ShapeTextView)ViewBindings.findChildViewById(rootView, R.id.tvNum);
                                            if (tvNum != null) {
                                                id = R.id.tvNum2;
                                                ShapeTextView tvNum2 = (ShapeTextView)ViewBindings.findChildViewById(rootView, R.id.tvNum2);
                                                if (tvNum2 != null) {
                                                    id = R.id.tvTipNum;
                                                    TextView tvTipNum = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTipNum);
                                                    if (tvTipNum != null) {
                                                        id = R.id.tvTipNum2;
                                                        TextView tvTipNum2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTipNum2);
                                                        if (tvTipNum2 != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                // Reached only when all fourteen views exist; the
                                                                // root must be a ConstraintLayout or this cast
                                                                // throws.
                                                                return new TourCustomerNumDialogBinding((ConstraintLayout)rootView, ivClose, ivMinus, ivMinus2, ivPic, ivPlus, ivPlus2, tvConfirm, tvDes, tvDes2, tvNum, tvNum2, tvTipNum, tvTipNum2, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into a package:id/name string, so the message names
        // the view rather than showing a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TourCustomerNumDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static TourCustomerNumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs, rather than
        // the parent; parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_tour_customer_num, parent, false);
        // Attaching needs a non-null parent; the one-argument overload passes null with false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the ConstraintLayout given to the constructor, which is the inflated layout root
     * when the instance came from inflate.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
