/*
 * Binds R.layout.activity_guide_order to typed fields. inflate creates the view tree, bind finds
 * each of twenty-eight child views by ID, and the constructor stores them with the root, so
 * callers reach the views without their own lookups. bind checks the views one at a time in field
 * order and stops at the first missing one, so a single exception names only that ID even when
 * several are absent. Every field is final and assigned once. The binding holds references to the
 * live views, so changes made through a field act on the displayed view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class GuideOrderBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponsMore;

  @NonNull
  public final ImageView ivPromClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed ShapeLinearLayout, unlike the plain LinearLayout fields. findChildViewById returns a
   * generic type, so the view under R.id.llCoupons must be that class, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llCoupons;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserNum;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final ShapeTextView tvAsk;

  @NonNull
  public final ShapeTextView tvCoupons;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuideName;

  @NonNull
  public final ShapeTextView tvIntro;

  @NonNull
  public final ShapeTextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPromTip;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLineBottom;

  /**
   * Does no checking of its own. bind is the path that guarantees each argument was found, so
   * direct callers must supply non-null views in this exact parameter order.
   */
  public GuideOrderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etUserName, @NonNull EditText etUserNum, @NonNull ImageView ivBack,
      @NonNull ImageView ivCouponsMore, @NonNull ImageView ivPromClose,
      @NonNull LinearLayout llBottom, @NonNull ShapeLinearLayout llCoupons,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPromo, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserNum,
      @NonNull RecyclerView rvPromo, @NonNull ShapeTextView tvAsk, @NonNull ShapeTextView tvCoupons,
      @NonNull TextView tvDate, @NonNull TextView tvGuideName, @NonNull ShapeTextView tvIntro,
      @NonNull ShapeTextView tvOrder, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull TextView tvPromTip, @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.etUserNum = etUserNum;
    this.ivBack = ivBack;
    this.ivCouponsMore = ivCouponsMore;
    this.ivPromClose = ivPromClose;
    this.llBottom = llBottom;
    this.llCoupons = llCoupons;
    this.llPhone = llPhone;
    this.llPromo = llPromo;
    this.llTop = llTop;
    this.llUserName = llUserName;
    this.llUserNum = llUserNum;
    this.rvPromo = rvPromo;
    this.tvAsk = tvAsk;
    this.tvCoupons = tvCoupons;
    this.tvDate = tvDate;
    this.tvGuideName = tvGuideName;
    this.tvIntro = tvIntro;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPromTip = tvPromTip;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout instead of the View that ViewBinding requires, so
    // callers get the root type without casting.
    return rootView;
  }

  @NonNull
  public static GuideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached, and the layout params declared on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root's layout params are generated from parent
    // while the root stays unattached until the step below.
    View root = inflater.inflate(R.layout.activity_guide_order, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root joins parent with the params computed above; parent must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's ID.
    // This skips the return and reaches the throw below.
    missingId: {
      id = R.id.etPhone;
      // findChildViewById looks only among rootView's descendants, not at rootView itself; null
      // means nothing in the tree carries this ID.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserNum;
      EditText etUserNum = ViewBindings.findChildViewById(rootView, id);
      if (etUserNum == null) {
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

      id = R.id.ivPromClose;
      ImageView ivPromClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      // Same generic lookup as the others, but the assignment to ShapeLinearLayout adds a type
      // check that the LinearLayout fields do not have.
      ShapeLinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llUserNum;
      LinearLayout llUserNum = ViewBindings.findChildViewById(rootView, id);
      if (llUserNum == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      // A RecyclerView found here still has no adapter or layout manager; the binding only locates
      // it.
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      ShapeTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      ShapeTextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGuideName;
      TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ShapeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      ShapeTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      // Last lookup. The lookup order matches the field and constructor order, and all three must
      // stay in step when a view is added or removed.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new GuideOrderBinding((ConstraintLayout) rootView, etPhone, etUserName, etUserNum,
          ivBack, ivCouponsMore, ivPromClose, llBottom, llCoupons, llPhone, llPromo, llTop,
          llUserName, llUserNum, rvPromo, tvAsk, tvCoupons, tvDate, tvGuideName, tvIntro, tvOrder,
          tvPrice, tvPriceTip, tvPromTip, tvSubmit, tvTip, tvTitle, vBg, vLineBottom);
    }
    // Reached only through a break, with id naming the missing view. getResourceName gives the
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // com.valterex.ftzl:id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no throws
    // clause, and callers see the failure at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
