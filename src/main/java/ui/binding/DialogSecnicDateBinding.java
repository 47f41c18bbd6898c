/*
 * Gives typed access to the seven child views of the dialog_secnic_date layout and its
 * ConstraintLayout root. Both inflate overloads lead into bind. bind looks each id up among the
 * root's descendants in declaration order, throws on the first one missing, and then wraps the
 * root and the seven views in a new instance. The fields are final and set once, and getRoot hands
 * back the root that bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

/**
 * ViewBinding for dialog_secnic_date.xml.
 */
public final class DialogSecnicDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llWeekdays;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final MediumBoldTextView tvMonth;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final ShapeView vShadow;

    public DialogSecnicDateBinding(@NonNull ConstraintLayout root,
                                   @NonNull ImageView ivClose,
                                   @NonNull LinearLayout llWeekdays,
                                   @NonNull NestedScrollView nsv,
                                   @NonNull RecyclerView rvList,
                                   @NonNull MediumBoldTextView tvMonth,
                                   @NonNull MediumBoldTextView tvTitle,
                                   @NonNull ShapeView vShadow) {
        this.root = root;
        this.ivClose = ivClose;
        this.llWeekdays = llWeekdays;
        this.nsv = nsv;
        this.rvList = rvList;
        this.tvMonth = tvMonth;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate the layout without a parent.
     */
    @NonNull
    public static DialogSecnicDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The root's layout_ attributes stay unapplied
        // until the view is placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the ViewGroup parent and attach to it if requested.
     */
    @NonNull
    public static DialogSecnicDateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent. The
        // parent only supplies LayoutParams.
        View view = inflater.inflate(R.layout.dialog_secnic_date, parent, false);
        // Requires a non-null parent when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind an existing root view.
     */
    @NonNull
    public static DialogSecnicDateBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llWeekdays;
        LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, id);
        if (llWeekdays == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nsv;
        // Typed as NestedScrollView. A plain ScrollView under R.id.nsv fails the implicit cast,
        // because it is not a NestedScrollView subclass.
        NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
        if (nsv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvMonth;
        // tvMonth and tvTitle are declared as MediumBoldTextView. Both ids must resolve to that
        // class or a subclass, not to a plain TextView.
        MediumBoldTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
        if (tvMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTitle;
        MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.vShadow;
        // The view under R.id.vShadow must be a ShapeView or subclass. Any other class throws
        // ClassCastException at this assignment.
        ShapeView vShadow = ViewBindings.findChildViewById(rootView, id);
        if (vShadow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast comes after all seven lookups, so missing children are reported before a
        // root that is not a ConstraintLayout can fail.
        return new DialogSecnicDateBinding((ConstraintLayout) rootView,
                ivClose,
                llWeekdays,
                nsv,
                rvList,
                tvMonth,
                tvTitle,
                vShadow);
    }
}
