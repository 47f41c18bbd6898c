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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;

/**
 * Holds typed references to the views of activity_hotel_detail that bind looks up by id, so
 * callers need no lookups of their own. Instances come from inflate or bind, which check every
 * view before construction.
 */
public final class HotelDetailBinding implements i4.a_2 {
  /**
   * This is the top view of the layout and is never looked up by id. bind casts the view it
   * receives, so the outermost element of the layout must be a ConstraintLayout.
   */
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
   * Declared as a plain View despite its prefix. bind also looks it up as View, so no narrower
   * type is assumed for this element.
   */
  @NonNull
  public final View ivMoreSpace;

  @NonNull
  public final ShapeLinearLayout llMoreRoom;

  @NonNull
  public final LinearLayout llRoomDetail;

  @NonNull
  public final NestedScrollView nestedScrollView;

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

  /**
   * The declared type must match the element in the layout, because bind assigns the lookup result
   * straight to this type.
   */
  @NonNull
  public final ShapeView vBottom;

  @NonNull
  public final View vSelectDate;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTopLine2;

  /**
   * Assigns every argument as given, with no null checks. The non-null contract on the fields
   * holds only because bind never calls this with a missing view. The argument order must match
   * the call at the end of bind.
   */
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

  /**
   * Returns the same view that bind received, so attaching or detaching it changes the displayed
   * hierarchy directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout parameters declared on the root
   * element. The caller must add the root to a container itself.
   */
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflating with attach set returns the parent
    // instead of the layout root, and bind needs the root. Passing parent still lets layout
    // parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same hierarchy as attaching during inflation, while the
      // returned binding still wraps the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView and wraps them. It stops at the first missing id in
   * the order below, so when several views are absent only the earliest is reported.
   */
  @NonNull
  public static HotelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw after it. Reaching the return means
    // every view was found.
    missingId: {
      id = R.ViewIds.cbBanner;
      ConvenientBanner cbBanner = i4.b_2.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.ViewIds.cbDetailPic;
      ConvenientBanner cbDetailPic = i4.b_2.findChildViewById(rootView, id);
      if (cbDetailPic == null) {
        break missingId;
      }

      id = R.ViewIds.clDate;
      ShapeConstraintLayout clDate = i4.b_2.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = i4.b_2.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivDetailClose;
      ImageView ivDetailClose = i4.b_2.findChildViewById(rootView, id);
      if (ivDetailClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivMap;
      ImageView ivMap = i4.b_2.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.ViewIds.ivMoreRoom;
      ImageView ivMoreRoom = i4.b_2.findChildViewById(rootView, id);
      if (ivMoreRoom == null) {
        break missingId;
      }

      id = R.ViewIds.ivMoreSpace;
      View ivMoreSpace = i4.b_2.findChildViewById(rootView, id);
      if (ivMoreSpace == null) {
        break missingId;
      }

      id = R.ViewIds.llMoreRoom;
      ShapeLinearLayout llMoreRoom = i4.b_2.findChildViewById(rootView, id);
      if (llMoreRoom == null) {
        break missingId;
      }

      id = R.ViewIds.llRoomDetail;
      LinearLayout llRoomDetail = i4.b_2.findChildViewById(rootView, id);
      if (llRoomDetail == null) {
        break missingId;
      }

      id = R.ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = i4.b_2.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.rvRoom;
      RecyclerView rvRoom = i4.b_2.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.ViewIds.rvRoomSoldOut;
      RecyclerView rvRoomSoldOut = i4.b_2.findChildViewById(rootView, id);
      if (rvRoomSoldOut == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddress;
      TextView tvAddress = i4.b_2.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tvBed;
      TextView tvBed = i4.b_2.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.ViewIds.tvBedTxt;
      TextView tvBedTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvBedTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvCbIndex;
      ShapeTextView tvCbIndex = i4.b_2.findChildViewById(rootView, id);
      if (tvCbIndex == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate1;
      TextView tvDate1 = i4.b_2.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate2;
      TextView tvDate2 = i4.b_2.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDay1;
      TextView tvDay1 = i4.b_2.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDay2;
      TextView tvDay2 = i4.b_2.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvDetailName;
      TextView tvDetailName = i4.b_2.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.ViewIds.tvFloor;
      TextView tvFloor = i4.b_2.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.ViewIds.tvFloorTxt;
      TextView tvFloorTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvFloorTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvHighlights;
      ShapeTextView tvHighlights = i4.b_2.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.ViewIds.tvMap;
      TextView tvMap = i4.b_2.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.ViewIds.tvMaxNumber;
      TextView tvMaxNumber = i4.b_2.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tvMaxNumberTxt;
      TextView tvMaxNumberTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvMaxNumberTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvMiddle;
      TextView tvMiddle = i4.b_2.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.ViewIds.tvMoreRoom;
      TextView tvMoreRoom = i4.b_2.findChildViewById(rootView, id);
      if (tvMoreRoom == null) {
        break missingId;
      }

      id = R.ViewIds.tvNetWork;
      TextView tvNetWork = i4.b_2.findChildViewById(rootView, id);
      if (tvNetWork == null) {
        break missingId;
      }

      id = R.ViewIds.tvNetWorkTxt;
      TextView tvNetWorkTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvNetWorkTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvNightNum;
      TextView tvNightNum = i4.b_2.findChildViewById(rootView, id);
      if (tvNightNum == null) {
        break missingId;
      }

      id = R.ViewIds.tvNoSaleRoom;
      TextView tvNoSaleRoom = i4.b_2.findChildViewById(rootView, id);
      if (tvNoSaleRoom == null) {
        break missingId;
      }

      id = R.ViewIds.tvRegion;
      TextView tvRegion = i4.b_2.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.ViewIds.tvRoomSize;
      TextView tvRoomSize = i4.b_2.findChildViewById(rootView, id);
      if (tvRoomSize == null) {
        break missingId;
      }

      id = R.ViewIds.tvRoomSizeTxt;
      TextView tvRoomSizeTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvRoomSizeTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvServices;
      TextView tvServices = i4.b_2.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.ViewIds.tvServices1;
      TextView tvServices1 = i4.b_2.findChildViewById(rootView, id);
      if (tvServices1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvServicesTxt;
      TextView tvServicesTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvServicesTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvServicesTxt1;
      TextView tvServicesTxt1 = i4.b_2.findChildViewById(rootView, id);
      if (tvServicesTxt1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvSmook;
      TextView tvSmook = i4.b_2.findChildViewById(rootView, id);
      if (tvSmook == null) {
        break missingId;
      }

      id = R.ViewIds.tvSmookTxt;
      TextView tvSmookTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvSmookTxt == null) {
        break missingId;
      }

      id = R.ViewIds.tvStartsName;
      ShapeTextView tvStartsName = i4.b_2.findChildViewById(rootView, id);
      if (tvStartsName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip1;
      TextView tvTip1 = i4.b_2.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvTip2;
      TextView tvTip2 = i4.b_2.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = i4.b_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvWindow;
      TextView tvWindow = i4.b_2.findChildViewById(rootView, id);
      if (tvWindow == null) {
        break missingId;
      }

      id = R.ViewIds.tvWindowTxt;
      TextView tvWindowTxt = i4.b_2.findChildViewById(rootView, id);
      if (tvWindowTxt == null) {
        break missingId;
      }

      id = R.ViewIds.vBottom;
      ShapeView vBottom = i4.b_2.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.ViewIds.vSelectDate;
      View vSelectDate = i4.b_2.findChildViewById(rootView, id);
      if (vSelectDate == null) {
        break missingId;
      }

      id = R.ViewIds.vSpace;
      View vSpace = i4.b_2.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.ViewIds.vTopLine2;
      View vTopLine2 = i4.b_2.findChildViewById(rootView, id);
      if (vTopLine2 == null) {
        break missingId;
      }

      // The cast of rootView comes last. A layout whose root is not a ConstraintLayout therefore
      // fails with a ClassCastException only after all children were found.
      return new HotelDetailBinding((ConstraintLayout) rootView, cbBanner, cbDetailPic, clDate,
          ivBack, ivDetailClose, ivMap, ivMoreRoom, ivMoreSpace, llMoreRoom, llRoomDetail,
          nestedScrollView, rvRoom, rvRoomSoldOut, tvAddress, tvBed, tvBedTxt, tvCbIndex, tvDate1,
          tvDate2, tvDay1, tvDay2, tvDetailName, tvFloor, tvFloorTxt, tvHighlights, tvMap,
          tvMaxNumber, tvMaxNumberTxt, tvMiddle, tvMoreRoom, tvNetWork, tvNetWorkTxt, tvNightNum,
          tvNoSaleRoom, tvRegion, tvRoomSize, tvRoomSizeTxt, tvServices, tvServices1, tvServicesTxt,
          tvServicesTxt1, tvSmook, tvSmookTxt, tvStartsName, tvTip1, tvTip2, tvTitle, tvWindow,
          tvWindowTxt, vBottom, vSelectDate, vSpace, vTopLine2);
    }
    // id still holds the value of the failed lookup. getResourceName yields the full name as
    // package:type/entry, so a missing tvTitle produces "Missing required view with ID:
    // <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
