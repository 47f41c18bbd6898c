/*
 * Gives typed access to the root and the seven child views of the activity_post_video_play layout.
 * inflate inflates that layout, adds it to a parent if asked, and passes it to bind. bind finds
 * each child by id in field order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

public final class PostVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  public PostVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull XfermodeImageView ivAvatar,
      @NonNull RecyclerView rvList, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    // Assigns without checks; bind is the path that guarantees non-null arguments.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break to this label from any failed lookup skips the return and reaches the throw after
    // the block.
    missingId: {
      id = R.id.clBottom;
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is the last lookup; only when it is non-null is the binding built.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all seven
      // lookups succeed.
      return new PostVideoPlayBinding((ConstraintLayout) rootView, clBottom, ivAvatar, rvList,
          tvTip1, tvTip2, tvTitle, vp);
    }
    // id holds the failing lookup's value, so if only rvList is absent, the message names
    // R.id.rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
