/*
 * Binds the activity_scenic_group_info layout, whose ConstraintLayout root contains thirty
 * children this class requires: a ConvenientBanner, ImageViews, a LanguageSwitchView and a
 * MarqueeNoticeView, a NestedScrollView, three RecyclerViews, TextViews and plain Views. inflate
 * creates the tree and calls bind, which resolves the children one by one in field order and only
 * then calls the constructor with all thirty. Because the first absent id aborts the whole bind
 * with an exception, adding an id to this class requires the layout to contain it, or bind throws
 * for that layout.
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

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.app.view.LanguageSwitchView;
import com.bratetix.app.view.MarqueeNoticeView;
import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScenicGroupInfoBinding implements ViewBinding {
  /**
   * rootView is the inflated layout root itself, not a looked-up child, so no id check applies to
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConvenientBanner from lib.viewpager.banner, so the layout must declare that class
   * under cbBanner.
   */
  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LanguageSwitchView languageSwitchView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MarqueeNoticeView mnvNotice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Three fields (rvPackage, rvTicketType, rvType) share the RecyclerView type, so only their ids
   * keep them apart.
   */
  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvTicketType;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvBookingInfo;

  /**
   * Declared as ShapeTextView rather than TextView, unlike the neighbouring text fields, so a
   * plain TextView under tvCbIndex fails the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvCbIndex;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  /**
   * Separate from tvName: it is bound to its own id tvName1, not to a second copy of tvName.
   */
  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace1;

  /**
   * Unlike the other fields, this one is bound to the id v_space_2, not vSpace2, so the layout
   * must use that snake_case id.
   */
  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTypeBg;

  /**
   * Assigns the thirty views as given; parameter order matches field order, so swapping two
   * same-typed arguments such as rvPackage and rvType compiles but wires the wrong views.
   */
  public ScenicGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner cbBanner, @NonNull ImageView ivBack, @NonNull ImageView ivTime,
      @NonNull LanguageSwitchView languageSwitchView, @NonNull LinearLayout llTitle,
      @NonNull MarqueeNoticeView mnvNotice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPackage, @NonNull RecyclerView rvTicketType,
      @NonNull RecyclerView rvType, @NonNull TextView tvBookingInfo,
      @NonNull ShapeTextView tvCbIndex, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvGroupName, @NonNull TextView tvMap, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvNext, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vBottom,
      @NonNull View vLine, @NonNull View vSpace, @NonNull View vSpace1, @NonNull View vSpace2,
      @NonNull View vStatusBar, @NonNull View vTop, @NonNull View vTypeBg) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.ivBack = ivBack;
    this.ivTime = ivTime;
    this.languageSwitchView = languageSwitchView;
    this.llTitle = llTitle;
    this.mnvNotice = mnvNotice;
    this.nestedScrollView = nestedScrollView;
    this.rvPackage = rvPackage;
    this.rvTicketType = rvTicketType;
    this.rvType = rvType;
    this.tvBookingInfo = tvBookingInfo;
    this.tvCbIndex = tvCbIndex;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvGroupName = tvGroupName;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vSpace = vSpace;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vStatusBar = vStatusBar;
    this.vTop = vTop;
    this.vTypeBg = vTypeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrower than the View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ScenicGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_scenic_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbBanner;
      // Lookups follow the field order from cbBanner to vTypeBg; with thirty views, a layout
      // missing several of them reports only the first, here cbBanner if it is absent, and later
      // gaps surface one run at a time.
      ConvenientBanner cbBanner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.languageSwitchView;
      // Custom view classes are cast directly, so the layout must declare LanguageSwitchView or a
      // subclass under this id.
      LanguageSwitchView languageSwitchView = (LanguageSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mnvNotice;
      MarqueeNoticeView mnvNotice = (MarqueeNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (mnvNotice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The scroll container is itself a required child; views inside it are still found because
      // findChildViewById searches the whole subtree under rootView.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.rvTicketType;
      RecyclerView rvTicketType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTicketType == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvBookingInfo;
      TextView tvBookingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingInfo == null) {
        break missingId;
      }

      id = R.id.tvCbIndex;
      ShapeTextView tvCbIndex = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCbIndex == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // The plain View fields need no cast, so for them only presence is checked, never type.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace1;
      View vSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace1 == null) {
        break missingId;
      }

      // Example: if the layout names this view vSpace2 instead, the lookup returns null and the
      // message names the v_space_2 entry.
      id = R.id.v_space_2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vTypeBg;
      View vTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTypeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirty lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view message.
      return new ScenicGroupInfoBinding((ConstraintLayout) rootView, cbBanner, ivBack, ivTime,
          languageSwitchView, llTitle, mnvNotice, nestedScrollView, rvPackage, rvTicketType, rvType,
          tvBookingInfo, tvCbIndex, tvDes, tvDistance, tvGroupName, tvMap, tvName, tvName1, tvNext,
          tvTime, tvTip, tvTitle, vBottom, vLine, vSpace, vSpace1, vSpace2, vStatusBar, vTop,
          vTypeBg);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is then
    // appended to the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
