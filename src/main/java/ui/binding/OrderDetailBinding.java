/*
 * Holds direct references to the root and to the child views of activity_scenic_order_detail, so
 * callers can reach them without repeated findViewById calls. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child in a fixed order and, only when
 * all are present, calls the constructor, which keeps them in public final fields. The first id
 * that cannot be found ends binding with a NullPointerException carrying that id's resource name,
 * so an instance never exists with a null field. Nothing here sets text, adapters or listeners;
 * callers fill these views themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

/**
 * ViewBinding for activity_scenic_order_detail.xml
 */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * The layout's top-level view, and the one getRoot returns, so it is the view to place on
     * screen. It comes from the rootView argument itself rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The three ConstraintLayout fields starting here are child containers, found by id like every
     * other field except root.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clQr;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * ivBack, ivPicTop and ivQrPic are bound as plain ImageView, so any ImageView subclass with
     * those ids in the layout satisfies bind.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as XfermodeImageView, so the view with id ivPic must be that class or a subclass. A
     * plain ImageView there makes bind fail with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final XfermodeImageView ivPic;
    @NonNull
    public final ImageView ivPicTop;
    @NonNull
    public final ImageView ivQrPic;
    /**
     * llDate is a ShapeLinearLayout, while the other ll fields are plain LinearLayout. Changing
     * its tag in the XML without changing this type breaks bind with a ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout llDate;
    @NonNull
    public final LinearLayout llOrderTime;
    @NonNull
    public final LinearLayout llPayTime;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Views nested inside this scroll container are still found, because each lookup searches the
     * whole subtree under rootView, not only its direct children.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Four separate RecyclerViews are declared from here. Each needs its own adapter and layout
     * manager from the caller, because bind only locates them.
     */
    @NonNull
    public final RecyclerView rvCustomer;
    @NonNull
    public final RecyclerView rvQrCustomers;
    @NonNull
    public final RecyclerView rvQrResources;
    @NonNull
    public final RecyclerView rvResources;
    /**
     * The ShapeTextView fields (tvCancel, tvInvoice, tvPay, tvRefund) must have that exact class
     * or a subclass in the layout, for the same cast reason as ivPic.
     */
    @NonNull
    public final ShapeTextView tvCancel;
    /**
     * Many fields come in pairs, such as tvOrderNum and tvOrderNumTxt. Each member of a pair is a
     * distinct view with its own id, and both must exist for bind to succeed.
     */
    @NonNull
    public final TextView tvCustomTop;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ShapeTextView tvInvoice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderInformation;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderNumTxt;
    @NonNull
    public final ShapeTextView tvPay;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPayTimeTxt;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPayWayTxt;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneTxt;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceOrder;
    @NonNull
    public final TextView tvPriceOrderTxt;
    @NonNull
    public final TextView tvPricePay;
    @NonNull
    public final TextView tvPricePayTxt;
    @NonNull
    public final TextView tvQrTip;
    @NonNull
    public final TextView tvQrUsed;
    @NonNull
    public final ShapeTextView tvRefund;
    @NonNull
    public final TextView tvResourcesTop;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTxt;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTopTip;
    @NonNull
    public final TextView tvTravelTime;
    @NonNull
    public final TextView tvUserCode;
    @NonNull
    public final TextView tvUserCodeTxt;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserNameTxt;
    /**
     * Declared as plain View, so any view class given the id vStatusBar satisfies bind.
     */
    @NonNull
    public final View vStatusBar;

    public OrderDetailBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clQr, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivBack, @NonNull XfermodeImageView ivPic,
            @NonNull ImageView ivPicTop, @NonNull ImageView ivQrPic,
            @NonNull ShapeLinearLayout llDate, @NonNull LinearLayout llOrderTime,
            @NonNull LinearLayout llPayTime, @NonNull LinearLayout llTitle,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCustomer,
            @NonNull RecyclerView rvQrCustomers, @NonNull RecyclerView rvQrResources,
            @NonNull RecyclerView rvResources, @NonNull ShapeTextView tvCancel,
            @NonNull TextView tvCustomTop, @NonNull TextView tvDate,
            @NonNull ShapeTextView tvInvoice, @NonNull TextView tvName,
            @NonNull TextView tvOrderInformation, @NonNull TextView tvOrderNum,
            @NonNull TextView tvOrderNumTxt, @NonNull ShapeTextView tvPay,
            @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeTxt,
            @NonNull TextView tvPayWay, @NonNull TextView tvPayWayTxt,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneTxt,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceOrder,
            @NonNull TextView tvPriceOrderTxt, @NonNull TextView tvPricePay,
            @NonNull TextView tvPricePayTxt, @NonNull TextView tvQrTip,
            @NonNull TextView tvQrUsed, @NonNull ShapeTextView tvRefund,
            @NonNull TextView tvResourcesTop, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusDes, @NonNull TextView tvTime,
            @NonNull TextView tvTimeTxt, @NonNull TextView tvTitle1,
            @NonNull TextView tvTopTip, @NonNull TextView tvTravelTime,
            @NonNull TextView tvUserCode, @NonNull TextView tvUserCodeTxt,
            @NonNull TextView tvUserName, @NonNull TextView tvUserNameTxt,
            @NonNull View vStatusBar) {
        // The fields refer to the very view objects in the inflated tree, so changes made through
        // them show directly on screen.
        this.root = root;
        this.clBottom = clBottom;
        this.clQr = clQr;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.ivPicTop = ivPicTop;
        this.ivQrPic = ivQrPic;
        this.llDate = llDate;
        this.llOrderTime = llOrderTime;
        this.llPayTime = llPayTime;
        this.llTitle = llTitle;
        this.nestedScrollView = nestedScrollView;
        this.rvCustomer = rvCustomer;
        this.rvQrCustomers = rvQrCustomers;
        this.rvQrResources = rvQrResources;
        this.rvResources = rvResources;
        this.tvCancel = tvCancel;
        this.tvCustomTop = tvCustomTop;
        this.tvDate = tvDate;
        this.tvInvoice = tvInvoice;
        this.tvName = tvName;
        this.tvOrderInformation = tvOrderInformation;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumTxt = tvOrderNumTxt;
        this.tvPay = tvPay;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeTxt = tvPayTimeTxt;
        this.tvPayWay = tvPayWay;
        this.tvPayWayTxt = tvPayWayTxt;
        this.tvPhone = tvPhone;
        this.tvPhoneTxt = tvPhoneTxt;
        this.tvPrice = tvPrice;
        this.tvPriceOrder = tvPriceOrder;
        this.tvPriceOrderTxt = tvPriceOrderTxt;
        this.tvPricePay = tvPricePay;
        this.tvPricePayTxt = tvPricePayTxt;
        this.tvQrTip = tvQrTip;
        this.tvQrUsed = tvQrUsed;
        this.tvRefund = tvRefund;
        this.tvResourcesTop = tvResourcesTop;
        this.tvStatus = tvStatus;
        this.tvStatusDes = tvStatusDes;
        this.tvTime = tvTime;
        this.tvTimeTxt = tvTimeTxt;
        this.tvTitle1 = tvTitle1;
        this.tvTopTip = tvTopTip;
        this.tvTravelTime = tvTravelTime;
        this.tvUserCode = tvUserCode;
        this.tvUserCodeTxt = tvUserCodeTxt;
        this.tvUserName = tvUserName;
        this.tvUserNameTxt = tvUserNameTxt;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the same root stored at construction, typed as ConstraintLayout to fulfil
     * ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater does not turn the XML root's layout_ attributes into
        // LayoutParams, so whoever places the view must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so that inflate returns the layout's own
        // root instead of parent. A non-null parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_scenic_order_detail, parent, false);
        // Attaching is done here instead. If attachToParent is true and parent is null, addView
        // fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. The label lets any failed lookup jump past the constructor
        // call straight to the throw, with id still naming the missing view.
        int id;
        missingId: {
            // Each step assigns id before its lookup, so a break leaves it set. Because the steps
            // run in this order, if both tvPay and vStatusBar are absent, the message names tvPay,
            // the earlier one.
            id = R.id.clBottom;
            // findChildViewById returns null when no view under rootView has the id. Its generic
            // result is narrowed to the declared variable type, and that is where a wrong view
            // class surfaces as ClassCastException.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clQr;
            ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
            if (clQr == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPic;
            XfermodeImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivPicTop;
            ImageView ivPicTop = ViewBindings.findChildViewById(rootView, id);
            if (ivPicTop == null) {
                break missingId;
            }

            id = R.id.ivQrPic;
            ImageView ivQrPic = ViewBindings.findChildViewById(rootView, id);
            if (ivQrPic == null) {
                break missingId;
            }

            id = R.id.llDate;
            ShapeLinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.llOrderTime;
            LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (llOrderTime == null) {
                break missingId;
            }

            id = R.id.llPayTime;
            LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
            if (llPayTime == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // rvCustomer and rvQrCustomers are separate lookups by separate ids. Renaming one in
            // the XML leaves the other bound and fails only at this step.
            id = R.id.rvCustomer;
            RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomer == null) {
                break missingId;
            }

            id = R.id.rvQrCustomers;
            RecyclerView rvQrCustomers = ViewBindings.findChildViewById(rootView, id);
            if (rvQrCustomers == null) {
                break missingId;
            }

            // rvQrResources and rvResources differ only by prefix. A mix-up between them in the
            // XML fails at whichever id is absent, not at both.
            id = R.id.rvQrResources;
            RecyclerView rvQrResources = ViewBindings.findChildViewById(rootView, id);
            if (rvQrResources == null) {
                break missingId;
            }

            id = R.id.rvResources;
            RecyclerView rvResources = ViewBindings.findChildViewById(rootView, id);
            if (rvResources == null) {
                break missingId;
            }

            // First of the ShapeTextView lookups; like ivPic and llDate, these are narrowed to a
            // library view type rather than a framework one.
            id = R.id.tvCancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCustomTop;
            TextView tvCustomTop = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTop == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInvoice;
            ShapeTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderInformation;
            TextView tvOrderInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInformation == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderNumTxt;
            TextView tvOrderNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumTxt == null) {
                break missingId;
            }

            id = R.id.tvPay;
            ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            // tvPayTime is its own id, separate from the llPayTime container found earlier; both
            // must exist.
            id = R.id.tvPayTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvPayTimeTxt;
            TextView tvPayTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTimeTxt == null) {
                break missingId;
            }

            id = R.id.tvPayWay;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tvPayWayTxt;
            TextView tvPayWayTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWayTxt == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneTxt;
            TextView tvPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTxt == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceOrder;
            TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOrder == null) {
                break missingId;
            }

            id = R.id.tvPriceOrderTxt;
            TextView tvPriceOrderTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceOrderTxt == null) {
                break missingId;
            }

            id = R.id.tvPricePay;
            TextView tvPricePay = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePay == null) {
                break missingId;
            }

            id = R.id.tvPricePayTxt;
            TextView tvPricePayTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePayTxt == null) {
                break missingId;
            }

            id = R.id.tvQrTip;
            TextView tvQrTip = ViewBindings.findChildViewById(rootView, id);
            if (tvQrTip == null) {
                break missingId;
            }

            id = R.id.tvQrUsed;
            TextView tvQrUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvQrUsed == null) {
                break missingId;
            }

            // tvRefund is the last ShapeTextView lookup. The remaining lookups are plain
            // TextViews, except the final View.
            id = R.id.tvRefund;
            ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvResourcesTop;
            TextView tvResourcesTop = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesTop == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusDes;
            TextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDes == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTxt;
            TextView tvTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTxt == null) {
                break missingId;
            }

            // The id is tvTitle1, not tvTitle. The resource name must match exactly, or the lookup
            // returns null.
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTopTip;
            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            // tvTravelTime has no Txt partner, unlike its neighbours, so only one id is checked
            // here.
            id = R.id.tvTravelTime;
            TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelTime == null) {
                break missingId;
            }

            id = R.id.tvUserCode;
            TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCode == null) {
                break missingId;
            }

            id = R.id.tvUserCodeTxt;
            TextView tvUserCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCodeTxt == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNameTxt;
            TextView tvUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameTxt == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor means every id from clBottom to vStatusBar
            // was found.
            id = R.id.vStatusBar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // rootView is cast only after all children are found, so a rootView of another type
            // shows up here as ClassCastException, not as a missing-view error. The arguments
            // follow the constructor's parameter order one for one.
            return new OrderDetailBinding((ConstraintLayout) rootView, clBottom, clQr, clTop, ivBack,
                    ivPic, ivPicTop, ivQrPic, llDate, llOrderTime, llPayTime, llTitle, nestedScrollView,
                    rvCustomer, rvQrCustomers, rvQrResources, rvResources, tvCancel, tvCustomTop,
                    tvDate, tvInvoice, tvName, tvOrderInformation, tvOrderNum, tvOrderNumTxt, tvPay,
                    tvPayTime, tvPayTimeTxt, tvPayWay, tvPayWayTxt, tvPhone, tvPhoneTxt, tvPrice,
                    tvPriceOrder, tvPriceOrderTxt, tvPricePay, tvPricePayTxt, tvQrTip, tvQrUsed,
                    tvRefund, tvResourcesTop, tvStatus, tvStatusDes, tvTime, tvTimeTxt, tvTitle1,
                    tvTopTip, tvTravelTime, tvUserCode, tvUserCodeTxt, tvUserName, tvUserNameTxt,
                    vStatusBar);
        }
        // Runs only after a break. getResourceName turns the int id into its full
        // package:type/entry name, so for the earlier example the message reads "Missing required
        // view with ID: <package>:id/tvPay".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
