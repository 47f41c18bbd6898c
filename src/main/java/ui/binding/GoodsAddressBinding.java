/*
 * Wraps the views of the activity_goods_address layout: inflate builds the view tree from that
 * layout and hands its root to bind, which looks up six required children by id and passes them
 * with the root to the constructor. The resulting object exposes each looked-up view as a final
 * field, and getRoot returns the ConstraintLayout at the top of the tree. A layout lacking any of
 * those ids makes bind throw instead of returning a partial binding.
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

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 商品地址界面视图绑定
 */
public final class GoodsAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each argument
   * was found, since the NonNull annotations are not enforced at run time.
   */
  public GoodsAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Lookups run in this fixed order, so if both tvConfirm and tvTitle were absent the
      // exception would name tvConfirm, the earlier one.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new GoodsAddressBinding((ConstraintLayout) rootView, ivBack, llTitle, rvList,
          tvConfirm, tvTitle, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
