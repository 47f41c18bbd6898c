/*
 * Wraps the activity_bus_plan_ticket layout so callers get its views as typed fields instead of
 * looking each one up by ID. The inflate overloads build the view tree from the layout and then
 * pass its root to bind. bind finds each child view by ID in a fixed order and records which ID it
 * is on, so a missing view can be named. Only when every lookup succeeds does it call the
 * constructor, which just stores the references. The fields are final and set once, so a binding
 * always points at one inflated tree and never switches to another.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * activity_bus_plan_ticket 布局的 ViewBinding。
 */
public final class ActivityBusPlanTicketBinding implements ViewBinding
{
    /**
     * Top of the tree, the same object as the rootView given to bind. bind casts it to
     * ConstraintLayout without a check, so the layout's outermost element must be a
     * ConstraintLayout or binding fails with a ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * A second ConstraintLayout found by ID inside root, separate from root itself.
     */
    public final ConstraintLayout clTop;
    /**
     * etPhone and etUserName are the only EditText fields here, so they are the only views in this
     * binding that take typed input.
     */
    public final EditText etPhone;
    public final EditText etUserName;
    public final ImageView ivBack;
    public final ImageView ivTicketArrow;
    /**
     * The binding only fetches this RecyclerView and sets no adapter or layout manager on it, so
     * the code using the binding must set both before any rows appear.
     */
    public final RecyclerView rvList;
    public final TextView tvCity1;
    public final TextView tvCity2;
    public final TextView tvDate;
    public final TextView tvDetail;
    public final TextView tvIntro;
    public final TextView tvIntroDes;
    public final TextView tvPhoneTip;
    public final TextView tvPrice;
    public final TextView tvPriceTip;
    public final TextView tvSpotName1;
    public final TextView tvSpotName2;
    public final TextView tvSubmit;
    public final TextView tvTicketTip;
    public final TextView tvTime;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvUserNameTip;
    /**
     * This field and the other View-typed ones give access only to the plain View API, because
     * bind assigns them to View and casts no further.
     */
    public final View vBg;
    public final View vLineBottom;
    public final View vLineIntro;
    public final View vLineSpot;
    public final View vPhone;
    /**
     * Typed as the ShapeView class from the com.hjq.shape library, not plain View, so its own API
     * can be used without a cast; the element with this ID in the layout must be that class.
     */
    public final com.hjq.shape.view.ShapeView vTopBg;
    public final View vUserName;

    /**
     * Only copies each reference into its field and checks none for null. bind is the path that
     * ensures all 31 are non-null, so calling this constructor directly skips that check.
     */
    public ActivityBusPlanTicketBinding(ConstraintLayout root, ConstraintLayout clTop, EditText etPhone, EditText etUserName, ImageView ivBack, ImageView ivTicketArrow, RecyclerView rvList, TextView tvCity1, TextView tvCity2, TextView tvDate, TextView tvDetail, TextView tvIntro, TextView tvIntroDes, TextView tvPhoneTip, TextView tvPrice, TextView tvPriceTip, TextView tvSpotName1, TextView tvSpotName2, TextView tvSubmit, TextView tvTicketTip, TextView tvTime, TextView tvTip, TextView tvTitle, TextView tvUserNameTip, View vBg, View vLineBottom, View vLineIntro, View vLineSpot, View vPhone, com.hjq.shape.view.ShapeView vTopBg, View vUserName)
    {
        this.root = root;
        this.clTop = clTop;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.ivBack = ivBack;
        this.ivTicketArrow = ivTicketArrow;
        this.rvList = rvList;
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvIntro = tvIntro;
        this.tvIntroDes = tvIntroDes;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvSpotName1 = tvSpotName1;
        this.tvSpotName2 = tvSpotName2;
        this.tvSubmit = tvSubmit;
        this.tvTicketTip = tvTicketTip;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUserNameTip = tvUserNameTip;
        this.vBg = vBg;
        this.vLineBottom = vLineBottom;
        this.vLineIntro = vLineIntro;
        this.vLineSpot = vLineSpot;
        this.vPhone = vPhone;
        this.vTopBg = vTopBg;
        this.vUserName = vUserName;
    }

