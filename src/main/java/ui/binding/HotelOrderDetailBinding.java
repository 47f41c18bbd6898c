/*
 * Binds the views of the dialog_hotel_order_detail layout to typed, final fields so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up all fourteen child views by id in a fixed order and hands them to the
 * constructor. A missing view stops the lookups and raises an exception naming the first absent
 * id, so any instance that is returned has every field set.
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

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class HotelOrderDetailBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, which casts it to ConstraintLayout; a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDatePrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNightNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  /**
   * This is the only field narrower than TextView or View. bind assigns the lookup result to a
   * ShapeTextView variable, so a plain TextView with this id throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvStartsName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLinePrice;

  /**
   * Stores the references without checking them. bind is what ensures each one is non-null, and
   * its argument list must follow this parameter order whenever a view is added or removed.
   */
  public HotelOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDatePrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTip, @NonNull TextView tvName, @NonNull TextView tvNightNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTip, @NonNull ShapeTextView tvStartsName,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLinePrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDatePrice = rvDatePrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTip = tvDiscountTip;
    this.tvName = tvName;
    this.tvNightNum = tvNightNum;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvStartsName = tvStartsName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLinePrice = vLinePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when asked. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_hotel_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Control leaves this block without returning only through a break. The break skips the return
    // and reaches the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDatePrice;
      RecyclerView rvDatePrice = ViewBindings.findChildViewById(rootView, id);
      if (rvDatePrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTip;
      TextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNightNum;
      TextView tvNightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNightNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvStartsName;
      // Example: if the layout lacked tvStartsName, the eight lookups above succeed, id stays at
      // R.id.tvStartsName, and the message reports that name; the views after it are never
      // checked.
      ShapeTextView tvStartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsName == null) {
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

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLinePrice;
      View vLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (vLinePrice == null) {
        break missingId;
      }

      return new HotelOrderDetailBinding((ConstraintLayout) rootView, ivClose, rvDatePrice,
          tvDiscount, tvDiscountTip, tvName, tvNightNum, tvPrice, tvPriceTip, tvStartsName, tvTip,
          tvTitle, vLine1, vLine2, vLinePrice);
    }
    // getResourceName converts the numeric id into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
