/*
 * Binds the activity_main layout to typed fields under a ConstraintLayout root. These are four
 * image, text and plain-view groups numbered 1 to 4, a bottom background LinearLayout, vNavBg1 and
 * the ViewPager2 vp. The inflate overloads inflate the layout and delegate to bind, which resolves
 * the fifteen children in declaration order and builds the binding only when each one is present.
 * A missing child stops the search and raises a NullPointerException carrying that child's
 * resource name. A child of the wrong class raises ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valterex.ftzl.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNav1;

  @NonNull
  public final ImageView ivNav2;

  @NonNull
  public final ImageView ivNav3;

  @NonNull
  public final ImageView ivNav4;

  @NonNull
  public final LinearLayout llBottomNavBg;

  @NonNull
  public final TextView tvNav1;

  @NonNull
  public final TextView tvNav2;

  @NonNull
  public final TextView tvNav3;

  @NonNull
  public final TextView tvNav4;

  @NonNull
  public final View vNav1;

  @NonNull
  public final View vNav2;

  @NonNull
  public final View vNav3;

  @NonNull
  public final View vNav4;

  @NonNull
  public final View vNavBg1;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Argument order must match the constructor call in bind exactly. Many parameters share a type,
   * so swapping tvNav2 and tvNav3, for example, would still compile but wire each field to the
   * other view.
   */
  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNav1,
      @NonNull ImageView ivNav2, @NonNull ImageView ivNav3, @NonNull ImageView ivNav4,
      @NonNull LinearLayout llBottomNavBg, @NonNull TextView tvNav1, @NonNull TextView tvNav2,
      @NonNull TextView tvNav3, @NonNull TextView tvNav4, @NonNull View vNav1, @NonNull View vNav2,
      @NonNull View vNav3, @NonNull View vNav4, @NonNull View vNavBg1, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivNav1 = ivNav1;
    this.ivNav2 = ivNav2;
    this.ivNav3 = ivNav3;
    this.ivNav4 = ivNav4;
    this.llBottomNavBg = llBottomNavBg;
    this.tvNav1 = tvNav1;
    this.tvNav2 = tvNav2;
    this.tvNav3 = tvNav3;
    this.tvNav4 = tvNav4;
    this.vNav1 = vNav1;
    this.vNav2 = vNav2;
    this.vNav3 = vNav3;
    this.vNav4 = vNav4;
    this.vNavBg1 = vNavBg1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout_ attributes produce no layout parameters, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, because attaching through it would return parent instead
    // of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id pointing at the
    // absent view. For example, if ivNav3 is missing: ivNav1 and ivNav2 are found, the break
    // happens with id equal to R.id.ivNav3, and tvNav1 onward are never checked.
    missingId: {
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

      id = R.id.ivNav3;
      ImageView ivNav3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNav3 == null) {
        break missingId;
      }

      id = R.id.ivNav4;
      ImageView ivNav4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNav4 == null) {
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

      id = R.id.tvNav3;
      TextView tvNav3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNav3 == null) {
        break missingId;
      }

      id = R.id.tvNav4;
      TextView tvNav4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNav4 == null) {
        break missingId;
      }

      id = R.id.vNav1;
      // vNav1 to vNav4 and vNavBg1 are taken as plain View without a cast, so any widget type
      // under those IDs passes.
      View vNav1 = ViewBindings.findChildViewById(rootView, id);
      if (vNav1 == null) {
        break missingId;
      }

      id = R.id.vNav2;
      View vNav2 = ViewBindings.findChildViewById(rootView, id);
      if (vNav2 == null) {
        break missingId;
      }

      id = R.id.vNav3;
      View vNav3 = ViewBindings.findChildViewById(rootView, id);
      if (vNav3 == null) {
        break missingId;
      }

      id = R.id.vNav4;
      View vNav4 = ViewBindings.findChildViewById(rootView, id);
      if (vNav4 == null) {
        break missingId;
      }

      id = R.id.vNavBg1;
      View vNavBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vNavBg1 == null) {
        break missingId;
      }

      id = R.id.vp;
      // Requires a ViewPager2 (or subclass) under R.id.vp. Another class here gives
      // ClassCastException, not the missing-view message.
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, and only if the root is a
      // ConstraintLayout.
      return new MainBinding((ConstraintLayout) rootView, ivNav1, ivNav2, ivNav3, ivNav4,
          llBottomNavBg, tvNav1, tvNav2, tvNav3, tvNav4, vNav1, vNav2, vNav3, vNav4, vNavBg1, vp);
    }
    // Converts the numeric ID into its package:type/entry name so the message identifies the
    // layout ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
