/*
 * Gives typed access to the views of the dialog_goods_select_city layout: two ShapeTextViews, two
 * plain Views and three WheelViews under a ConstraintLayout root. Either inflate overload builds
 * the tree and passes the root to bind. bind resolves the seven children one by one and throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns always holds
 * non-null references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.wheelview.widget.WheelView;
import com.valterex.ftzl.R;

public final class GoodsSelectCityDialogBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind only sets it to the view it was handed, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final View vLine1;

    public final View vLine2;

    public final WheelView wheelView1;

    public final WheelView wheelView2;

    public final WheelView wheelView3;

    public GoodsSelectCityDialogBinding(ConstraintLayout rootView, ShapeTextView tvCancel,
            ShapeTextView tvConfirm, View vLine1, View vLine2, WheelView wheelView1,
            WheelView wheelView2, WheelView wheelView3) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GoodsSelectCityDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached tree: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static GoodsSelectCityDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_goods_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoodsSelectCityDialogBinding bind(View rootView) {
        // Set before each lookup and left untouched on failure, so it names the view that ended
        // the chain.
        int id;
        // Leaving this block means the view with the current id was not found.
        missingId: {
            id = R.id.tvCancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The three wheels are checked in order; if several ids are absent, only the first in
            // this sequence is ever reported.
            id = R.id.wheelView1;
            WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
            if (wheelView1 == null) {
                break missingId;
            }

            id = R.id.wheelView2;
            WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
            if (wheelView2 == null) {
                break missingId;
            }

            id = R.id.wheelView3;
            WheelView wheelView3 = ViewBindings.findChildViewById(rootView, id);
            if (wheelView3 == null) {
                break missingId;
            }

            // Reached only once all seven lookups return non-null; the cast assumes the layout
            // root is a ConstraintLayout and otherwise throws ClassCastException.
            return new GoodsSelectCityDialogBinding((ConstraintLayout) rootView, tvCancel,
                    tvConfirm, vLine1, vLine2, wheelView1, wheelView2, wheelView3);
        }
        // getResourceName turns the int id into its full package:type/name form for the message,
        // so a missing wheelView2 is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
