/*
 * Inflates or wraps the app-update layout and exposes its eleven required child views as final
 * fields, with the root typed as ConstraintLayout. Both inflate overloads end in bind. bind looks
 * up each child by resource ID in a fixed order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first absent view. Once built, the
 * object holds no other state and none of its fields can be reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, already cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout midLL;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final TextView tvApksize;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpdateContent;

  public ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout midLL, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressRL, @NonNull LinearLayout statusLL,
      @NonNull TextView tvApksize, @NonNull TextView tvBrowser, @NonNull TextView tvDownload,
      @NonNull TextView tvUpdateContent) {
    this.root = rootView;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.midLL = midLL;
    this.progress = progress;
    this.progressRL = progressRL;
    this.statusLL = statusLL;
    this.tvApksize = tvApksize;
    this.tvBrowser = tvBrowser;
    this.tvDownload = tvDownload;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflater has no container to generate layout params for the
   * layout's root, and the returned view is detached.
   */
  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; the view
   * is added by hand afterwards when asked. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to a typed local, so a view whose class doesn't
   * match the field type fails with ClassCastException at that assignment instead of producing
   * null.
   */
  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is written just before each lookup, so after a break it still holds the ID that was not
    // found. Example: if iv_bottom and iv_close are found but iv_top is not, the block exits with
    // id equal to R.id.iv_top.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.midLL;
      LinearLayout midLL = ViewBindings.findChildViewById(rootView, id);
      if (midLL == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = ViewBindings.findChildViewById(rootView, id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, id);
      if (statusLL == null) {
        break missingId;
      }

      id = R.id.tv_apksize;
      TextView tvApksize = ViewBindings.findChildViewById(rootView, id);
      if (tvApksize == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // bound view's root is not a ConstraintLayout.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, ivBottom, ivClose, ivTop,
          midLL, progress, progressRL, statusLL, tvApksize, tvBrowser, tvDownload, tvUpdateContent);
    }
    // getResourceName gives the package:type/entry form, so the iv_top example yields a message
    // ending in :id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
