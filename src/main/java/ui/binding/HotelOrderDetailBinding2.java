/*
 * Gives callers typed references to every view that the order-detail layout must contain, so they
 * read fields instead of searching by id. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up forty-one required children one after another inside a labeled
 * block. When all are found it calls the constructor, which only copies each reference into a
 * final field. The first lookup that fails leaves the block with id still holding that view's
 * resource id, which becomes the exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.bratetix.app.view.CommonOrderTopView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

/**
 * Every public field is final and set once in the constructor, so an instance refers to one fixed
 * view tree for its whole life; inflating again yields a new instance.
 */
public final class HotelOrderDetailBinding2 implements ViewBinding {
    /**
     * bind casts the received view to ConstraintLayout before storing it here, so getRoot returns
     * that same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Like every field here it is marked NonNull because bind throws rather than ever passing a
     * null reference to the constructor.
     */
    @NonNull
    public final CommonOrderTopView commonTopView;

    @NonNull
    public final ImageView ivBillClose;

    @NonNull
    public final LinearLayout llBill;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * tvBillPrice1 through tvBillPrice4 and tvBillTip1 through tvBillTip4 are each bound to their
     * own id; the binding sets up no link between fields that share a number.
     */
    @NonNull
    public final TextView tvBillPrice1;

    @NonNull
    public final TextView tvBillPrice2;

    @NonNull
    public final TextView tvBillPrice3;

    @NonNull
    public final TextView tvBillPrice4;

    @NonNull
    public final TextView tvBillTime;

    @NonNull
    public final TextView tvBillTip1;

    @NonNull
    public final TextView tvBillTip2;

    @NonNull
    public final TextView tvBillTip3;

    @NonNull
    public final TextView tvBillTip4;

    /**
     * Declared as MediumBoldTextView, so the view under this id must be that class or a subclass;
     * a plain TextView there fails the cast in bind.
     */
    @NonNull
    public final MediumBoldTextView tvBillTitle;

    /**
     * tvCancel, tvInvoice and tvRefund are ShapeTextView, unlike the other tv fields, which are
     * held as TextView.
     */
    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvGoMain;

    @NonNull
    public final TextView tvHotelName;

    @NonNull
    public final ShapeTextView tvInvoice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTxt;

    @NonNull
    public final ShapeTextView tvRefund;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameTxt;

    /**
     * vBg is a ShapeView, while every other v-prefixed field is held only as View, so only View
     * methods are available on those without a cast.
     */
    @NonNull
    public final ShapeView vBg;

    @NonNull
    public final View vBg1;

    @NonNull
    public final View vBg2;

    @NonNull
    public final View vBillLine;

    @NonNull
    public final View vBillLine2;

    @NonNull
    public final View vBillLine3;

    @NonNull
    public final View vCancelLeft;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vPayLeft;

    @NonNull
    public final View vSpace1;

    @NonNull
    public final View vSpace2;

