/*
 * Holds typed references to the sixteen child views of the activity_guide_add_comment layout,
 * beneath a ConstraintLayout root. The children include a scroll view, an edit text, two rating
 * bars, two lists, an image and several texts. Either inflate overload creates the tree and
 * forwards it to bind. bind resolves every child by id in a fixed order and returns a filled
 * holder. If any child is absent, bind throws instead, so a returned instance never carries a null
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityGuideAddCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeEditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final MaterialRatingBar ratingBarEdit;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvTagAdd;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineRoute;

  /**
   * Assigns every view without validation. A direct caller must supply non-null views itself,
   * because only bind checks them.
   */
  public ActivityGuideAddCommentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTop, @NonNull ShapeEditText etComment, @NonNull ImageView ivBack,
      @NonNull XfermodeImageView ivPic, @NonNull NestedScrollView nsv,
      @NonNull MaterialRatingBar ratingBar, @NonNull MaterialRatingBar ratingBarEdit,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvTagAdd, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vLineRoute) {
    this.root = root;
    this.clTop = clTop;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.nsv = nsv;
    this.ratingBar = ratingBar;
    this.ratingBarEdit = ratingBarEdit;
    this.rvTag = rvTag;
    this.rvTagAdd = rvTagAdd;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vLineRoute = vLineRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuideAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; parent only
    // shapes its layout params. When attachToParent is true the view is added manually below, and
    // a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_guide_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with clTop. Only the first missing id is reported, even
    // if several later ones are also absent, because each failure breaks out immediately.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etComment;
      // The lookup's result type comes from the assigned variable. A view with this id but an
      // unrelated class would raise ClassCastException here rather than take the missing-view
      // path.
      ShapeEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // ratingBar and ratingBarEdit are separate MaterialRatingBar views with distinct ids, and
      // both must be present for binding to succeed.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarEdit;
      MaterialRatingBar ratingBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarEdit == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvTagAdd;
      RecyclerView rvTagAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvTagAdd == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      id = R.id.vLineRoute;
      View vLineRoute = ViewBindings.findChildViewById(rootView, id);
      if (vLineRoute == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that type. The check
      // happens only after all sixteen children are found.
      return new ActivityGuideAddCommentBinding((ConstraintLayout) rootView, clTop, etComment,
          ivBack, ivPic, nsv, ratingBar, ratingBarEdit, rvTag, rvTagAdd, tvComment, tvDate, tvName,
          tvScore, tvTip, tvTitle, vLineRoute);
    }
    // For example, if tvScore is missing, id was last set to R.id.tvScore before the break. The
    // exception text then reads "Missing required view with ID: " followed by that id's
    // package:id/tvScore style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
