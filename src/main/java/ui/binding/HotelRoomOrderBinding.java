/*
 * Holds typed references to the views that the activity_hotel_room_order_2 layout must provide for
 * a room order screen: room info, date, price, coupons, points, promotion list and a submit
 * control. inflate creates the view tree and passes it to bind. bind resolves each child by ID in
 * field order and returns a populated binding only if all of them are present. A missing view
 * stops the lookup at that point and raises NullPointerException carrying that ID's resource name,
 * so a layout change that drops or renames an ID fails on the first bind rather than later in use.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.valterex.ftzl.R;

public final class HotelRoomOrderBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; it is the same object that was passed to bind,
   * not a child found by ID.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clPoint;

  public final ConstraintLayout clRoomInfo;

  /**
   * Declared as LinearLayout, so the view with ID clTop in the layout must be a LinearLayout, or
   * bind fails with ClassCastException when assigning it.
   */
  public final LinearLayout clTop;

  public final ImageView ivBack;

  public final ImageView ivCouponsMore;

  public final ImageView ivPic;

  public final ImageView ivPromClose;

  /**
   * Holds a SwitchButton from the switchbutton library rather than an ImageView; bind casts to
   * that type when assigning, so callers get the SwitchButton API on it.
   */
  public final SwitchButton ivSwitch;

  public final LinearLayout llCoupons;

  public final LinearLayout llPromo;

  /**
   * No adapter or layout manager is set in this class; the binding only exposes the RecyclerView
   * reference.
   */
  public final RecyclerView rvPromo;

  public final TextView tvAddress;

  /**
   * The ShapeTextView fields need the layout to declare those IDs with that class, because the
   * generic lookup casts to each field's declared type.
   */
  public final ShapeTextView tvCoupons;

  public final ShapeTextView tvDate;

  public final TextView tvDesSub;

  public final TextView tvDetail;

  public final TextView tvName;

  public final ShapeTextView tvPointDes;

  public final ShapeTextView tvPointTip;

  public final TextView tvPointTxt;

  public final TextView tvPrice;

  public final TextView tvPriceTip;

  public final TextView tvPromTip;

  public final ShapeTextView tvStartsName;

  public final TextView tvSubRoomName;

  public final TextView tvSubmit;

  public final TextView tvTip;

  public final ShapeTextView tvTipSub;

  public final TextView tvTitle;

  public final View vBg;

  public final View vBgSub;

  public final View vLineBottom;

  public final View vSpace;

  public final View vSpace2;

  /**
   * Only stores the references with no null checks, so code that builds a binding directly must
   * pass non-null views itself to match what bind ensures.
   */
  public HotelRoomOrderBinding(ConstraintLayout rootView, ConstraintLayout clPoint,
      ConstraintLayout clRoomInfo, LinearLayout clTop, ImageView ivBack, ImageView ivCouponsMore,
      ImageView ivPic, ImageView ivPromClose, SwitchButton ivSwitch, LinearLayout llCoupons,
      LinearLayout llPromo, RecyclerView rvPromo, TextView tvAddress, ShapeTextView tvCoupons,
      ShapeTextView tvDate, TextView tvDesSub, TextView tvDetail, TextView tvName,
      ShapeTextView tvPointDes, ShapeTextView tvPointTip, TextView tvPointTxt, TextView tvPrice,
      TextView tvPriceTip, TextView tvPromTip, ShapeTextView tvStartsName, TextView tvSubRoomName,
      TextView tvSubmit, TextView tvTip, ShapeTextView tvTipSub, TextView tvTitle, View vBg,
      View vBgSub, View vLineBottom, View vSpace, View vSpace2) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.clRoomInfo = clRoomInfo;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCouponsMore = ivCouponsMore;
    this.ivPic = ivPic;
    this.ivPromClose = ivPromClose;
    this.ivSwitch = ivSwitch;
    this.llCoupons = llCoupons;
    this.llPromo = llPromo;
    this.rvPromo = rvPromo;
    this.tvAddress = tvAddress;
    this.tvCoupons = tvCoupons;
    this.tvDate = tvDate;
    this.tvDesSub = tvDesSub;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPointDes = tvPointDes;
    this.tvPointTip = tvPointTip;
    this.tvPointTxt = tvPointTxt;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPromTip = tvPromTip;
    this.tvStartsName = tvStartsName;
    this.tvSubRoomName = tvSubRoomName;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTipSub = tvTipSub;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBgSub = vBgSub;
    this.vLineBottom = vLineBottom;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root so that code written against ViewBinding, such as
    // setContentView(binding.getRoot()), can use it.
    return rootView;
  }

  public static HotelRoomOrderBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static HotelRoomOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root, and a given parent
    // only provides layout params; attaching is done by addView, which throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_hotel_room_order_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole tree before any field is set, so a binding is never returned with a null
   * field.
   */
  public static HotelRoomOrderBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is assigned
    // before each search so that it names the view that was not found.
    missingId: {
      id = R.id.clPoint;
      // findChildViewById is generic and returns null when no descendant has the ID; the
      // assignment casts to ConstraintLayout, so a view with this ID but another class throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clRoomInfo;
      ConstraintLayout clRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRoomInfo == null) {
        break missingId;
      }

      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCouponsMore;
      ImageView ivCouponsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsMore == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPromClose;
      ImageView ivPromClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromClose == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      // Example: if the layout renames ivSwitch, this returns null, control breaks out with id
      // equal to R.id.ivSwitch, and llCoupons and every later ID are never looked up.
      SwitchButton ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      ShapeTextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesSub;
      TextView tvDesSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSub == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointDes;
      ShapeTextView tvPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDes == null) {
        break missingId;
      }

      id = R.id.tvPointTip;
      ShapeTextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      id = R.id.tvPointTxt;
      TextView tvPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTxt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvPromTip;
      TextView tvPromTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPromTip == null) {
        break missingId;
      }

      id = R.id.tvStartsName;
      ShapeTextView tvStartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsName == null) {
        break missingId;
      }

      id = R.id.tvSubRoomName;
      TextView tvSubRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRoomName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipSub;
      ShapeTextView tvTipSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The plain View fields vBg, vBgSub, vLineBottom, vSpace and vSpace2 accept any view class,
      // so only their presence is checked.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBgSub;
      View vBgSub = ViewBindings.findChildViewById(rootView, id);
      if (vBgSub == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of the wrong class fails with
      // ClassCastException only after all child lookups have succeeded.
      return new HotelRoomOrderBinding((ConstraintLayout) rootView, clPoint, clRoomInfo, clTop,
          ivBack, ivCouponsMore, ivPic, ivPromClose, ivSwitch, llCoupons, llPromo, rvPromo,
          tvAddress, tvCoupons, tvDate, tvDesSub, tvDetail, tvName, tvPointDes, tvPointTip,
          tvPointTxt, tvPrice, tvPriceTip, tvPromTip, tvStartsName, tvSubRoomName, tvSubmit, tvTip,
          tvTipSub, tvTitle, vBg, vBgSub, vLineBottom, vSpace, vSpace2);
    }
    // Converts the stored numeric ID into its package:type/name resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
