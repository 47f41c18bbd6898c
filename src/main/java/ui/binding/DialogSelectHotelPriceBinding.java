/*
 * Binds the dialog_select_hotel_price layout, keeping a HotelPriceStarView and confirm and reset
 * texts under a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * locates the three children by id and throws with the first missing one's resource name if any is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.app.view.HotelPriceStarView;
import com.valterex.ftzl.R;

public final class DialogSelectHotelPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HotelPriceStarView hotelPriceStarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  public DialogSelectHotelPriceBinding(@NonNull LinearLayout root,
      @NonNull HotelPriceStarView hotelPriceStarView, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.root = root;
    this.hotelPriceStarView = hotelPriceStarView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  /**
   * Returns the LinearLayout type rather than plain View, which is allowed because the interface
   * method's return type can be narrowed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectHotelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHotelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root without attaching it. A true attachToParent adds it to
    // parent on the next line and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_hotel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHotelPriceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is hotelPriceStarView, tvConfirm, tvReset. A break leaves id at the failed
    // step.
    missingId: {
      id = R.id.hotelPriceStarView;
      HotelPriceStarView hotelPriceStarView = ViewBindings.findChildViewById(rootView, id);
      if (hotelPriceStarView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root is cast to LinearLayout, so a different root type
      // throws ClassCastException at this point.
      return new DialogSelectHotelPriceBinding((LinearLayout) rootView, hotelPriceStarView,
          tvConfirm, tvReset);
    }
    // Example: with tvReset missing, the message reports tvReset's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
