/*
 * Binds the activity_my_note layout, keeping its back image, a ShapeRecyclerView, a title text and
 * a ViewPager2 under a ConstraintLayout root. The inflate overloads produce the tree and hand it
 * to bind. bind checks the four children in order and throws with the missing id's name if any is
 * absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.valterex.ftzl.R;

public final class ActivityMyNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeRecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Keeps the given views as they are. Only bind guarantees they were actually found in the
   * layout.
   */
  public ActivityMyNoteBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ShapeRecyclerView rvTag, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root. parent, if given, only
    // provides layout params until it is added on the next lines, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the failed one for the
    // message below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvTag;
      ShapeRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // The pager is looked up last. A layout lacking only vp therefore still runs the three
      // earlier lookups before failing.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityMyNoteBinding((ConstraintLayout) rootView, ivBack, rvTag, tvTitle, vp);
    }
    // Example: with vp absent, the thrown message names R.id.vp's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
