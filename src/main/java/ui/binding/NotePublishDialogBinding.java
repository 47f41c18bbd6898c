/*
 * Binds the root and six required child views of one layout, three ImageViews and three TextViews,
 * whose root is a ShapeConstraintLayout. inflate produces the tree and defers to bind, which
 * resolves each id once and either returns a full binding or throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotePublishDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Fields are set exactly as given; bind is what ensures none of them is null.
   */
  public NotePublishDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull ImageView ivVideo,
      @NonNull TextView tvPic, @NonNull TextView tvTitle, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.tvPic = tvPic;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotePublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotePublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.dialog_note_publish, parent, false);
    // A null parent with the flag true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivClose through tvVideo in that order, and throws NullPointerException for the first
   * one missing.
   */
  @NonNull
  public static NotePublishDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ShapeConstraintLayout.
      return new NotePublishDialogBinding((ShapeConstraintLayout) rootView, ivClose, ivPic, ivVideo,
          tvPic, tvTitle, tvVideo);
    }
    // Example: with ivPic missing, ivClose is found, id is left at R.id.ivPic, and the message
    // names ivPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
