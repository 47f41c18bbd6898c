/*
 * Inflates or wraps the goods-order-list layout and exposes a back image, two RecyclerViews, a
 * title and a line view under a ConstraintLayout root. inflate leads to bind. bind resolves each
 * child by ID in order and either constructs the binding or throws naming the first missing ID.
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

import com.valterex.ftzl.R;

public final class ActivityMyGoodsOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Found separately from rvList by its own ID; bind only locates both lists and sets neither
   * adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  public ActivityMyGoodsOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag,
      @NonNull TextView tvTitle, @NonNull View vLineTop) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Null parent means no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityMyGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityMyGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_goods_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoodsOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id records the ID of the lookup in progress, so a break leaves it naming the absent view;
    // e.g. a missing rvTag leaves R.id.rvTag.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMyGoodsOrderListBinding((ConstraintLayout) rootView, ivBack, rvList, rvTag,
          tvTitle, vLineTop);
    }
    // Resolves the leftover id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
