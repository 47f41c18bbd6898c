/*
 * Gives typed access to the views of the dialog_hotel_date layout, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind. bind looks up seven child ids in order and throws
 * on the first absent one. Otherwise it passes all seven, with the root, to the constructor, and
 * getRoot returns the root bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class HotelDateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CalendarPickerView from the hotelcalendar library. bind's assignment casts the found
   * view, so another view type under this id fails with ClassCastException.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWeekdays;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ShapeView from the shape library; the same cast rule applies in bind.
   */
  @NonNull
  public final ShapeView vShadow;

  /**
   * Arguments are stored unchecked. Four of them are TextView or LinearLayout siblings of the same
   * type, so the order must match the fields.
   */
  public HotelDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWeekdays, @NonNull TextView tvConfirm, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle, @NonNull ShapeView vShadow) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.llWeekdays = llWeekdays;
    this.tvConfirm = tvConfirm;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params fit it; the false flag leaves attaching to the next
    // step, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hotel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDateDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; id then names it.
    int id;
    // Example: if calendarView, ivClose and llWeekdays exist but tvConfirm does not, id is
    // R.id.tvConfirm at the break, and tvMonth, tvTitle and vShadow are never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llWeekdays;
      LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdays == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vShadow;
      ShapeView vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new HotelDateDialogBinding((LinearLayout) rootView, calendarView, ivClose, llWeekdays,
          tvConfirm, tvMonth, tvTitle, vShadow);
    }
    // Turns the id that broke out into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
