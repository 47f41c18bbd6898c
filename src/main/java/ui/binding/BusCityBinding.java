/*
 * Holds the views of the activity_bus_city layout: an inner ConstraintLayout, back and switch
 * images, and five TextViews. inflate loads the layout, optionally attaches it, and passes the
 * root to bind. bind resolves the eight children by id and throws naming the first one missing.
 * The constructor only stores the views it is given, and getRoot returns the root passed to bind.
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
 * Binding for R.layout.activity_bus_city: eight required views under a ConstraintLayout root. All
 * fields are final and non-null once built.
 */
public final class BusCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSearch;

  /**
   * No lookup or null check happens here; bind is the path that makes sure each view exists.
   */
  public BusCityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivSwitch, @NonNull TextView tvCity1,
      @NonNull TextView tvCity2, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's LayoutParams even though attachment is decided
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bus_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static BusCityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and is read only after a break, when it names the view that
    // was not found.
    int id;
    missingId: {
      // clContent is a ConstraintLayout found among the root's children, separate from rootView
      // itself.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      TextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, else ClassCastException.
      return new BusCityBinding((ConstraintLayout) rootView, clContent, ivBack, ivSwitch, tvCity1,
          tvCity2, tvDate, tvDay, tvSearch);
    }
    // For example, with tvDate missing, the first five views were found, id is R.id.tvDate, and
    // the message ends with tvDate's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
