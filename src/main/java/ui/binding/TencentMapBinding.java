/*
 * Binds its layout's ConstraintLayout root and six required children into final fields. inflate
 * builds the tree and passes the root to bind, which looks up the children by id in a fixed order
 * and returns an instance only when all six are found. The first absent id breaks out and is named
 * in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * Tencent Map page root binding.
 */
public final class TencentMapBinding implements ViewBinding {
  /**
   * Set from bind's cast of the view it receives, so that view must be a ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clBottom;

  /**
   * Only the container is bound; nothing is placed in it here.
   */
  @NonNull public final FrameLayout flFrag;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivLocation;

  @NonNull public final ImageView ivNav;

  @NonNull public final TextView tvName;

  public TencentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull FrameLayout flFrag, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNav, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flFrag = flFrag;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivNav = ivNav;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TencentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TencentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the new root rather than the parent; the
    // parent, if any, still builds its layout params.
    View root = inflater.inflate(R.layout.activity_tencent_map, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TencentMapBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      // The order is clBottom, flFrag, ivBack, ivLocation, ivNav, tvName; if ivBack and tvName
      // were both absent, the message names ivBack.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.flFrag;
      FrameLayout flFrag = ViewBindings.findChildViewById(rootView, id);
      if (flFrag == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The result is cast to TextView here; a view under R.id.tvName that is not a TextView
      // throws ClassCastException instead of reaching the null check.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TencentMapBinding((ConstraintLayout) rootView, clBottom, flFrag, ivBack,
          ivLocation, ivNav, tvName);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
