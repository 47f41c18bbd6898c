/*
 * Binds the root and eight required child views of one layout, among them a CropImageView, into
 * final typed fields. inflate builds the tree from the layout resource and delegates to bind. bind
 * resolves each id once and either returns a complete binding or throws, and callers then reach
 * the views through the fields and getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetix.glide.costumcrop.CropImageView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CropImageView ivSrc;

  @NonNull
  public final RelativeLayout leftRL;

  @NonNull
  public final RelativeLayout rightRL;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * No null checks here; bind passes only views it has found, and direct callers must keep that
   * rule.
   */
  public ImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull CropImageView ivSrc, @NonNull RelativeLayout leftRL,
      @NonNull RelativeLayout rightRL, @NonNull RelativeLayout rlTop, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSrc = ivSrc;
    this.leftRL = leftRL;
    this.rightRL = rightRL;
    this.rlTop = rlTop;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent applies parent's layout params to the root
    // before any add.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first id not found beneath rootView; views found before it are discarded,
   * and no binding is returned.
   */
  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Assigning the lookup to a CropImageView casts it, so a view of another class with this id
      // throws ClassCastException rather than yielding null.
      id = R.id.iv_src;
      CropImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.leftRL;
      RelativeLayout leftRL = ViewBindings.findChildViewById(rootView, id);
      if (leftRL == null) {
        break missingId;
      }

      id = R.id.rightRL;
      RelativeLayout rightRL = ViewBindings.findChildViewById(rootView, id);
      if (rightRL == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only View is required here, so a view of any type with this id satisfies the lookup.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ImageCropBinding((ConstraintLayout) rootView, ivBack, ivSrc, leftRL, rightRL,
          rlTop, tvConfirm, tvTitle, vBg);
    }
    // Example: with iv_back missing, the first check breaks while id is still R.id.iv_back, so the
    // message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
