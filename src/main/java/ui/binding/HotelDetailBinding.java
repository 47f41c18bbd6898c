/*
 * Holds typed references to the root and 53 child views of the activity_hotel_detail layout, so
 * callers reach each view through a field instead of repeated id lookups. Both inflate methods
 * inflate that layout and end in bind; bind can also be called directly on a tree that is already
 * inflated. bind looks up every child by id in field order and builds the binding only when all of
 * them are found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException. Every field is final, so the references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; the root's static type
 * is narrowed to ConstraintLayout because bind casts the root it receives to that class.
 */
public final class HotelDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final ConvenientBanner cbDetailPic;

  @NonNull
  public final ShapeConstraintLayout clDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailClose;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMoreRoom;

  /**
   * Declared as plain View, unlike the ImageView fields above it, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View ivMoreSpace;

  @NonNull
  public final ShapeLinearLayout llMoreRoom;

  @NonNull
  public final LinearLayout llRoomDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvRoom and rvRoomSoldOut are distinct RecyclerViews; this class sets no adapter or layout
   * manager on either, so that setup is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvRoomSoldOut;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvBedTxt;

  /**
   * The fields typed ShapeTextView, ShapeConstraintLayout, ShapeLinearLayout and ShapeView are
   * looked up with those exact types, so the layout must use those classes under these ids.
   */
  @NonNull
  public final ShapeTextView tvCbIndex;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorTxt;

  @NonNull
  public final ShapeTextView tvHighlights;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvMaxNumberTxt;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMoreRoom;

  @NonNull
  public final TextView tvNetWork;

  @NonNull
  public final TextView tvNetWorkTxt;

  @NonNull
  public final TextView tvNightNum;

  @NonNull
  public final TextView tvNoSaleRoom;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRoomSize;

  @NonNull
  public final TextView tvRoomSizeTxt;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvServices1;

  @NonNull
  public final TextView tvServicesTxt;

  @NonNull
  public final TextView tvServicesTxt1;

  @NonNull
  public final TextView tvSmook;

  @NonNull
  public final TextView tvSmookTxt;

  @NonNull
  public final ShapeTextView tvStartsName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindow;

  @NonNull
  public final TextView tvWindowTxt;

  @NonNull
  public final ShapeView vBottom;

  /**
   * Declared as plain View, so the binding only guarantees a View exists under this id and asks
   * nothing more specific of the layout.
   */
  @NonNull
  public final View vSelectDate;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTopLine2;

  public HotelDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConvenientBanner cbBanner,
      @NonNull ConvenientBanner cbDetailPic, @NonNull ShapeConstraintLayout clDate,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetailClose, @NonNull ImageView ivMap,
      @NonNull ImageView ivMoreRoom, @NonNull View ivMoreSpace,
      @NonNull ShapeLinearLayout llMoreRoom, @NonNull LinearLayout llRoomDetail,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvRoom,
      @NonNull RecyclerView rvRoomSoldOut, @NonNull TextView tvAddress, @NonNull TextView tvBed,
      @NonNull TextView tvBedTxt, @NonNull ShapeTextView tvCbIndex, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDetailName, @NonNull TextView tvFloor, @NonNull TextView tvFloorTxt,
      @NonNull ShapeTextView tvHighlights, @NonNull TextView tvMap, @NonNull TextView tvMaxNumber,
      @NonNull TextView tvMaxNumberTxt, @NonNull TextView tvMiddle, @NonNull TextView tvMoreRoom,
      @NonNull TextView tvNetWork, @NonNull TextView tvNetWorkTxt, @NonNull TextView tvNightNum,
      @NonNull TextView tvNoSaleRoom, @NonNull TextView tvRegion, @NonNull TextView tvRoomSize,
      @NonNull TextView tvRoomSizeTxt, @NonNull TextView tvServices, @NonNull TextView tvServices1,
      @NonNull TextView tvServicesTxt, @NonNull TextView tvServicesTxt1, @NonNull TextView tvSmook,
      @NonNull TextView tvSmookTxt, @NonNull ShapeTextView tvStartsName, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvWindow,
      @NonNull TextView tvWindowTxt, @NonNull ShapeView vBottom, @NonNull View vSelectDate,
      @NonNull View vSpace, @NonNull View vTopLine2) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.cbDetailPic = cbDetailPic;
    this.clDate = clDate;
    this.ivBack = ivBack;
    this.ivDetailClose = ivDetailClose;
    this.ivMap = ivMap;
    this.ivMoreRoom = ivMoreRoom;
    this.ivMoreSpace = ivMoreSpace;
    this.llMoreRoom = llMoreRoom;
    this.llRoomDetail = llRoomDetail;
    this.nestedScrollView = nestedScrollView;
    this.rvRoom = rvRoom;
    this.rvRoomSoldOut = rvRoomSoldOut;
    this.tvAddress = tvAddress;
    this.tvBed = tvBed;
    this.tvBedTxt = tvBedTxt;
    this.tvCbIndex = tvCbIndex;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDetailName = tvDetailName;
    this.tvFloor = tvFloor;
    this.tvFloorTxt = tvFloorTxt;
    this.tvHighlights = tvHighlights;
    this.tvMap = tvMap;
    this.tvMaxNumber = tvMaxNumber;
    this.tvMaxNumberTxt = tvMaxNumberTxt;
    this.tvMiddle = tvMiddle;
    this.tvMoreRoom = tvMoreRoom;
    this.tvNetWork = tvNetWork;
    this.tvNetWorkTxt = tvNetWorkTxt;
    this.tvNightNum = tvNightNum;
    this.tvNoSaleRoom = tvNoSaleRoom;
    this.tvRegion = tvRegion;
    this.tvRoomSize = tvRoomSize;
    this.tvRoomSizeTxt = tvRoomSizeTxt;
    this.tvServices = tvServices;
    this.tvServices1 = tvServices1;
    this.tvServicesTxt = tvServicesTxt;
    this.tvServicesTxt1 = tvServicesTxt1;
    this.tvSmook = tvSmook;
    this.tvSmookTxt = tvSmookTxt;
    this.tvStartsName = tvStartsName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvWindow = tvWindow;
    this.tvWindowTxt = tvWindowTxt;
    this.vBottom = vBottom;
    this.vSelectDate = vSelectDate;
    this.vSpace = vSpace;
    this.vTopLine2 = vTopLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater then
    // returns the inflated layout itself rather than the parent, which is the view bind needs,
    // while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a lookup fails the exception is thrown after the new
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HotelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break missingId skips the return at its end and falls through to the
    // error code after the block, so control leaves the method either with a complete binding or
    // by throwing.
    missingId: {
      // Lookups run in the same order as the fields, and the first null wins. For example, with
      // cbBanner present and cbDetailPic absent, the message names cbDetailPic and no later id is
      // checked at all.
      id = R.id.cbBanner;
      // findChildViewById returns null rather than throwing when no view carries the id, which
      // lets each null check send control to the shared error path.
      ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.cbDetailPic;
      ConvenientBanner cbDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (cbDetailPic == null) {
        break missingId;
      }

      id = R.id.clDate;
      // The lookup's generic return is cast to the declared type at this assignment, so a layout
      // that uses a different class under this id throws a ClassCastException here instead of
      // producing a null.
      ShapeConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetailClose;
      ImageView ivDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailClose == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMoreRoom;
      ImageView ivMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRoom == null) {
        break missingId;
      }

      id = R.id.ivMoreSpace;
      View ivMoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSpace == null) {
        break missingId;
      }

      id = R.id.llMoreRoom;
      ShapeLinearLayout llMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRoom == null) {
        break missingId;
      }

      id = R.id.llRoomDetail;
      LinearLayout llRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRoomDetail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      // Both RecyclerView ids are required. A layout that has rvRoom but lacks rvRoomSoldOut still
      // fails, at the next lookup.
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.rvRoomSoldOut;
      RecyclerView rvRoomSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSoldOut == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBed;
      TextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tvBedTxt;
      TextView tvBedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBedTxt == null) {
        break missingId;
      }

      id = R.id.tvCbIndex;
      ShapeTextView tvCbIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCbIndex == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvFloorTxt;
      TextView tvFloorTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTxt == null) {
        break missingId;
      }

      id = R.id.tvHighlights;
      // Same pattern as the other lookups: id is set before the find, so if this find returns null
      // the exception names R.id.tvHighlights.
      ShapeTextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvMaxNumber;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tvMaxNumberTxt;
      TextView tvMaxNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumberTxt == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvMoreRoom;
      TextView tvMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRoom == null) {
        break missingId;
      }

      id = R.id.tvNetWork;
      TextView tvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWork == null) {
        break missingId;
      }

      id = R.id.tvNetWorkTxt;
      TextView tvNetWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorkTxt == null) {
        break missingId;
      }

      id = R.id.tvNightNum;
      TextView tvNightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNightNum == null) {
        break missingId;
      }

      id = R.id.tvNoSaleRoom;
      TextView tvNoSaleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSaleRoom == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRoomSize;
      TextView tvRoomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSize == null) {
        break missingId;
      }

      id = R.id.tvRoomSizeTxt;
      TextView tvRoomSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSizeTxt == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvServices1;
      TextView tvServices1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServices1 == null) {
        break missingId;
      }

      id = R.id.tvServicesTxt;
      TextView tvServicesTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTxt == null) {
        break missingId;
      }

      id = R.id.tvServicesTxt1;
      TextView tvServicesTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTxt1 == null) {
        break missingId;
      }

      id = R.id.tvSmook;
      TextView tvSmook = ViewBindings.findChildViewById(rootView, id);
      if (tvSmook == null) {
        break missingId;
      }

      id = R.id.tvSmookTxt;
      TextView tvSmookTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSmookTxt == null) {
        break missingId;
      }

      id = R.id.tvStartsName;
      // Each lookup is independent of the ones before it; reordering these blocks changes only
      // which id is reported when several views are missing at once.
      ShapeTextView tvStartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWindow;
      TextView tvWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow == null) {
        break missingId;
      }

      id = R.id.tvWindowTxt;
      TextView tvWindowTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTxt == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ShapeView vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vSelectDate;
      View vSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (vSelectDate == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vTopLine2;
      // Last lookup; passing this check means all 53 local references are non-null.
      View vTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine2 == null) {
        break missingId;
      }

      // The cast here is the only type check on the root itself. The child references are passed
      // in field order, matching the constructor's parameter list one for one.
      return new HotelDetailBinding((ConstraintLayout) rootView, cbBanner, cbDetailPic, clDate,
          ivBack, ivDetailClose, ivMap, ivMoreRoom, ivMoreSpace, llMoreRoom, llRoomDetail,
          nestedScrollView, rvRoom, rvRoomSoldOut, tvAddress, tvBed, tvBedTxt, tvCbIndex, tvDate1,
          tvDate2, tvDay1, tvDay2, tvDetailName, tvFloor, tvFloorTxt, tvHighlights, tvMap,
          tvMaxNumber, tvMaxNumberTxt, tvMiddle, tvMoreRoom, tvNetWork, tvNetWorkTxt, tvNightNum,
          tvNoSaleRoom, tvRegion, tvRoomSize, tvRoomSizeTxt, tvServices, tvServices1, tvServicesTxt,
          tvServicesTxt1, tvSmook, tvSmookTxt, tvStartsName, tvTip1, tvTip2, tvTitle, tvWindow,
          tvWindowTxt, vBottom, vSelectDate, vSpace, vTopLine2);
    }
    // id still holds the value from the failed lookup, because each assignment comes before its
    // find. getResourceName turns it into the package:type/entry form, ending in id/cbDetailPic in
    // the example above. The local String can share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the @NonNull return type of bind, and of both
    // inflate methods, holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
