/*
 * Binds the activity_hotel_facilities layout, exposing its image, scroll, list and text views as
 * public final fields that are filled by a single lookup pass. inflate expands the layout, adds it
 * to the parent if asked, and hands it to bind. bind locates each of twenty-four required children
 * by ID in declaration order and builds the instance only when every one exists. The first absent
 * ID aborts binding with a NullPointerException carrying its resource name, and views after it are
 * not searched. The root is cast to ConstraintLayout rather than looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.activity_hotel_facilities
 */
public final class HotelFacilitiesBinding implements ViewBinding {

  /**
   * Root of the bound tree and the value getRoot returns. As long as the binding is referenced,
   * this whole view tree stays reachable.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView ivBack;

  public final ImageView ivPic;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView rvServices;

  public final RecyclerView rvTag;

  public final TextView tvDecorateTime;

  public final TextView tvDecorateTimeTxt;

  public final TextView tvHotelFeatures;

  public final TextView tvHotelHighlights;

  public final TextView tvHotelPolicies;

  public final TextView tvName;

  public final TextView tvOpenTime;

  public final TextView tvOpenTimeTxt;

  public final TextView tvPhone;

  public final TextView tvPhoneTxt;

  public final TextView tvRoomAmount;

  public final TextView tvRoomAmountTxt;

  public final TextView tvStarsName;

  public final TextView tvStarsNameTxt;

  public final TextView tvTip1;

  public final TextView tvTip2;

  public final TextView tvTip3;

  public final TextView tvTip4;

  public final TextView tvTitle;

  /**
   * Assigns the fields in place, with no null checks. Parameters are positional and most are
   * TextView, so reordering them at the call in bind would still compile but bind the wrong views.
   */
  public HotelFacilitiesBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivPic,
      NestedScrollView nestedScrollView, RecyclerView rvServices, RecyclerView rvTag,
      TextView tvDecorateTime, TextView tvDecorateTimeTxt, TextView tvHotelFeatures,
      TextView tvHotelHighlights, TextView tvHotelPolicies, TextView tvName, TextView tvOpenTime,
      TextView tvOpenTimeTxt, TextView tvPhone, TextView tvPhoneTxt, TextView tvRoomAmount,
      TextView tvRoomAmountTxt, TextView tvStarsName, TextView tvStarsNameTxt, TextView tvTip1,
      TextView tvTip2, TextView tvTip3, TextView tvTip4, TextView tvTitle) {
    this.rootLayout = rootView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.nestedScrollView = nestedScrollView;
    this.rvServices = rvServices;
    this.rvTag = rvTag;
    this.tvDecorateTime = tvDecorateTime;
    this.tvDecorateTimeTxt = tvDecorateTimeTxt;
    this.tvHotelFeatures = tvHotelFeatures;
    this.tvHotelHighlights = tvHotelHighlights;
    this.tvHotelPolicies = tvHotelPolicies;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTxt = tvOpenTimeTxt;
    this.tvPhone = tvPhone;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomAmountTxt = tvRoomAmountTxt;
    this.tvStarsName = tvStarsName;
    this.tvStarsNameTxt = tvStarsNameTxt;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload with no parent and nothing attached, so the returned root has no layout
   * parameters until it is added somewhere.
   */
  public static HotelFacilitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotelFacilitiesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root. With true the inflater would
    // return parent instead, and bind would search the wrong tree and try to cast the parent.
    View root = inflater.inflate(R.layout.activity_hotel_facilities, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, provided the tree contains every ID
   * looked up below and its root is a ConstraintLayout.
   */
  public static HotelFacilitiesBinding bind(View rootView) {
    // Kept outside the block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first one in this
      // order is reported. For example, with tvPhone and tvTitle both absent, the message names
      // tvPhone.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvDecorateTime;
      TextView tvDecorateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateTime == null) {
        break missingId;
      }

      id = R.id.tvDecorateTimeTxt;
      TextView tvDecorateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateTimeTxt == null) {
        break missingId;
      }

      id = R.id.tvHotelFeatures;
      TextView tvHotelFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelFeatures == null) {
        break missingId;
      }

      id = R.id.tvHotelHighlights;
      TextView tvHotelHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelHighlights == null) {
        break missingId;
      }

      id = R.id.tvHotelPolicies;
      TextView tvHotelPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelPolicies == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTxt;
      TextView tvOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTxt == null) {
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

      id = R.id.tvRoomAmount;
      TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomAmountTxt;
      TextView tvRoomAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmountTxt == null) {
        break missingId;
      }

      id = R.id.tvStarsName;
      TextView tvStarsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsName == null) {
        break missingId;
      }

      id = R.id.tvStarsNameTxt;
      TextView tvStarsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsNameTxt == null) {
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

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the inflated root is a
      // ConstraintLayout.
      return new HotelFacilitiesBinding((ConstraintLayout) rootView, ivBack, ivPic, nestedScrollView,
          rvServices, rvTag, tvDecorateTime, tvDecorateTimeTxt, tvHotelFeatures, tvHotelHighlights,
          tvHotelPolicies, tvName, tvOpenTime, tvOpenTimeTxt, tvPhone, tvPhoneTxt, tvRoomAmount,
          tvRoomAmountTxt, tvStarsName, tvStarsNameTxt, tvTip1, tvTip2, tvTip3, tvTip4, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the exception message points to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
