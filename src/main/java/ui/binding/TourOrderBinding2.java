/*
 * Gives typed access to the views of the activity_tour_order layout through fourteen child fields
 * plus the ConstraintLayout root. inflate builds the tree from that layout and passes it to bind.
 * bind searches for each child id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it passes every view to the constructor, and getRoot hands
 * back the root bind received.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class TourOrderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout, while clTop below is the shape library's ShapeConstraintLayout;
   * bind's assignments cast to these exact types.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCustomerNum;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final RecyclerView rvTrip;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ShapeView, so the layout must use that class under vTopBg or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView vTopBg;

  /**
   * Stores each view unchecked. Seven arguments are plain TextViews and two are RecyclerViews, so
   * swapped arguments would still compile; the order must match the fields.
   */
  public TourOrderBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPrice,
      @NonNull ShapeConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCustomerNum, @NonNull RecyclerView rvResources,
      @NonNull RecyclerView rvTrip, @NonNull TextView tvCustomerNum, @NonNull TextView tvDetail,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ShapeView vTopBg) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llCustomerNum = llCustomerNum;
    this.rvResources = rvResources;
    this.rvTrip = rvTrip;
    this.tvCustomerNum = tvCustomerNum;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvSelectNum = tvSelectNum;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false; the returned root belongs to no
   * view tree.
   */
  @NonNull
  public static TourOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; the false flag stops
    // it attaching, which the next step does by hand when asked.
    View root = inflater.inflate(R.layout.activity_tour_order, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TourOrderBinding2 bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; id then names it.
    int id;
    // Example: with clPrice through tvPrice present and tvSelectNum missing, the block breaks with
    // id set to R.id.tvSelectNum, and tvSubmit, tvTip, tvTitle and vTopBg are never searched.
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clTop;
      ShapeConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCustomerNum;
      LinearLayout llCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerNum == null) {
        break missingId;
      }

      id = R.id.rvResources;
      RecyclerView rvResources = ViewBindings.findChildViewById(rootView, id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.rvTrip;
      RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvTrip == null) {
        break missingId;
      }

      id = R.id.tvCustomerNum;
      TextView tvCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNum == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // Assigning to ShapeTextView casts the found view, so a plain TextView under this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.vTopBg;
      ShapeView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; rootView must be a ConstraintLayout or the cast
      // throws.
      return new TourOrderBinding2((ConstraintLayout) rootView, clPrice, clTop, ivBack,
          llCustomerNum, rvResources, rvTrip, tvCustomerNum, tvDetail, tvPrice, tvSelectNum,
          tvSubmit, tvTip, tvTitle, vTopBg);
    }
    // Runs only after a break. The resource name makes the message identify the absent view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
