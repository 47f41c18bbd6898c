/*
 * Gives typed, non-null access to the views of the activity_guide_order_detail layout. The inflate
 * overloads build the tree from that layout and pass its root to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves each child ID in turn and constructs the
 * binding only if all are present. Otherwise it throws, naming the first ID that could not be
 * found. The constructor only stores references, so all checking lives in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Final class exposing the views as public final fields, with getRoot as its one ViewBinding
 * method.
 */
public final class ActivityGuideOrderDetailBinding implements ViewBinding {
  /**
   * Filled from the view handed to bind after a cast, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field and ratingBar use widget types from outside the platform. bind assigns each lookup
   * result to the declared type, so a view of a different class under the same ID throws
   * ClassCastException there.
   */
  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final ImageView ivPicTop;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvRefund;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final View vLineRoute;

  @NonNull
  public final View vSpace;

  /**
   * Assigns each argument to the field of the same name and checks none of them. The non-null
   * guarantee therefore holds only for instances made by bind.
   */
  public ActivityGuideOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull XfermodeImageView ivPic, @NonNull ImageView ivPicTop,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView rvTag,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvComment, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvInvoice, @NonNull TextView tvName, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvRefund, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTip, @NonNull TextView tvUserName, @NonNull TextView tvUserNum,
      @NonNull View vLineRoute, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivPicTop = ivPicTop;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
    this.vLineRoute = vLineRoute;
    this.vSpace = vSpace;
  }

  /**
   * Returns the root ConstraintLayout captured at bind time, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, for callers that will
   * place the root themselves.
   */
  @NonNull
  public static ActivityGuideOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind expects. The
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_guide_order_detail, parent, false);
    // Attaching is done by hand, so a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideOrderDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each ID below is tried in field order, and the first failure jumps past the return to the
    // error path. For example, if every view up to tvDate is present but tvInvoice is missing, id
    // equals R.id.tvInvoice when the block is left. tvName and everything after it are never
    // looked up.
    missingId: {
      // id is assigned ahead of every lookup, so it always names the view being checked when a
      // break happens.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      XfermodeImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPicTop;
      ImageView ivPicTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      ShapeTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      ShapeTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNum;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.vLineRoute;
      View vLineRoute = ViewBindings.findChildViewById(rootView, id);
      if (vLineRoute == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast can still fail if the view passed to bind
      // is some other type.
      return new ActivityGuideOrderDetailBinding((ConstraintLayout) rootView, clTop, ivBack, ivPic,
          ivPicTop, ratingBar, rvTag, tvCancel, tvComment, tvDate, tvInvoice, tvName, tvOrderDate,
          tvOrderNumber, tvPhone, tvPrice, tvRefund, tvScore, tvStatus, tvTip, tvUserName,
          tvUserNum, vLineRoute, vSpace);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
