/*
 * Inflates or wraps the goods-refund layout and holds its sixteen required child views plus a
 * ConstraintLayout root as final fields. Both inflate overloads delegate to bind. bind checks the
 * children one by one in declaration order and builds the object only when all are present. A
 * failed lookup jumps out of a labelled block to code that names the missing ID in a
 * NullPointerException. The binding keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

public final class ActivityGoodsRefundBinding implements ViewBinding {
  /**
   * Same object as the rootView passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMinus;

  /**
   * Found with this exact library class, so the layout entry under ivPic must be an
   * XfermodeImageView or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Like tvNum, this is typed as ShapeTextView rather than TextView, so the layout must declare
   * that class for both IDs.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceTxt;

  @NonNull
  public final TextView tvSbuName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under vLine satisfies bind; only its presence is required.
   */
  @NonNull
  public final View vLine;

  public ActivityGoodsRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMinus, @NonNull XfermodeImageView ivPic, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llReason, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvName, @NonNull ShapeTextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundPriceTxt, @NonNull TextView tvSbuName, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.ivMinus = ivMinus;
    this.ivPic = ivPic;
    this.ivPlus = ivPlus;
    this.llReason = llReason;
    this.tvConfirm = tvConfirm;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTxt = tvRefundPriceTxt;
    this.tvSbuName = tvSbuName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attach, which leaves the root's layout params unresolved
   * and the view unattached.
   */
  @NonNull
  public static ActivityGoodsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater; the view is attached with addView afterwards,
   * which needs a non-null parent whenever the flag is true.
   */
  @NonNull
  public static ActivityGoodsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so when several views are absent only the first one in
   * that order is reported.
   */
  @NonNull
  public static ActivityGoodsRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup and read after the block, which is how the failure path
    // knows which view was missing. Example: ivBack through tvName present but tvNum absent leaves
    // id at R.id.tvNum.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPic;
      XfermodeImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundPriceTxt;
      TextView tvRefundPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvSbuName;
      TextView tvSbuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSbuName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null; the cast of rootView fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGoodsRefundBinding((ConstraintLayout) rootView, ivBack, ivMinus, ivPic,
          ivPlus, llReason, tvConfirm, tvMoneyUnit, tvName, tvNum, tvPrice, tvReason, tvRefundPrice,
          tvRefundPriceTxt, tvSbuName, tvTitle, vLine);
    }
    // Turns the leftover id into its package:type/entry name, e.g. one ending in :id/tvNum for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
