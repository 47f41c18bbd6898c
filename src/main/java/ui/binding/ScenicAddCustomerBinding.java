/*
 * Exposes the views of activity_scenic_add_customer as final typed fields: a back image, a
 * RecyclerView, four TextViews and a plain View, all under a ConstraintLayout root. Calls flow
 * from either inflate overload into bind, or straight into bind for a view inflated elsewhere.
 * bind resolves the seven ids in field order and builds the binding only if every one is found.
 * Otherwise it throws with the name of the first missing id.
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

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScenicAddCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * vAddBg is typed as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View vAddBg;

  public ScenicAddCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vAddBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vAddBg = vAddBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root produce no layout
    // parameters. Callers attaching the root later must supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scenic_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicAddCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups run in a fixed order, a layout missing both tvTip and vAddBg reports tvTip,
    // the earlier one; vAddBg is never searched.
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new ScenicAddCustomerBinding((ConstraintLayout) rootView, ivBack, rvList, tvAdd,
          tvConfirm, tvTip, tvTitle, vAddBg);
    }
    // getResourceName yields the id's package, type and entry name, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
