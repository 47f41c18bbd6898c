/*
 * Binds the activity_show_list layout, exposing a back image, a RecyclerView and a title text
 * beneath a ConstraintLayout root. inflate creates the tree and calls bind, which finds each child
 * by id in order. bind then builds the holder or throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class ActivityShowListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public ActivityShowListBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. attachToParent instead triggers addView
    // below, so callers passing true must also pass a parent.
    View root = inflater.inflate(R.layout.activity_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw. id is left holding
    // the id whose lookup returned null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found at this point. The remaining requirement is that rootView is
      // a ConstraintLayout for the cast.
      return new ActivityShowListBinding((ConstraintLayout) rootView, ivBack, rvList, tvTitle);
    }
    // For instance, if tvTitle is the only missing view, ivBack and rvList resolve first, and the
    // message carries tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
