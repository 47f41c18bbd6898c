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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.bratetix.app.view.CommonOrderTopView;
import com.valterex.ftzl.R;

/**
 * Holds typed references to the views of the activity_bus_order_detail layout so callers can reach
 * them without repeated ID lookups. An instance is built in one of two ways. The inflate methods
 * inflate the layout and pass its root to bind. Alternatively, bind is called directly with a root
 * that is already inflated. bind looks up every child view once and hands them all to the
 * constructor. Each field is final and assigned only there, so the references stay fixed for the
 * life of the binding.
 */
public final class BusOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the root it is given to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonOrderTopView commonTopView;

  @NonNull
  public final ImageView ivBillClose;

  @NonNull
  public final ImageView ivMoreCustomer;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckUsers;

  @NonNull
  public final LinearLayout llSpotLine;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvBillPrice1;

  @NonNull
  public final TextView tvBillPrice2;

  @NonNull
  public final TextView tvBillPrice3;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTip1;

  @NonNull
  public final TextView tvBillTip2;

  @NonNull
  public final TextView tvBillTip3;

  @NonNull
  public final TextView tvBillTitle;

  /**
   * Typed as ShapeTextView rather than TextView, like tvInvoice and tvRefund, so bind requires the
   * view under this ID to be assignable to that type.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCenterTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoMain;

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
  public final TextView tvSpotName1;

  @NonNull
  public final TextView tvSpotName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTxt;

  /**
   * Typed as ShapeView, like vTopBg, while the other v-prefixed fields are plain View; only these
   * two must be that subclass in the layout.
   */
  @NonNull
  public final ShapeView vBg;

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
  public final View vLine2;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineSpot;

  @NonNull
  public final View vPayLeft;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final ShapeView vTopBg;

  /**
   * Stores each argument as is with no null or type checks of its own, so a caller that skips bind
   * must supply views that really belong to the same layout.
   */
  public BusOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull CommonOrderTopView commonTopView, @NonNull ImageView ivBillClose,
      @NonNull ImageView ivMoreCustomer, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckUsers,
      @NonNull LinearLayout llSpotLine, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvBillPrice1, @NonNull TextView tvBillPrice2,
      @NonNull TextView tvBillPrice3, @NonNull TextView tvBillTime, @NonNull TextView tvBillTip1,
      @NonNull TextView tvBillTip2, @NonNull TextView tvBillTip3, @NonNull TextView tvBillTitle,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvCenterTip, @NonNull TextView tvDate,
      @NonNull TextView tvGoMain, @NonNull ShapeTextView tvInvoice, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTxt, @NonNull ShapeTextView tvRefund,
      @NonNull TextView tvSpotName1, @NonNull TextView tvSpotName2, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTip2,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameTxt, @NonNull ShapeView vBg,
      @NonNull View vBg2, @NonNull View vBillLine, @NonNull View vBillLine2,
      @NonNull View vBillLine3, @NonNull View vCancelLeft, @NonNull View vLine2,
      @NonNull View vLineBottom, @NonNull View vLineSpot, @NonNull View vPayLeft,
      @NonNull View vSpace2, @NonNull ShapeView vTopBg) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.commonTopView = commonTopView;
    this.ivBillClose = ivBillClose;
    this.ivMoreCustomer = ivMoreCustomer;
    this.llBill = llBill;
    this.llBottom = llBottom;
    this.llCheckUsers = llCheckUsers;
    this.llSpotLine = llSpotLine;
    this.rvPrice = rvPrice;
    this.tvBillPrice1 = tvBillPrice1;
    this.tvBillPrice2 = tvBillPrice2;
    this.tvBillPrice3 = tvBillPrice3;
    this.tvBillTime = tvBillTime;
    this.tvBillTip1 = tvBillTip1;
    this.tvBillTip2 = tvBillTip2;
    this.tvBillTip3 = tvBillTip3;
    this.tvBillTitle = tvBillTitle;
    this.tvCancel = tvCancel;
    this.tvCenterTip = tvCenterTip;
    this.tvDate = tvDate;
    this.tvGoMain = tvGoMain;
    this.tvInvoice = tvInvoice;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvRefund = tvRefund;
    this.tvSpotName1 = tvSpotName1;
    this.tvSpotName2 = tvSpotName2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTip2 = tvTip2;
    this.tvUserName = tvUserName;
    this.tvUserNameTxt = tvUserNameTxt;
    this.vBg = vBg;
    this.vBg2 = vBg2;
    this.vBillLine = vBillLine;
    this.vBillLine2 = vBillLine2;
    this.vBillLine3 = vBillLine3;
    this.vCancelLeft = vCancelLeft;
    this.vLine2 = vLine2;
    this.vLineBottom = vLineBottom;
    this.vLineSpot = vLineSpot;
    this.vPayLeft = vPayLeft;
    this.vSpace2 = vSpace2;
    this.vTopBg = vTopBg;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use the
   * root's layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and attaches nothing; with a null parent,
   * LayoutInflater ignores the layout params declared on the root element.
   */
  @NonNull
  public static BusOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static BusOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, even when the caller asked to attach.
    // LayoutInflater would otherwise return the parent rather than the inflated root, and bind
    // needs the root itself. The parent is still passed so that the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.activity_bus_order_detail, parent, false);
    // Attaching by hand after inflation keeps the result the same as attachToRoot true, while root
    // stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first one it cannot find. The order
   * therefore only decides which missing ID is reported. For example, if both tvPay and vTopBg
   * were absent, the message would name tvPay, since it is checked first.
   */
  @NonNull
  public static BusOrderDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and reassigned before each lookup, so after a break it still
    // holds the ID that failed and the error path can name it.
    int id;
    // Labeled block used as a single exit. Any break skips the constructor call and falls through
    // to the exception below, which avoids repeating the throw at every check.
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent. The result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonOrderTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.ivBillClose;
      ImageView ivBillClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBillClose == null) {
        break missingId;
      }

      id = R.id.ivMoreCustomer;
      ImageView ivMoreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCustomer == null) {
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

      id = R.id.llCheckUsers;
      LinearLayout llCheckUsers = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUsers == null) {
        break missingId;
      }

      id = R.id.llSpotLine;
      LinearLayout llSpotLine = ViewBindings.findChildViewById(rootView, id);
      if (llSpotLine == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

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

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // Same pattern as every step above; a null result for R.id.tvCancel ends the lookups with id
      // still equal to R.id.tvCancel.
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenterTip;
      TextView tvCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTip == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoMain;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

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

      id = R.id.tvSpotName1;
      TextView tvSpotName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName1 == null) {
        break missingId;
      }

      id = R.id.tvSpotName2;
      TextView tvSpotName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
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

      // From here the lookups move to the plain View and ShapeView fields; only vBg and vTopBg
      // carry a type check stronger than View.
      id = R.id.vBg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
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

      id = R.id.vLineSpot;
      View vLineSpot = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpot == null) {
        break missingId;
      }

      id = R.id.vPayLeft;
      View vPayLeft = ViewBindings.findChildViewById(rootView, id);
      if (vPayLeft == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the lookups found a view.
      id = R.id.vTopBg;
      ShapeView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbours
      // share a type, such as the TextView run, so swapping two of them would still compile but
      // bind the wrong views.
      return new BusOrderDetailBinding((ConstraintLayout) rootView, clTop, commonTopView,
          ivBillClose, ivMoreCustomer, llBill, llBottom, llCheckUsers, llSpotLine, rvPrice,
          tvBillPrice1, tvBillPrice2, tvBillPrice3, tvBillTime, tvBillTip1, tvBillTip2, tvBillTip3,
          tvBillTitle, tvCancel, tvCenterTip, tvDate, tvGoMain, tvInvoice, tvPay, tvPhone,
          tvPhoneTxt, tvRefund, tvSpotName1, tvSpotName2, tvTime, tvTime1, tvTime2, tvTip2,
          tvUserName, tvUserNameTxt, vBg, vBg2, vBillLine, vBillLine2, vBillLine3, vCancelLeft,
          vLine2, vLineBottom, vLineSpot, vPayLeft, vSpace2, vTopBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name. With commonTopView missing, the message ends with the app package
    // followed by id/commonTopView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so a caller that wants to recover from a
    // layout lacking one of these IDs must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
