/*
 * Binds the fragment_main_4 layout, whose root is a SwipeRefreshLayout, to typed fields for a top
 * image, a list, a title, a text view, a spacer view and the refresh layout itself. The inflate
 * overloads create the tree and hand its root to bind. bind resolves each child id in turn; the
 * first missing id ends the search and is reported by resource name in a NullPointerException.
 * Callers that already hold the inflated root can call bind directly.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMain4Binding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout refer to the same object, because bind passes the root into
   * both constructor slots.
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
  public final ShapeTextView tvSendNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView vSpace;

  public FragmentMain4Binding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ShapeTextView tvSendNote, @NonNull TextView tvTitle, @NonNull ShapeView vSpace) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSendNote = tvSendNote;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws. The single-argument overload
    // always passes null and false, so it returns a detached root.
    View root = inflater.inflate(R.layout.fragment_main_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain4Binding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants, so the root itself cannot be found
    // by id and is taken by cast instead.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to that lookup's id.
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

      // The root view itself is the refresh layout
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvSendNote;
      ShapeTextView tvSendNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      ShapeView vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root cast twice; a root of the wrong type
      // would already have failed at the earlier cast.
      return new FragmentMain4Binding((SwipeRefreshLayout) rootView, ivTopBg, rvList,
          swipeRefreshLayout, tvSendNote, tvTitle, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
