/*
 * Maps the activity_launcher layout to a ConstraintLayout root plus a ConvenientBanner and an
 * ImageView. Views are created by inflate or supplied to bind. bind checks cbBanner and then
 * ivPic, and stops at the first one that cannot be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, which bind calls only after all lookups
 * succeed.
 */
public final class LauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final ImageView ivPic;

  public LauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ConvenientBanner cbBanner,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result type of findChildViewById is inferred from this variable. A view that has this
      // id but an incompatible class therefore fails with ClassCastException, not the missing-view
      // error.
      id = R.id.cbBanner;
      ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new LauncherBinding((ConstraintLayout) rootView, cbBanner, ivPic);
    }
    // Converts the numeric id into its full resource name so the exception text identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