    /**
     * Returns ConstraintLayout, which narrows the View return type of ViewBinding.getRoot, so
     * callers get layout-specific methods without a cast; the result can be passed straight to
     * setContentView.
     */
    @Override
    public ConstraintLayout getRoot()
    {
        return root;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, LayoutInflater cannot build layout
     * params for the root, so the root's own layout_width and layout_height are not applied until
     * it is added to a container, as setContentView does.
     */
    public static ActivityBusPlanTicketBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly.
     */
    public static ActivityBusPlanTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Passes false to the inflater whatever attachToParent says. The parent is then used only
        // to build the root's layout params, and the call returns the layout's root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_bus_plan_ticket, parent, false);
        // Attaching is done here by hand, after inflation, so the same root reaches bind in both
        // cases. With a null parent and true, addView throws a NullPointerException before bind
        // runs.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after any attach, so a view missing from the layout is reported only after the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose views carry this layout's IDs, which lets it wrap a
     * view inflated elsewhere. It either returns a binding with every field non-null or throws; it
     * never returns null or a half-filled binding.
     */
    public static ActivityBusPlanTicketBinding bind(View rootView)
    {
        // id always holds the ID about to be looked up. It is set before each lookup, so when one
        // returns null and control drops out of the nested ifs, id still names that view. For
        // example, if tvDate is missing, the last assignment was id = R.id.tvDate and the error
        // names tvDate.
        int id = R.id.clTop;
        // findChildViewById returns its generic type, so a view found under this ID but of another
        // class fails with a ClassCastException at the assignment. A missing view gives null,
        // which ends the chain here.
        ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
        if (clTop != null)
        {
            // Each step runs only if the one before found its view, so lookups stop at the first
            // missing ID and later IDs are never searched; only the first missing view is ever
            // reported.
            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
            if (etPhone != null)
            {
                id = R.id.etUserName;
                EditText etUserName = ViewBindings.findChildViewById(rootView, R.id.etUserName);
                if (etUserName != null)
                {
                    id = R.id.ivBack;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
                    if (ivBack != null)
                    {
                        id = R.id.ivTicketArrow;
                        ImageView ivTicketArrow = ViewBindings.findChildViewById(rootView, R.id.ivTicketArrow);
                        if (ivTicketArrow != null)
                        {
                            id = R.id.rvList;
                            // Same pattern for the RecyclerView; its ID must belong to a
                            // RecyclerView or a subclass of it in the layout.
                            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
                            if (rvList != null)
                            {
                                id = R.id.tvCity1;
                                TextView tvCity1 = ViewBindings.findChildViewById(rootView, R.id.tvCity1);
                                if (tvCity1 != null)
                                {
                                    id = R.id.tvCity2;
                                    TextView tvCity2 = ViewBindings.findChildViewById(rootView, R.id.tvCity2);
                                    if (tvCity2 != null)
                                    {
                                        id = R.id.tvDate;
                                        TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
                                        if (tvDate != null)
                                        {
                                            id = R.id.tvDetail;
                                            TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
                                            if (tvDetail != null)
                                            {
                                                id = R.id.tvIntro;
                                                TextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tvIntro);
                                                if (tvIntro != null)
                                                {
                                                    id = R.id.tvIntroDes;
                                                    TextView tvIntroDes = ViewBindings.findChildViewById(rootView, R.id.tvIntroDes);
                                                    if (tvIntroDes != null)
                                                    {
                                                        id = R.id.tvPhoneTip;
                                                        TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, R.id.tvPhoneTip);
                                                        if (tvPhoneTip != null)
                                                        {
                                                            id = R.id.tvPrice;
                                                            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                                                            if (tvPrice != null)
                                                            {
                                                                id = R.id.tvPriceTip;
                                                                TextView tvPriceTip = ViewBindings.findChildViewById(rootView, R.id.tvPriceTip);
                                                                if (tvPriceTip != null)
                                                                {
                                                                    id = R.id.tvSpotName1;
                                                                    TextView tvSpotName1 = ViewBindings.findChildViewById(rootView, R.id.tvSpotName1);
                                                                    if (tvSpotName1 != null)
                                                                    {
                                                                        id = R.id.tvSpotName2;
                                                                        TextView tvSpotName2 = ViewBindings.findChildViewById(rootView, R.id.tvSpotName2);
                                                                        if (tvSpotName2 != null)
                                                                        {
                                                                            id = R.id.tvSubmit;
                                                                            TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
                                                                            if (tvSubmit != null)
                                                                            {
                                                                                id = R.id.tvTicketTip;
                                                                                TextView tvTicketTip = ViewBindings.findChildViewById(rootView, R.id.tvTicketTip);
                                                                                if (tvTicketTip != null)
                                                                                {
                                                                                    id = R.id.tvTime;
                                                                                    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                                                                    if (tvTime != null)
                                                                                    {
                                                                                        id = R.id.tvTip;
                                                                                        TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
                                                                                        if (tvTip != null)
                                                                                        {
                                                                                            id = R.id.tvTitle;
                                                                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                                                            if (tvTitle != null)
                                                                                            {
                                                                                                id = R.id.tvUserNameTip;
                                                                                                TextView tvUserNameTip = ViewBindings.findChildViewById(rootView, R.id.tvUserNameTip);
                                                                                                if (tvUserNameTip != null)
                                                                                                {
                                                                                                    // From here to the end the fields are typed View, so
                                                                                                    // any view class with these IDs passes the cast.
                                                                                                    // Only vTopBg below needs a particular class.
                                                                                                    id = R.id.vBg;
                                                                                                    View vBg = ViewBindings.findChildViewById(rootView, R.id.vBg);
                                                                                                    if (vBg != null)
                                                                                                    {
                                                                                                        id = R.id.vLineBottom;
                                                                                                        View vLineBottom = ViewBindings.findChildViewById(rootView, R.id.vLineBottom);
                                                                                                        if (vLineBottom != null)
                                                                                                        {
                                                                                                            id = R.id.vLineIntro;
                                                                                                            View vLineIntro = ViewBindings.findChildViewById(rootView, R.id.vLineIntro);
                                                                                                            if (vLineIntro != null)
                                                                                                            {
                                                                                                                id = R.id.vLineSpot;
                                                                                                                View vLineSpot = ViewBindings.findChildViewById(rootView, R.id.vLineSpot);
                                                                                                                if (vLineSpot != null)
                                                                                                                {
                                                                                                                    id = R.id.vPhone;
                                                                                                                    View vPhone = ViewBindings.findChildViewById(rootView, R.id.vPhone);
                                                                                                                    if (vPhone != null)
                                                                                                                    {
                                                                                                                        id = R.id.vTopBg;
                                                                                                                        // The only lookup bound to a class from an external
                                                                                                                        // library; if the layout declares vTopBg as another
                                                                                                                        // type, the generic cast throws here.
                                                                                                                        com.hjq.shape.view.ShapeView vTopBg = ViewBindings.findChildViewById(rootView, R.id.vTopBg);
                                                                                                                        if (vTopBg != null)
                                                                                                                        {
                                                                                                                            id = R.id.vUserName;
                                                                                                                            View vUserName = ViewBindings.findChildViewById(rootView, R.id.vUserName);
                                                                                                                            if (vUserName != null)
                                                                                                                            {
                                                                                                                                // Reached only when all 30 lookups returned
                                                                                                                                // non-null. rootView is cast to ConstraintLayout
                                                                                                                                // here, so a tree whose root has another type fails
                                                                                                                                // at this point even though every child was found.
                                                                                                                                return new ActivityBusPlanTicketBinding((ConstraintLayout) rootView, clTop, etPhone, etUserName, ivBack, ivTicketArrow, rvList, tvCity1, tvCity2, tvDate, tvDetail, tvIntro, tvIntroDes, tvPhoneTip, tvPrice, tvPriceTip, tvSpotName1, tvSpotName2, tvSubmit, tvTicketTip, tvTime, tvTip, tvTitle, tvUserNameTip, vBg, vLineBottom, vLineIntro, vLineSpot, vPhone, vTopBg, vUserName);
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
            }
        }
        // Reached only after some lookup returned null, with id holding that view's ID.
        // getResourceName turns the int into its full name of the form package:type/entry, for
        // example one ending in id/vPhone, so the message names a view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null so no caller gets a binding with empty fields. The
        // message is a fixed prefix joined to the resource name with concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
