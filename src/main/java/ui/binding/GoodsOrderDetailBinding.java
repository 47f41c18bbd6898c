/*
 * Gives typed access to the root ConstraintLayout of the activity_goods_order_detail layout and
 * twenty-eight views inside it, among them a RecyclerView, ShapeTextView and ShapeLinearLayout
 * views, and two plain View fields. Callers create it with one of the inflate overloads, which
 * inflate the layout and delegate to bind, or they call bind directly on a tree they already
 * inflated. bind resolves the views one at a time in a fixed order and constructs the object only
 * after all twenty-eight are found, so every field of a returned instance refers to a view in that
 * tree. If any lookup fails, bind throws NullPointerException carrying the resource name of the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class GoodsOrderDetailBinding implements ViewBinding {
  /**
   * The root is kept with its concrete ConstraintLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicTip;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Unlike ll1 to ll4, this field is typed ShapeLinearLayout, so the view with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ShapeLinearLayout ll5;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvFreightCharges;

  @NonNull
  public final ShapeTextView tvLogistics;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final ShapeTextView tvReceipt;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToPay;

  /**
   * The two View fields accept any view class; using more than View methods on them needs a cast
   * by the caller.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vListBg;

  /**
   * Assigns the arguments as given without checking them, so a binding built here directly skips
   * the id checks that bind performs.
   */
  public GoodsOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicTip, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull ShapeLinearLayout ll5, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull TextView tvAddress, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvFreightCharges, @NonNull ShapeTextView tvLogistics,
      @NonNull TextView tvNumber, @NonNull TextView tvNumber1, @NonNull TextView tvPayWay,
      @NonNull TextView tvPriceOrder, @NonNull TextView tvPricePay,
      @NonNull ShapeTextView tvReceipt, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDes, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvToPay, @NonNull View vLineBottom, @NonNull View vListBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicTip = ivPicTip;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvFreightCharges = tvFreightCharges;
    this.tvLogistics = tvLogistics;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvPayWay = tvPayWay;
    this.tvPriceOrder = tvPriceOrder;
    this.tvPricePay = tvPricePay;
    this.tvReceipt = tvReceipt;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.vLineBottom = vLineBottom;
    this.vListBg = vListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the parent produce
    // the root's layout parameters. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a null check breaks out of the labeled block
      // it still holds the id that failed. The code after the block turns that id into the error
      // message.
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

      id = R.id.ivPicTip;
      ImageView ivPicTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTip == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      // findChildViewById returns the declared type, so a view under ll5 that is not a
      // ShapeLinearLayout throws ClassCastException here instead of being reported as missing.
      ShapeLinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFreightCharges;
      TextView tvFreightCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCharges == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      ShapeTextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvPricePay;
      TextView tvPricePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      ShapeTextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Lookups run in this fixed order and stop at the first null. With both tvTime and tvTitle
      // missing, only tvTime is reported; a second run after restoring it would then report
      // tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      ShapeTextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // This is the last lookup, so the constructor below runs only after all twenty-eight checks
      // have passed.
      id = R.id.vListBg;
      View vListBg = ViewBindings.findChildViewById(rootView, id);
      if (vListBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. A root of any other type throws
      // ClassCastException even when every child was found.
      return new GoodsOrderDetailBinding((ConstraintLayout) rootView, ivBack, ivPic, ivPicTip, ll1,
          ll2, ll3, ll4, ll5, llBottom, rvList, tvAddress, tvCancel, tvFreightCharges, tvLogistics,
          tvNumber, tvNumber1, tvPayWay, tvPriceOrder, tvPricePay, tvReceipt, tvRemark, tvStatus,
          tvStatusDes, tvTime, tvTitle, tvToPay, vLineBottom, vListBg);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/tvRemark when tvRemark was the first missing view. That name is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
