/*
 * Inflates or wraps the guide-date selection dialog layout and exposes its seven required child
 * views under a LinearLayout root. Each inflate call ends in bind. bind finds every child by ID in
 * declaration order and throws naming the first one absent. Unlike the other bindings here, the
 * root is a LinearLayout, so getRoot returns that type.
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

public final class DialogSelectGuideDateBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found with the library CalendarPickerView type, so the layout must declare that class under
   * calendarView or the assignment in bind throws ClassCastException.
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
   * Typed as ShapeView, not plain View, so the vShadow entry must be that class or a subclass.
   */
  @NonNull
  public final ShapeView vShadow;

  public DialogSelectGuideDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWeekdays, @NonNull TextView tvConfirm, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle, @NonNull ShapeView vShadow) {
    this.root = rootView;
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
    return root;
  }

  /**
   * With a null parent the root's layout params are not resolved against a container, and the view
   * is not attached.
   */
  @NonNull
  public static DialogSelectGuideDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens through addView,
   * which needs a non-null parent when the flag is true.
   */
  @NonNull
  public static DialogSelectGuideDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_guide_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGuideDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the lookup being attempted, so a break leaves the missing view's ID in it.
    // Example: calendarView through tvMonth present but tvTitle absent gives R.id.tvTitle.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectGuideDateBinding((LinearLayout) rootView, calendarView, ivClose,
          llWeekdays, tvConfirm, tvMonth, tvTitle, vShadow);
    }
    // Converts the leftover id to its package:type/entry name, e.g. one ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
