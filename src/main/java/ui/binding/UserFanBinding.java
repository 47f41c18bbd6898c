/*
 * Binds the activity_user_fan layout's back button, list, swipe-refresh container and title to
 * typed fields. inflate builds the tree and calls bind, which resolves the children by ID and
 * either returns the binding or throws NullPointerException naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class UserFanBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView rvList;

  /**
   * Only the reference is held; this class attaches no refresh listener.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvTitle;

  public UserFanBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rvList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserFanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFanBinding bind(View rootView) {
    int id;
    // Because id is updated before each search, a break reports the first missing view; for
    // example, a layout without swipeRefreshLayout reports that ID even if tvTitle is also absent.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all four children are found.
      return new UserFanBinding((ConstraintLayout) rootView, ivBack, rvList, swipeRefreshLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
