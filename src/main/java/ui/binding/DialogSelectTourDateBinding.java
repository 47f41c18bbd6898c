package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.addapp.hotelcalendar.CalendarPickerView;
import com.valterex.ftzl.R;

/**
 * Binding for R.layout.dialog_select_tour_date: two required views under a LinearLayout root. All
 * fields are final and non-null once built.
 */
public final class DialogSelectTourDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ImageView ivClose;

  public DialogSelectTourDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTourDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind always receives the new root. Attaching is done
   * by hand below, which requires parent to be non-null.
   */
  @NonNull
  public static DialogSelectTourDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_tour_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static DialogSelectTourDateBinding bind(@NonNull View rootView) {
    int id;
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

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new DialogSelectTourDateBinding((LinearLayout) rootView, calendarView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
