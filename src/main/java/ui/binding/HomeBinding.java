/*
 * Gives typed access to the views of the fragment_home layout, including custom banner, marquee,
 * scroll and image views, held as public final fields. Callers get an instance from an inflate
 * overload, which expands the layout and delegates to bind, or call bind directly on a view tree
 * that is already inflated. bind resolves twenty-four required children in a fixed order and then
 * wraps them together with the root. The first child that cannot be found aborts the whole bind
 * with a NullPointerException naming its ID. The constructor itself does no checking, so only
 * instances made through bind are guaranteed to have non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bratetix.app.view.MarqueeNoticeView;
import com.bratetix.base.view.VerticalOnlyNestedScrollView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.viewpager.banner.ConvenientBanner;

/**
 * ViewBinding for R.layout.fragment_home
 */
public final class HomeBinding implements ViewBinding {

  /**
   * The layout's root, the same object bind was given, and the value getRoot returns; every other
   * field is a descendant of it.
   */
  public final ConstraintLayout rootLayout;

  public final ConvenientBanner cbBanner;

  public final XfermodeImageView ivAvatar;

  public final ImageView ivTopBg;

  public final ImageView ivTopLeft;

  public final ImageView ivTopRight;

  public final LinearLayout llCate;

  public final LinearLayout llParent;

  public final MarqueeNoticeView mnvNotice;

  public final VerticalOnlyNestedScrollView nestedScrollView;

  public final RecyclerView rvHot;

  public final RecyclerView rvHotel;

  public final TextView tvHot;

  public final TextView tvHotMore;

  public final TextView tvHotel;

  public final TextView tvHotelMore;

  public final TextView tvTopLeft1;

  public final TextView tvTopLeft2;

  public final TextView tvTopRight1;

  public final TextView tvTopRight2;

  public final View vNav1;

  public final View vNav2;

  public final View vUnderline1;

  public final View vUnderline2;

  public final ViewPager2 vpCate;

  /**
   * Stores the views exactly as given, with no checks. The argument order must match the call in
   * bind: many parameters share a type, so a swapped pair would still compile but bind the wrong
   * views.
   */
  public HomeBinding(ConstraintLayout rootView, ConvenientBanner cbBanner,
      XfermodeImageView ivAvatar, ImageView ivTopBg, ImageView ivTopLeft, ImageView ivTopRight,
      LinearLayout llCate, LinearLayout llParent, MarqueeNoticeView mnvNotice,
      VerticalOnlyNestedScrollView nestedScrollView, RecyclerView rvHot, RecyclerView rvHotel,
      TextView tvHot, TextView tvHotMore, TextView tvHotel, TextView tvHotelMore,
      TextView tvTopLeft1, TextView tvTopLeft2, TextView tvTopRight1, TextView tvTopRight2, View vNav1,
      View vNav2, View vUnderline1, View vUnderline2, ViewPager2 vpCate) {
    this.rootLayout = rootView;
    this.cbBanner = cbBanner;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.llCate = llCate;
    this.llParent = llParent;
    this.mnvNotice = mnvNotice;
    this.nestedScrollView = nestedScrollView;
    this.rvHot = rvHot;
    this.rvHotel = rvHotel;
    this.tvHot = tvHot;
    this.tvHotMore = tvHotMore;
    this.tvHotel = tvHotel;
    this.tvHotelMore = tvHotelMore;
    this.tvTopLeft1 = tvTopLeft1;
    this.tvTopLeft2 = tvTopLeft2;
    this.tvTopRight1 = tvTopRight1;
    this.tvTopRight2 = tvTopRight2;
    this.vNav1 = vNav1;
    this.vNav2 = vNav2;
    this.vUnderline1 = vUnderline1;
    this.vUnderline2 = vUnderline2;
    this.vpCate = vpCate;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout rather than plain View, so
   * callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout root; with true it would
    // return parent instead, and bind would then search and cast the wrong view. The parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below follows one pattern: store the ID, search rootView's children for it, and
   * break out of the labeled block at the first miss. Nothing is cached, so every call repeats all
   * twenty-four searches.
   */
  public static HomeBinding bind(View rootView) {
    // Lives outside the block so that, after a break, it still holds the ID that was being
    // searched for.
    int id;
    missingId: {
      id = R.id.cbBanner;
      ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopLeft;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mnvNotice;
      MarqueeNoticeView mnvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mnvNotice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The declared type of each local decides the cast applied to the view that was found. If
      // the layout uses a different class for this ID, this line throws a ClassCastException
      // instead of the missing-ID error.
      VerticalOnlyNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvHotel;
      RecyclerView rvHotel = ViewBindings.findChildViewById(rootView, id);
      if (rvHotel == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotMore;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tvHotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tvHotelMore;
      TextView tvHotelMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelMore == null) {
        break missingId;
      }

      id = R.id.tvTopLeft1;
      TextView tvTopLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft1 == null) {
        break missingId;
      }

      id = R.id.tvTopLeft2;
      TextView tvTopLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft2 == null) {
        break missingId;
      }

      id = R.id.tvTopRight1;
      TextView tvTopRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight1 == null) {
        break missingId;
      }

      id = R.id.tvTopRight2;
      TextView tvTopRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight2 == null) {
        break missingId;
      }

      id = R.id.vNav1;
      View vNav1 = ViewBindings.findChildViewById(rootView, id);
      if (vNav1 == null) {
        break missingId;
      }

      id = R.id.vNav2;
      View vNav2 = ViewBindings.findChildViewById(rootView, id);
      if (vNav2 == null) {
        break missingId;
      }

      id = R.id.vUnderline1;
      View vUnderline1 = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline1 == null) {
        break missingId;
      }

      id = R.id.vUnderline2;
      View vUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline2 == null) {
        break missingId;
      }

      id = R.id.vpCate;
      ViewPager2 vpCate = ViewBindings.findChildViewById(rootView, id);
      if (vpCate == null) {
        break missingId;
      }

      // Runs only if all twenty-four lookups succeeded. The root itself is cast but never looked
      // up, so a layout whose root is not a ConstraintLayout fails here.
      return new HomeBinding((ConstraintLayout) rootView, cbBanner, ivAvatar, ivTopBg, ivTopLeft,
          ivTopRight, llCate, llParent, mnvNotice, nestedScrollView, rvHot, rvHotel, tvHot,
          tvHotMore, tvHotel, tvHotelMore, tvTopLeft1, tvTopLeft2, tvTopRight1, tvTopRight2, vNav1,
          vNav2, vUnderline1, vUnderline2, vpCate);
    }
    // Turns the ID left by the failing lookup into its full resource name, such as
    // package:id/vpCate when only the last lookup misses. The exception propagates out of bind and
    // out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
