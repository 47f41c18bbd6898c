/*
 * Wraps the view tree of the activity_bus_city_search layout and keeps a back image and three
 * RecyclerViews from it. Both inflate overloads load the layout and hand its root to bind. bind
 * looks up each child by id and either builds the binding or throws with the name of the first
 * missing id. getRoot then returns the same root that bind was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * Binding for R.layout.activity_bus_city_search: four required views under a ConstraintLayout root.
 * All fields are final and non-null once built.
 */
public final class ActivityBusCitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAbbreviation;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvSpot;

  public ActivityBusCitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAbbreviation, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvSpot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvAbbreviation = rvAbbreviation;
    this.rvCity = rvCity;
    this.rvSpot = rvSpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false applies the parent's LayoutParams and leaves attaching
    // to the next step; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_bus_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static ActivityBusCitySearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvAbbreviation;
      RecyclerView rvAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (rvAbbreviation == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvSpot;
      RecyclerView rvSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvSpot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityBusCitySearchBinding((ConstraintLayout) rootView, ivBack, rvAbbreviation,
          rvCity, rvSpot);
    }
    // For example, if rvCity is absent, ivBack and rvAbbreviation were found and the message ends
    // with rvCity's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
