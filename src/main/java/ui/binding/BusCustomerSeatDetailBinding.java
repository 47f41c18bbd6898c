/*
 * Wraps the view tree of layout R.layout.dialog_bus_customer_seat_detail: inflate creates the tree
 * and passes it to bind, which finds four required child views by id and hands them with the root
 * to the constructor. Callers then read the views from the final fields instead of searching the
 * tree again, and bind throws rather than return a holder with a view missing.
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

import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BusCustomerSeatDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView vBottomBg;

  public BusCustomerSeatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView tvTitle,
      @NonNull ShapeView vBottomBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCustomerSeatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCustomerSeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bus_customer_seat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCustomerSeatDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first view not found; a view found under an id
    // but of another class fails its cast with a ClassCastException instead.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      ShapeView vBottomBg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      return new BusCustomerSeatDetailBinding((ConstraintLayout) rootView, ivClose, rvData, tvTitle,
          vBottomBg);
    }
    // Example: if ivClose and rvData are found but tvTitle is not, the message names the entry in
    // the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
