/*
 * Gives typed access to the views of the fragment_main_1 layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind finds four
 * children by id and takes the refresh layout from the root itself, then returns a binding or
 * throws naming the first id it could not find. Because of this, the rootView and
 * swipeRefreshLayout fields end up referring to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Holds the same instance as swipeRefreshLayout, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public FragmentMainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDes, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_main_1, which is not the name this class would suggest. Changing which
    // layout is inflated means the ids in bind must exist in the new layout. The parent only lends
    // layout params here, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out with id set to that view's id. Only a run where all
    // four lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No id lookup happens here, because the refresh layout is the root. The cast throws
      // ClassCastException if the root is some other type, and since it runs before tvDes and
      // tvTitle are looked up, that error comes before any report of a missing view further on.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as swipeRefreshLayout, so either
      // field controls the same refresh indicator.
      return new FragmentMainBinding((SwipeRefreshLayout) rootView, ivTopBg, rvList,
          swipeRefreshLayout, tvDes, tvTitle);
    }
    // Reached only by a break. getResourceName gives the package:id/name form of the stored id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
