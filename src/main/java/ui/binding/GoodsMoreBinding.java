/*
 * Wraps the goods-more layout, whose root is a ConstraintLayout, and exposes a back image, a list
 * container, two RecyclerViews and a title as typed final fields. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each required
 * child by id and calls the constructor only when all five are found, so every field of a returned
 * instance is set.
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

import com.valterex.ftzl.R;

public final class GoodsMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  public GoodsMoreBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull LinearLayout llList, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.llList = llList;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is left detached and the caller adds getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_goods_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, R.id.llList);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, R.id.rvTag);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new GoodsMoreBinding((ConstraintLayout) rootView, ivBack, llList, rvList, rvTag,
          tvTitle);
    }
    // id still holds the id whose lookup failed. For example, with ivBack found but llList absent,
    // the message carries the full resource name of llList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
