/*
 * Wraps the view tree of layout R.layout.activity_scenic_refund in an object with one final field
 * per required view. inflate builds the tree and calls bind, which looks up 16 child views by id
 * in a fixed order, casts each to its field's class and passes them with the root to the
 * constructor. bind throws if any lookup returns null, so it never returns a partly filled holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScenicRefundBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout there; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The only ShapeTextView field; the other tv fields are plain TextView, so the layout must use
   * ShapeTextView for this id.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMark1;

  @NonNull
  public final TextView tvMark2;

  @NonNull
  public final TextView tvMoneyTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTxt;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to the same-named field; 12 arguments are TextView, so the positional
   * call in bind must keep this order or views land in the wrong fields without a compile error.
   */
  public ScenicRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPic, @NonNull RecyclerView rvList, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvDes, @NonNull TextView tvMark1, @NonNull TextView tvMark2,
      @NonNull TextView tvMoneyTxt, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTxt, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvMark1 = tvMark1;
    this.tvMark2 = tvMark2;
    this.tvMoneyTxt = tvMoneyTxt;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvReasonTxt = tvReasonTxt;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ScenicRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's own layout params from the layout file are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent, and bind then runs with the root already
    // attached.
    View root = inflater.inflate(R.layout.activity_scenic_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicRefundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup and leaves the block at the first null, so later
    // views are not searched and the first missing one is the one reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rvList;
      // A view under this id that is not a RecyclerView fails the cast with a ClassCastException
      // instead of the missing-view exception.
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMark1;
      TextView tvMark1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark1 == null) {
        break missingId;
      }

      id = R.id.tvMark2;
      TextView tvMark2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark2 == null) {
        break missingId;
      }

      id = R.id.tvMoneyTxt;
      TextView tvMoneyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTxt == null) {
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

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTxt;
      TextView tvReasonTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTxt == null) {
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

      // Reached only when all 16 lookups succeeded; the root cast to ConstraintLayout fails for a
      // root of another class.
      return new ScenicRefundBinding((ConstraintLayout) rootView, ivBack, ivPic, rvList, tvConfirm,
          tvDes, tvMark1, tvMark2, tvMoneyTxt, tvName, tvPrice, tvReason, tvReasonTxt, tvTip1,
          tvTip2, tvTip3, tvTitle);
    }
    // Example: if every view through tvReason is found but tvReasonTxt is not, id is
    // R.id.tvReasonTxt and the message ends with a name of the form package:id/tvReasonTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
