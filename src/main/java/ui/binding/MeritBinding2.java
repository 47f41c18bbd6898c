/*
 * Wraps the view tree of layout R.layout.activity_merit: inflate builds the tree and calls bind,
 * which looks up ten child views by id in a fixed order and passes them with the root to the
 * constructor. bind throws instead of returning when any of them is absent, so a holder from bind
 * has every field set. vNav1, vNav2 and vNavBg1 are kept as plain View and are not cast.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeritBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNav1;

  @NonNull
  public final ImageView ivNav2;

  @NonNull
  public final LinearLayout llBottomNavBg;

  @NonNull
  public final TextView tvNav1;

  @NonNull
  public final TextView tvNav2;

  @NonNull
  public final View vNav1;

  @NonNull
  public final View vNav2;

  @NonNull
  public final View vNavBg1;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores each argument in the field of the same name; bind passes them by position, and several
   * share a type, so its argument order must match this list.
   */
  public MeritBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNav1, @NonNull ImageView ivNav2, @NonNull LinearLayout llBottomNavBg,
      @NonNull TextView tvNav1, @NonNull TextView tvNav2, @NonNull View vNav1, @NonNull View vNav2,
      @NonNull View vNavBg1, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNav1 = ivNav1;
    this.ivNav2 = ivNav2;
    this.llBottomNavBg = llBottomNavBg;
    this.tvNav1 = tvNav1;
    this.tvNav2 = tvNav2;
    this.vNav1 = vNav1;
    this.vNav2 = vNav2;
    this.vNavBg1 = vNavBg1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeritBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params written on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeritBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeritBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNav1;
      ImageView ivNav1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNav1 == null) {
        break missingId;
      }

      id = R.id.ivNav2;
      ImageView ivNav2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNav2 == null) {
        break missingId;
      }

      id = R.id.llBottomNavBg;
      LinearLayout llBottomNavBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavBg == null) {
        break missingId;
      }

      id = R.id.tvNav1;
      TextView tvNav1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNav1 == null) {
        break missingId;
      }

      id = R.id.tvNav2;
      TextView tvNav2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNav2 == null) {
        break missingId;
      }

      id = R.id.vNav1;
      // Plain View lookups skip the cast, so any view class under these ids is accepted.
      View vNav1 = ViewBindings.findChildViewById(rootView, id);
      if (vNav1 == null) {
        break missingId;
      }

      id = R.id.vNav2;
      View vNav2 = ViewBindings.findChildViewById(rootView, id);
      if (vNav2 == null) {
        break missingId;
      }

      id = R.id.vNavBg1;
      View vNavBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vNavBg1 == null) {
        break missingId;
      }

      id = R.id.vp;
      // A view under this id that is not a ViewPager2 fails the cast with a ClassCastException
      // rather than the exception below.
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new MeritBinding2((ConstraintLayout) rootView, ivBack, ivNav1, ivNav2, llBottomNavBg,
          tvNav1, tvNav2, vNav1, vNav2, vNavBg1, vp);
    }
    // Example: if ivBack, ivNav1 and ivNav2 are found but llBottomNavBg is not, the message names
    // it in the form package:id/llBottomNavBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
