/*
 * Binds the views of the activity_tour_order_detail layout to the root plus 34 typed, final child
 * fields, so callers use them without their own id lookups. Both inflate overloads produce the
 * view tree and pass its root to bind. bind finds each child by id in one fixed sequence, then
 * calls the constructor with the results in that same order. The first id that resolves to no view
 * ends the sequence and raises an exception naming it, so no instance is returned with a null
 * field. Nothing here sets text, adapters or listeners; callers fill the views after binding.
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
import com.valterex.ftzl.R;

public final class TourOrderDetailBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the view it receives to that type; any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clBottom and clQr are also ConstraintLayouts, but they are separate children found by their
   * own ids.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clQr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrPic;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as ShapeLinearLayout, while llOrderTime and llPayTime accept any LinearLayout. The typed
   * assignment in bind rejects a plain LinearLayout with this id through ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llDate;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvCustomer, rvQrCustomers, rvQrResources and rvResources are only located here. Each still
   * needs a layout manager and an adapter from the caller before it shows any rows.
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
   * tvCancel, tvInvoice, tvPay and tvRefund are the four ShapeTextView fields; the other seventeen
   * text fields take any TextView or subclass.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCustomTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvInvoice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQrTip;

  @NonNull
  public final TextView tvQrUsed;

  @NonNull
  public final ShapeTextView tvRefund;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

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
   * Takes the root and 34 children by position. Seventeen parameters are TextView and four are
   * RecyclerView, so swapping two of the same type still compiles, and bind's call must keep
   * exactly this order. No argument is checked here.
   */
  public TourOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clQr, @NonNull ImageView ivBack, @NonNull ImageView ivQrPic,
      @NonNull ImageView ivStatus, @NonNull ShapeLinearLayout llDate, @NonNull LinearLayout llOrderTime,
      @NonNull LinearLayout llPayTime, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCustomer, @NonNull RecyclerView rvQrCustomers,
      @NonNull RecyclerView rvQrResources, @NonNull RecyclerView rvResources,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvCustomTop, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvInvoice, @NonNull TextView tvOrderNum, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayWay, @NonNull TextView tvPhone,
      @NonNull TextView tvQrTip, @NonNull TextView tvQrUsed, @NonNull ShapeTextView tvRefund,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTravelTime, @NonNull TextView tvUserCode,
      @NonNull TextView tvUserCodeTxt, @NonNull TextView tvUserName, @NonNull TextView tvUserNameTxt) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clQr = clQr;
    this.ivBack = ivBack;
    this.ivQrPic = ivQrPic;
    this.ivStatus = ivStatus;
    this.llDate = llDate;
    this.llOrderTime = llOrderTime;
    this.llPayTime = llPayTime;
    this.nestedScrollView = nestedScrollView;
    this.rvCustomer = rvCustomer;
    this.rvQrCustomers = rvQrCustomers;
    this.rvQrResources = rvQrResources;
    this.rvResources = rvResources;
    this.tvCancel = tvCancel;
    this.tvCustomTop = tvCustomTop;
    this.tvDate = tvDate;
    this.tvInvoice = tvInvoice;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvQrTip = tvQrTip;
    this.tvQrUsed = tvQrUsed;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTravelTime = tvTravelTime;
    this.tvUserCode = tvUserCode;
    this.tvUserCodeTxt = tvUserCodeTxt;
    this.tvUserName = tvUserName;
    this.tvUserNameTxt = tvUserNameTxt;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller displays or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the root's own layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand when asked, so a non-null parent
    // still supplies layout params either way. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tour_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Control leaves this block either through the return below or through a break. Every break
    // skips the constructor call and reaches the throw with id holding the lookup that failed.
    missingId: {
      // Lookup order is fixed and matches the constructor's parameter order; when several views
      // are absent, only the first in this order is reported.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clQr;
      ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
      if (clQr == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQrPic;
      ImageView ivQrPic = ViewBindings.findChildViewById(rootView, id);
      if (ivQrPic == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A view that exists but has the wrong class, here anything that is not a ShapeLinearLayout,
      // does not break out. The assignment throws ClassCastException instead of the missing-view
      // error.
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Example: with no tvPay in the layout, the eighteen lookups above succeed and id is left at
      // R.id.tvPay. The break then skips the remaining fifteen lookups, and the message names
      // tvPay.
      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tvRefund;
      ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // This is the final lookup; passing it means all 34 children were found and the block
      // reaches its return.
      id = R.id.tvUserNameTxt;
      TextView tvUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a wrong root type surfaces as
      // ClassCastException even when all children are present.
      return new TourOrderDetailBinding((ConstraintLayout) rootView, clBottom, clQr, ivBack,
          ivQrPic, ivStatus, llDate, llOrderTime, llPayTime, nestedScrollView, rvCustomer,
          rvQrCustomers, rvQrResources, rvResources, tvCancel, tvCustomTop, tvDate, tvInvoice,
          tvOrderNum, tvPay, tvPayTime, tvPayWay, tvPhone, tvQrTip, tvQrUsed, tvRefund, tvStatus,
          tvStatusDes, tvTime, tvTitle, tvTravelTime, tvUserCode, tvUserCodeTxt, tvUserName,
          tvUserNameTxt);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here marks a layout that no longer matches this class. Callers see it
    // at bind time, before any field is touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
