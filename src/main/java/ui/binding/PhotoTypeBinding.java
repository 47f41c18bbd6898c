/*
 * Binds the dialog_photo_type layout, whose root is a LinearLayout holding four required
 * TextViews; inflate creates the tree, and bind looks the TextViews up and hands them to the
 * constructor. Each lookup must succeed before the object is built, so a binding returned by bind
 * or inflate holds no null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDcim;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only assigns; the four TextViews are expected to be descendants of rootView, as bind ensures.
   */
  public PhotoTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvDcim, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDcim = tvDcim;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the view is added to parent below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvCamera;
      // Each child is cast to TextView, so a layout that puts a different view type under one of
      // these ids throws ClassCastException instead of reaching the missing-id path.
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDcim;
      TextView tvDcim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDcim == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      return new PhotoTypeBinding((LinearLayout) rootView, tvCamera, tvCancel, tvDcim, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
