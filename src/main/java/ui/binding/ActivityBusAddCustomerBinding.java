/*
 * Holds typed references to the views of the activity_bus_add_customer layout: a back image, a
 * list, add and confirm texts, a title and a background view under a ConstraintLayout root. The
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and either creates the holder or throws, naming the first id it could not find. The fields
 * are final, so callers read them after inflate or bind returns.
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

public final class ActivityBusAddCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAddBg;

  /**
   * Stores the views as given without checking them; bind is the path that first confirms each one
   * exists.
   */
  public ActivityBusAddCustomerBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View vAddBg) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vAddBg = vAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBusAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while parent still supplies layout params. Attaching is done on the next line
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bus_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusAddCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call. id keeps the last id
    // tried, so after a break it identifies the view that was not found.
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAddBg;
      View vAddBg = ViewBindings.findChildViewById(rootView, id);
      if (vAddBg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other type fails
      // here with ClassCastException, and only after every child lookup has succeeded.
      return new ActivityBusAddCustomerBinding((ConstraintLayout) rootView, ivBack, rvList, tvAdd,
          tvConfirm, tvTitle, vAddBg);
    }
    // Example: if rvList is absent, id still holds R.id.rvList, and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
