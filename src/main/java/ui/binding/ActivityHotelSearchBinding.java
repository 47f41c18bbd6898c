/*
 * Gives typed access to the views of the activity_hotel_search layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the tree and pass its root to bind, which runs
 * twelve child lookups in alphabetical order of the field names. That order matches the
 * constructor's argument order. bind stops at the first miss, so a caller gets either a binding
 * with every field set or an exception that names one id. Several of the views are types from the
 * shape library, and nothing here does more with them than find and store them.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.valterex.ftzl.R;

public final class ActivityHotelSearchBinding implements ViewBinding {
  /**
   * This is the tree's root as passed to bind, not found by id. It is a different view from
   * clSearchInput, which is a ConstraintLayout child found through R.id.clSearchInput.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchInput;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelEt;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsvSearch;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a view of any class carrying the vBg id passes the lookup.
   */
  @NonNull
  public final View vBg;

  /**
   * Takes every view as given and stores it unchecked. bind is the path that guarantees none is
   * null, so code building an instance directly must supply real views itself.
   */
  public ActivityHotelSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchInput, @NonNull ShapeEditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelEt, @NonNull ShapeLinearLayout llSearch,
      @NonNull NestedScrollView nsvSearch, @NonNull RecyclerView rvIndex,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvCancel, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clSearchInput = clSearchInput;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelEt = ivDelEt;
    this.llSearch = llSearch;
    this.nsvSearch = nsvSearch;
    this.rvIndex = rvIndex;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that supplies no parent and never attaches, for callers that attach the returned
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root with the parent's layout
    // params without adding it. The separate addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // All twelve lookups must succeed for the return at the end of this block to be reached. Any
    // null breaks out with id left at the failing id, and the lookups after it are skipped, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.clSearchInput;
      ConstraintLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clSearchInput == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelEt;
      ImageView ivDelEt = ViewBindings.findChildViewById(rootView, id);
      if (ivDelEt == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ShapeLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsvSearch;
      NestedScrollView nsvSearch = ViewBindings.findChildViewById(rootView, id);
      if (nsvSearch == null) {
        break missingId;
      }

      id = R.id.rvIndex;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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
      // vBg is checked last, so if it and an earlier view were both absent, the message would name
      // the earlier one.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Casts the root rather than looking it up. A layout whose root is not a ConstraintLayout
      // throws ClassCastException here even when every child was found.
      return new ActivityHotelSearchBinding((ConstraintLayout) rootView, clSearchInput, etSearch,
          ivBack, ivDelEt, llSearch, nsvSearch, rvIndex, rvSearch, tvCancel, tvTip, tvTitle, vBg);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