    /**
     * Stores each argument in the same-named field without checks; bind is the path that
     * guarantees none is null, so direct callers take on that duty.
     */
    public HotelOrderDetailBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CommonOrderTopView commonTopView, @NonNull ImageView ivBillClose,
            @NonNull LinearLayout llBill, @NonNull LinearLayout llBottom,
            @NonNull TextView tvBillPrice1, @NonNull TextView tvBillPrice2,
            @NonNull TextView tvBillPrice3, @NonNull TextView tvBillPrice4,
            @NonNull TextView tvBillTime, @NonNull TextView tvBillTip1,
            @NonNull TextView tvBillTip2, @NonNull TextView tvBillTip3, @NonNull TextView tvBillTip4,
            @NonNull MediumBoldTextView tvBillTitle, @NonNull ShapeTextView tvCancel,
            @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvGoMain,
            @NonNull TextView tvHotelName, @NonNull ShapeTextView tvInvoice, @NonNull TextView tvPay,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneTxt,
            @NonNull ShapeTextView tvRefund, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull TextView tvUserName, @NonNull TextView tvUserNameTxt, @NonNull ShapeView vBg,
            @NonNull View vBg1, @NonNull View vBg2, @NonNull View vBillLine,
            @NonNull View vBillLine2, @NonNull View vBillLine3, @NonNull View vCancelLeft,
            @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLineBottom,
            @NonNull View vPayLeft, @NonNull View vSpace1, @NonNull View vSpace2) {
        this.rootView = rootView;
        this.commonTopView = commonTopView;
        this.ivBillClose = ivBillClose;
        this.llBill = llBill;
        this.llBottom = llBottom;
        this.tvBillPrice1 = tvBillPrice1;
        this.tvBillPrice2 = tvBillPrice2;
        this.tvBillPrice3 = tvBillPrice3;
        this.tvBillPrice4 = tvBillPrice4;
        this.tvBillTime = tvBillTime;
        this.tvBillTip1 = tvBillTip1;
        this.tvBillTip2 = tvBillTip2;
        this.tvBillTip3 = tvBillTip3;
        this.tvBillTip4 = tvBillTip4;
        this.tvBillTitle = tvBillTitle;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvGoMain = tvGoMain;
        this.tvHotelName = tvHotelName;
        this.tvInvoice = tvInvoice;
        this.tvPay = tvPay;
        this.tvPhone = tvPhone;
        this.tvPhoneTxt = tvPhoneTxt;
        this.tvRefund = tvRefund;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvUserName = tvUserName;
        this.tvUserNameTxt = tvUserNameTxt;
        this.vBg = vBg;
        this.vBg1 = vBg1;
        this.vBg2 = vBg2;
        this.vBillLine = vBillLine;
        this.vBillLine2 = vBillLine2;
        this.vBillLine3 = vBillLine3;
        this.vCancelLeft = vCancelLeft;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLineBottom = vLineBottom;
        this.vPayLeft = vPayLeft;
        this.vSpace1 = vSpace1;
        this.vSpace2 = vSpace2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, the node whose descendants fill all the
        // other fields.
        return rootView;
    }

    @NonNull
    public static HotelOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelOrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params and the attach argument stays false, so
        // attaching happens solely through addView. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_hotel_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when every required child exists. rootView must also be a
     * ConstraintLayout, or the cast at the end throws ClassCastException even after all lookups
     * succeed.
     */
    @NonNull
    public static HotelOrderDetailBinding2 bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view is missing; id holds its resource id.
        int id;
        missingId: {
            // id is set before each search, so when a break fires it names exactly the view that
            // failed; swapping the two lines would report the previous view's id instead.
            id = R.id.commonTopView;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. The result is cast to the declared variable type, so a view of the wrong
            // class throws ClassCastException instead of reaching the break.
            CommonOrderTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
            if (commonTopView == null) {
                break missingId;
            }

            // If commonTopView was found but ivBillClose is missing, the break leaves id at
            // R.id.ivBillClose and skips every later lookup and the constructor call.
            id = R.id.ivBillClose;
            ImageView ivBillClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBillClose == null) {
                break missingId;
            }

            id = R.id.llBill;
            LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
            if (llBill == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // The numbered price views are checked in rising order, so when several are missing
            // the lowest-numbered one is reported.
            id = R.id.tvBillPrice1;
            TextView tvBillPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillPrice1 == null) {
                break missingId;
            }

            id = R.id.tvBillPrice2;
            TextView tvBillPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillPrice2 == null) {
                break missingId;
            }

            id = R.id.tvBillPrice3;
            TextView tvBillPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillPrice3 == null) {
                break missingId;
            }

            id = R.id.tvBillPrice4;
            TextView tvBillPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillPrice4 == null) {
                break missingId;
            }

            id = R.id.tvBillTime;
            TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTime == null) {
                break missingId;
            }

            id = R.id.tvBillTip1;
            TextView tvBillTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTip1 == null) {
                break missingId;
            }

            id = R.id.tvBillTip2;
            TextView tvBillTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTip2 == null) {
                break missingId;
            }

            id = R.id.tvBillTip3;
            TextView tvBillTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTip3 == null) {
                break missingId;
            }

            id = R.id.tvBillTip4;
            TextView tvBillTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTip4 == null) {
                break missingId;
            }

            // This lookup is cast to MediumBoldTextView, so the view found here must have that
            // exact type or a subclass.
            id = R.id.tvBillTitle;
            MediumBoldTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvGoMain;
            TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
            if (tvGoMain == null) {
                break missingId;
            }

            id = R.id.tvHotelName;
            TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelName == null) {
                break missingId;
            }

            // tvInvoice must be a ShapeTextView; a view of another class with this id throws
            // ClassCastException rather than the missing-view exception.
            id = R.id.tvInvoice;
            ShapeTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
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

            id = R.id.tvRefund;
            ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvTip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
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

            // vBg must be a ShapeView. The lookups after it accept any View, so for them only an
            // absent id, never a class mismatch, can stop bind.
            id = R.id.vBg;
            ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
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

            id = R.id.vBillLine;
            View vBillLine = ViewBindings.findChildViewById(rootView, id);
            if (vBillLine == null) {
                break missingId;
            }

            id = R.id.vBillLine2;
            View vBillLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vBillLine2 == null) {
                break missingId;
            }

            id = R.id.vBillLine3;
            View vBillLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vBillLine3 == null) {
                break missingId;
            }

            id = R.id.vCancelLeft;
            View vCancelLeft = ViewBindings.findChildViewById(rootView, id);
            if (vCancelLeft == null) {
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

            id = R.id.vLineBottom;
            View vLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.vPayLeft;
            View vPayLeft = ViewBindings.findChildViewById(rootView, id);
            if (vPayLeft == null) {
                break missingId;
            }

            id = R.id.vSpace1;
            View vSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (vSpace1 == null) {
                break missingId;
            }

            id = R.id.vSpace2;
            View vSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (vSpace2 == null) {
                break missingId;
            }

            // Reached only when all forty-one lookups returned non-null. The argument order must
            // match the constructor's parameter list exactly; many neighbours share the type
            // TextView or View, so a swap would still compile and bind the wrong view.
            return new HotelOrderDetailBinding2((ConstraintLayout) rootView, commonTopView,
                    ivBillClose, llBill, llBottom, tvBillPrice1, tvBillPrice2, tvBillPrice3,
                    tvBillPrice4, tvBillTime, tvBillTip1, tvBillTip2, tvBillTip3, tvBillTip4,
                    tvBillTitle, tvCancel, tvDate, tvDes, tvGoMain, tvHotelName, tvInvoice, tvPay,
                    tvPhone, tvPhoneTxt, tvRefund, tvTip1, tvTip2, tvUserName, tvUserNameTxt, vBg,
                    vBg1, vBg2, vBillLine, vBillLine2, vBillLine3, vCancelLeft, vLine1, vLine2,
                    vLineBottom, vPayLeft, vSpace1, vSpace2);
        }
        // Example: if tvDate is absent but every earlier view exists, id holds R.id.tvDate, and
        // getResourceName yields a name in package:type/entry form ending in id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        // No lookup after the failing one runs, so one call reports at most one missing view even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
