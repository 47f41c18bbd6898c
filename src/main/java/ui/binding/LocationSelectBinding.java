/*
 * Binds the activity_location_select layout: inflate builds the tree and delegates to bind, which
 * resolves four required children under the root and then constructs the holder with them. Callers
 * then reach the ShapeEditText, ImageView, RecyclerView and TextView through final fields, and
 * getRoot returns the ConstraintLayout root.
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

import com.hjq.shape.view.ShapeEditText;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvTitle;

  public LocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvLocations, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvLocations = rvLocations;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    // Attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // etSearch is checked first, so it is the id reported when it and any later view are both
      // missing.
      ShapeEditText etSearch = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvLocations;
      RecyclerView rvLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LocationSelectBinding((ConstraintLayout) rootView, etSearch, ivBack, rvLocations,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows an
    // entry ending in id/etSearch rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
