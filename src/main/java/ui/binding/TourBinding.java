/*
 * Binds R.layout.activity_tour to seventeen typed child views, seven of them RecyclerViews, plus
 * the ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up each
 * view by ID in field order and hands them all to the constructor. A missing view ends the lookups
 * at once, and its ID is reported in a NullPointerException. A successful bind yields final fields
 * that reference the tree's live views.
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

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class TourBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared LinearLayout, so the view under R.id.clSearchInput must be a LinearLayout or
   * subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clSearchInput;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llConditionBtn;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final RecyclerView rvFrom;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvTour;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The one ShapeTextView field. Its lookup result is checked against that class, while the other
   * text fields only need to be TextViews.
   */
  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class with this ID passes bind.
   */
  @NonNull
  public final View vCondition;

  /**
   * Assigns without validation; bind is what ensures each argument was found, and direct callers
   * must follow this parameter order.
   */
  public TourBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clSearchInput,
      @NonNull ConstraintLayout clStar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llConditionBtn,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvConditions,
      @NonNull RecyclerView rvFrom, @NonNull RecyclerView rvSort, @NonNull RecyclerView rvStar,
      @NonNull RecyclerView rvTour, @NonNull RecyclerView rvType, @NonNull TextView tvConfirm,
      @NonNull ShapeTextView tvReset, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull View vCondition) {
    this.rootView = rootView;
    this.clSearchInput = clSearchInput;
    this.clStar = clStar;
    this.ivBack = ivBack;
    this.llCondition = llCondition;
    this.llConditionBtn = llConditionBtn;
    this.rvBanner = rvBanner;
    this.rvConditions = rvConditions;
    this.rvFrom = rvFrom;
    this.rvSort = rvSort;
    this.rvStar = rvStar;
    this.rvTour = rvTour;
    this.rvType = rvType;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.vCondition = vCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout, narrowing ViewBinding's View return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static TourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree is built detached, without the XML root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each null lookup breaks out with id set to that view's ID, which bypasses the return and
    // reaches the throw.
    missingId: {
      id = R.id.clSearchInput;
      // findChildViewById searches rootView's descendants, not rootView itself. The generic result
      // is cast on assignment, so a view of the wrong class throws here rather than returning
      // null.
      LinearLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clSearchInput == null) {
        break missingId;
      }

      id = R.id.clStar;
      ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
      if (clStar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.llConditionBtn;
      LinearLayout llConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (llConditionBtn == null) {
        break missingId;
      }

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvConditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.rvFrom;
      RecyclerView rvFrom = ViewBindings.findChildViewById(rootView, id);
      if (rvFrom == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.rvStar;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.rvTour;
      RecyclerView rvTour = ViewBindings.findChildViewById(rootView, id);
      if (rvTour == null) {
        break missingId;
      }

      id = R.id.rvType;
      // Seventh and last RecyclerView lookup. Like the others, it only finds the view and sets no
      // adapter or layout manager.
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCondition;
      View vCondition = ViewBindings.findChildViewById(rootView, id);
      if (vCondition == null) {
        break missingId;
      }

      // Reached only when all seventeen views are present. The argument order must match the
      // constructor, and the cast requires the root to be a ConstraintLayout.
      return new TourBinding((ConstraintLayout) rootView, clSearchInput, clStar, ivBack, llCondition,
          llConditionBtn, rvBanner, rvConditions, rvFrom, rvSort, rvStar, rvTour, rvType, tvConfirm,
          tvReset, tvStar, tvTitle, vCondition);
    }
    // id holds the first missing view. The message carries its package:type/entry name, e.g.
    // com.valterex.ftzl:id/rvTour.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads carry no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
