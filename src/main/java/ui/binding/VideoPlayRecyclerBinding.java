/*
 * Binds activity_video_play_recycler to typed fields for a bottom ShapeConstraintLayout, an
 * XfermodeImageView, two RecyclerViews and three TextViews beneath a ConstraintLayout root.
 * inflate creates the hierarchy and passes its root to bind. bind performs seven id lookups in
 * declaration order, and the constructor runs only after all of them succeed. A failed lookup
 * breaks out of the labeled block and becomes a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList and rvVideo share a type, so only their ids tell them apart. Swapping the ids in the
   * layout would bind each field to the other list without any error.
   */
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  public VideoPlayRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull XfermodeImageView ivAvatar,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvVideo, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.rvVideo = rvVideo;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the binding's root has no parent, and the caller must add
    // getRoot() to the hierarchy itself.
    View root = inflater.inflate(R.layout.activity_video_play_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayRecyclerBinding bind(@NonNull View rootView) {
    int id;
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

      // If rvList resolves but rvVideo does not, the break happens here with id equal to
      // R.id.rvVideo, and tvTip1, tvTip2 and tvTitle are never looked up.
      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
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

      // The cast of rootView happens only now. A root that is not a ConstraintLayout, with every
      // child present, throws ClassCastException instead of the missing-view error.
      return new VideoPlayRecyclerBinding((ConstraintLayout) rootView, clBottom, ivAvatar, rvList,
          rvVideo, tvTip1, tvTip2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
