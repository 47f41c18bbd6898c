/*
 * Wraps the view tree of R.layout.dialog_goods_booking. inflate builds the tree and passes its
 * root to bind, which looks up the two required children by id and keeps them, with the root, in
 * final fields. If a child is absent, bind throws a NullPointerException naming its id, so it
 * never returns a half-filled instance.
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

import com.valterex.ftzl.R;

/**
 * Goods booking dialog root binding.
 */
public final class GoodsBookingDialogBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvBooking;

  public GoodsBookingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBooking) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBooking = tvBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate hands back the new root rather than the
    // parent; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_goods_booking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBookingDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new GoodsBookingDialogBinding((ConstraintLayout) rootView, ivClose, tvBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
