/*
 * Wraps the view tree of layout R.layout.activity_goods_detail in an object with one final field
 * per required view. inflate builds the tree and calls bind; bind looks up 28 child views by id in
 * a fixed order, casts each to the class its field declares, and passes them with the root to the
 * constructor. If any lookup finds nothing, bind skips the constructor and throws, so callers
 * never get a holder with a missing view from bind. Once built, the holder keeps no other state.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.viewpager.banner.ConvenientBanner;

public final class GoodsDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed with the banner class from lib.viewpager.banner, so bind fails with a ClassCastException
   * if the view under this id is of another class.
   */
  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Declared as ShapeConstraintLayout rather than ConstraintLayout, so the layout must use that
   * class for this id or the cast in bind fails.
   */
  @NonNull
  public final ShapeConstraintLayout clName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvBooking;

  /**
   * tvBuy and tvCartNum are ShapeTextView while the other tv fields are TextView; bind casts each
   * accordingly.
   */
  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final ShapeTextView tvCartNum;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLineBottom and vStatusBar are kept as plain View, so bind does not cast them and any view
   * class under their ids is accepted.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vStatusBar;

  /**
   * Assigns each argument to the field of the same name. Arguments are positional and 15 of them
   * are TextView, so swapping two in the call from bind still compiles but binds the wrong views;
   * keep that call's order in step with this list.
   */
  public GoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConvenientBanner cbBanner,
      @NonNull ConstraintLayout clBottom, @NonNull ShapeConstraintLayout clName,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivFav,
      @NonNull ImageView ivService, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvBooking,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvCart, @NonNull ShapeTextView tvCartNum,
      @NonNull TextView tvFav, @NonNull TextView tvIntro, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvService,
      @NonNull TextView tvSold, @NonNull TextView tvSpecification, @NonNull TextView tvStart,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTitle, @NonNull View vLineBottom, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.clBottom = clBottom;
    this.clName = clName;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivFav = ivFav;
    this.ivService = ivService;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.tvBooking = tvBooking;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCartNum = tvCartNum;
    this.tvFav = tvFav;
    this.tvIntro = tvIntro;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvSold = tvSold;
    this.tvSpecification = tvSpecification;
    this.tvStart = tvStart;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with no parent the root's own layout params
    // from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id, looks up the view, and leaves the block at the first null; later views
    // are then never searched.
    missingId: {
      id = R.id.cbBanner;
      // A view present under this id but of another class fails this cast with a
      // ClassCastException, not the missing-view exception below.
      ConvenientBanner cbBanner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clName;
      ShapeConstraintLayout clName = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      // tvBuy must be a ShapeTextView in the layout; a plain TextView under this id fails the
      // cast.
      ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      ShapeTextView tvCartNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      // No cast here, since the field type is View.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root is cast to ConstraintLayout,
      // so a root of another class fails here.
      return new GoodsDetailBinding((ConstraintLayout) rootView, cbBanner, clBottom, clName,
          ivBack, ivCart, ivFav, ivService, llTitle, nestedScrollView, tvBooking, tvBuy, tvCart,
          tvCartNum, tvFav, tvIntro, tvMoneyUnit, tvName, tvPrice, tvService, tvSold,
          tvSpecification, tvStart, tvTip1, tvTip2, tvTip3, tvTitle, vLineBottom, vStatusBar);
    }
    // Example: if every view through tvCart is found but tvCartNum is not, id is R.id.tvCartNum
    // and the message ends with a name of the form package:id/tvCartNum, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
