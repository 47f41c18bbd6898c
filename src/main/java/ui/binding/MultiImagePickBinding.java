/*
 * Wraps the multi image pick layout, whose root is a LinearLayout, together with eleven required
 * child views, including a MyRecyclerView for photos. inflate builds the layout and passes its
 * root to bind; bind can also take a root inflated elsewhere. bind fetches the eleven children in
 * a fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MyRecyclerView;
import com.valterex.ftzl.R;

public final class MultiImagePickBinding implements ViewBinding {
  /**
   * This is the same view that bind receives as rootView, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as a plain View, so the layout may give this id any view type.
   */
  @NonNull
  public final View bottomview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReviewOnce;

  /**
   * leftRL and rightRL must both be RelativeLayouts in the layout, because bind assigns them to
   * that type.
   */
  @NonNull
  public final RelativeLayout leftRL;

  @NonNull
  public final RelativeLayout rightRL;

  /**
   * Typed as MyRecyclerView, so the element with id rvPhotos must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvPhotos;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReviewOnce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and does not check them itself. Only bind guarantees that the
   * arguments are non-null; a direct caller has only the annotations.
   */
  public MultiImagePickBinding(@NonNull LinearLayout root, @NonNull View bottomview,
      @NonNull ImageView ivBack, @NonNull ImageView ivReviewOnce,
      @NonNull RelativeLayout leftRL, @NonNull RelativeLayout rightRL,
      @NonNull MyRecyclerView rvPhotos, @NonNull TextView tvFolder, @NonNull TextView tvOk,
      @NonNull TextView tvReviewOnce, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.bottomview = bottomview;
    this.ivBack = ivBack;
    this.ivReviewOnce = ivReviewOnce;
    this.leftRL = leftRL;
    this.rightRL = rightRL;
    this.rvPhotos = rvPhotos;
    this.tvFolder = tvFolder;
    this.tvOk = tvOk;
    this.tvReviewOnce = tvReviewOnce;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MultiImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and not laid out until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multiimagepick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImagePickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // The checks run from bottomview to tvTitle, and the lookups after a failure never run.
    missingId: {
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, R.id.bottomview);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReviewOnce;
      ImageView ivReviewOnce = ViewBindings.findChildViewById(rootView, R.id.ivReviewOnce);
      if (ivReviewOnce == null) {
        break missingId;
      }

      id = R.id.leftRL;
      RelativeLayout leftRL = ViewBindings.findChildViewById(rootView, R.id.leftRL);
      if (leftRL == null) {
        break missingId;
      }

      id = R.id.rightRL;
      RelativeLayout rightRL = ViewBindings.findChildViewById(rootView, R.id.rightRL);
      if (rightRL == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      MyRecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, R.id.rvPhotos);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, R.id.tvFolder);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReviewOnce;
      TextView tvReviewOnce = ViewBindings.findChildViewById(rootView, R.id.tvReviewOnce);
      if (tvReviewOnce == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new MultiImagePickBinding((LinearLayout) rootView, bottomview, ivBack, ivReviewOnce,
          leftRL, rightRL, rvPhotos, tvFolder, tvOk, tvReviewOnce, tvTime, tvTitle);
    }
    // For example, if every view up to tvOk is found but tvReviewOnce is missing, id equals
    // R.id.tvReviewOnce, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
