/*
 * Inflates or wraps the settings layout and exposes twelve required child views under a
 * ConstraintLayout root as final fields. inflate forwards to bind. bind resolves each ID in turn,
 * from ivBack to vBgBottom, and constructs the binding only when every one is present. Otherwise
 * it throws with the first missing ID's resource name. Apart from these references, the binding
 * holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.valterex.ftzl.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the library SwitchButton, so the layout entry under ivSwitchCollect must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton ivSwitchCollect;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheClear;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotePrivate;

  @NonNull
  public final TextView tvPrivateDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type: bind requires only that some view with this ID exists.
   */
  @NonNull
  public final View vBgBottom;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwitchButton ivSwitchCollect, @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreement2, @NonNull TextView tvCache, @NonNull TextView tvCacheClear,
      @NonNull TextView tvLogoff, @NonNull TextView tvLogout, @NonNull TextView tvNotePrivate,
      @NonNull TextView tvPrivateDes, @NonNull TextView tvTitle, @NonNull View vBgBottom) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.ivSwitchCollect = ivSwitchCollect;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvCache = tvCache;
    this.tvCacheClear = tvCacheClear;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvNotePrivate = tvNotePrivate;
    this.tvPrivateDes = tvPrivateDes;
    this.tvTitle = tvTitle;
    this.vBgBottom = vBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the view is returned unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false; attaching happens
   * through addView, which throws if the flag is true and parent is null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Results are assigned to typed locals, so a layout view of the wrong class surfaces as
   * ClassCastException at its assignment, not as a missing-view error.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Because id is set before each lookup, the code after the block can report which one failed.
    // Example: with ivBack through tvCacheClear present and tvLogoff absent, id ends as
    // R.id.tvLogoff.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSwitchCollect;
      SwitchButton ivSwitchCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCollect == null) {
        break missingId;
      }

      id = R.id.tvAgreement1;
      TextView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tvAgreement2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvCacheClear;
      TextView tvCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheClear == null) {
        break missingId;
      }

      id = R.id.tvLogoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotePrivate;
      TextView tvNotePrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePrivate == null) {
        break missingId;
      }

      id = R.id.tvPrivateDes;
      TextView tvPrivateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBgBottom;
      View vBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBgBottom == null) {
        break missingId;
      }

      // Runs only when all twelve views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, ivSwitchCollect,
          tvAgreement1, tvAgreement2, tvCache, tvCacheClear, tvLogoff, tvLogout, tvNotePrivate,
          tvPrivateDes, tvTitle, vBgBottom);
    }
    // getResourceName yields package:type/entry, so the example above gives a message ending in
    // :id/tvLogoff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
