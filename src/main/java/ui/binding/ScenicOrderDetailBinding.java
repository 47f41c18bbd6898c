/*
 * Maps the activity_scenic_order_detail_hb layout onto thirty-one typed child fields plus its
 * ConstraintLayout root. The children include two ConstraintLayouts, a NestedScrollView, a
 * RecyclerView, an XfermodeImageView, two ShapeTextViews and many TextViews. Both inflate
 * overloads create the tree detached and pass its root to bind. bind resolves the children one by
 * one in declaration order and calls the constructor only after every lookup has returned a view.
 * The first absent ID ends the search with a NullPointerException naming that ID. A child present
 * under an ID but of another class ends it with a ClassCastException from the cast.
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

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

/**
 * Every field is public and final. Callers read views straight from the binding, and a binding
 * never moves to another view tree; a freshly inflated layout needs a new bind call.
 */
public final class ScenicOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as XfermodeImageView rather than ImageView, so bind only accepts that class or a
   * subclass under R.id.ivPic.
   */
  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final ImageView ivPicTop;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvCancel and tvPay are typed as ShapeTextView. The layout must use that class for both IDs or
   * the casts in bind fail.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderInformation;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTxt;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTxt;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvPriceOrderTxt;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvPricePayTxt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTxt;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final View vStatusBar;

  /**
   * The thirty-two parameters must line up with the constructor call in bind. Most of them are
   * TextView, so exchanging two of them, such as tvPricePay and tvPriceOrder, still compiles but
   * leaves each field pointing at the other view.
   */
  public ScenicOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull XfermodeImageView ivPic, @NonNull ImageView ivPicTop,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvCountDown, @NonNull TextView tvName,
      @NonNull TextView tvOrderInformation, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTxt, @NonNull ShapeTextView tvPay, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTxt, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTxt,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOrder, @NonNull TextView tvPriceOrderTxt,
      @NonNull TextView tvPricePay, @NonNull TextView tvPricePayTxt, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTxt, @NonNull TextView tvTitle1,
      @NonNull TextView tvTopTip, @NonNull View vStatusBar) {
    // Stores the references as given, with no null or ownership checks.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicTop = ivPicTop;
    this.llOrderTime = llOrderTime;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
    this.tvOrderInformation = tvOrderInformation;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTxt = tvOrderNumTxt;
    this.tvPay = tvPay;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTxt = tvPayWayTxt;
    this.tvPhone = tvPhone;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvPrice = tvPrice;
    this.tvPriceOrder = tvPriceOrder;
    this.tvPriceOrderTxt = tvPriceOrderTxt;
    this.tvPricePay = tvPricePay;
    this.tvPricePayTxt = tvPricePayTxt;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTxt = tvTimeTxt;
    this.tvTitle1 = tvTitle1;
    this.tvTopTip = tvTopTip;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ScenicOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes yield no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. With true it would
    // return parent, and bind would search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_scenic_order_detail_hb, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the root was added to parent, the root stays attached there.
    return bind(root);
  }

  @NonNull
  public static ScenicOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path while id still holds
    // the ID that was searched last.
    missingId: {
      // Lookups follow field order, so when several IDs are absent only the earliest one is
      // reported. For example, with both clTop and tvStatus missing, clBottom is found, the break
      // happens with id set to R.id.clTop, and tvStatus is never searched.
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // The cast checks the class only after a view was found, so a wrong class under R.id.ivPic
      // gives ClassCastException rather than the missing-view message.
      XfermodeImageView ivPic = (XfermodeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPicTop;
      ImageView ivPicTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicTop == null) {
        break missingId;
      }

      id = R.id.llOrderTime;
      LinearLayout llOrderTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The view under R.id.nestedScrollView must be a NestedScrollView or subclass for this cast
      // to succeed.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // Same lookup pattern as the other children; only the cast target differs.
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderInformation;
      TextView tvOrderInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInformation == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumTxt;
      TextView tvOrderNumTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTxt == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPayWayTxt;
      TextView tvPayWayTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTxt == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTxt;
      TextView tvPhoneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      TextView tvPriceOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOrderTxt;
      TextView tvPriceOrderTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderTxt == null) {
        break missingId;
      }

      id = R.id.tvPricePay;
      TextView tvPricePay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tvPricePayTxt;
      TextView tvPricePayTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePayTxt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTxt;
      TextView tvTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      // vStatusBar is the one child taken as plain View without a cast, so any view type under
      // this ID passes.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The root must itself be a
      // ConstraintLayout or this cast throws before the binding exists.
      return new ScenicOrderDetailBinding((ConstraintLayout) rootView, clBottom, clTop, ivBack,
          ivPic, ivPicTop, llOrderTime, llTitle, nestedScrollView, rvList, tvCancel, tvCountDown,
          tvName, tvOrderInformation, tvOrderNum, tvOrderNumTxt, tvPay, tvPayWay, tvPayWayTxt,
          tvPhone, tvPhoneTxt, tvPrice, tvPriceOrder, tvPriceOrderTxt, tvPricePay, tvPricePayTxt,
          tvStatus, tvTime, tvTimeTxt, tvTitle1, tvTopTip, vStatusBar);
    }
    // Resources.getResourceName gives the package:type/entry form, so the message ends with the
    // missing view's ID name, e.g. id/tvTopTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind true on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
