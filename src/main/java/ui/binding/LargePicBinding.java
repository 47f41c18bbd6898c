/*
 * Holds typed references to the views of the activity_largepic layout: a RelativeLayout root
 * containing a ConvenientBanner, a CircleProgressBar, two RelativeLayouts and an ImageView. The
 * inflate overloads inflate that layout and hand the root to bind. bind finds the five required
 * children in order and either builds the binding or throws for the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

import lib.progressbar.circleprogressbar.CircleProgressBar;
import lib.viewpager.banner.ConvenientBanner;

public final class LargePicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final ConvenientBanner cbPhoto;

  @NonNull
  public final CircleProgressBar cpbCountTime;

  @NonNull
  public final RelativeLayout downloadRL;

  @NonNull
  public final ImageView ivBack;

  /**
   * No null checks happen here; only bind ensures every argument was actually found in the layout.
   */
  public LargePicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRL,
      @NonNull ConvenientBanner cbPhoto, @NonNull CircleProgressBar cpbCountTime,
      @NonNull RelativeLayout downloadRL, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.backRL = backRL;
    this.cbPhoto = cbPhoto;
    this.cpbCountTime = cpbCountTime;
    this.downloadRL = downloadRL;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; attaching, when requested, happens
    // below, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_largepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargePicBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, on a null result, the break leaves the
    // failing id behind for the message. With no iv_back, for example, the four earlier lookups
    // pass and the error names iv_back.
    missingId: {
      id = R.id.backRL;
      RelativeLayout backRL = ViewBindings.findChildViewById(rootView, id);
      if (backRL == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      ConvenientBanner cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cpb_count_time;
      CircleProgressBar cpbCountTime = ViewBindings.findChildViewById(rootView, id);
      if (cpbCountTime == null) {
        break missingId;
      }

      id = R.id.downloadRL;
      RelativeLayout downloadRL = ViewBindings.findChildViewById(rootView, id);
      if (downloadRL == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must itself be a RelativeLayout or
      // the cast throws.
      return new LargePicBinding((RelativeLayout) rootView, backRL, cbPhoto, cpbCountTime,
          downloadRL, ivBack);
    }
    // Resolves the failing id to its package:id/name form so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
