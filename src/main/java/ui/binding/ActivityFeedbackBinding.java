/*
 * Wraps the views of the activity_feedback layout in one object with a final field per view, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind; bind can also be called alone on a tree inflated elsewhere. bind looks
 * up each child by id and either returns a binding with every field set or throws, naming the
 * first id it could not find. The layout's root must be a LinearLayout, because bind casts it to
 * one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * Binds R.layout.activity_feedback. Fields are camelCase, but several layout ids are snake_case
 * (et_what, iv_back, tv_submit, tv_title). Renaming an id in the layout means changing the
 * matching R.id constant in bind.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The same object bind received and cast; getRoot returns it, so it is what a caller passes to
   * setContentView or returns from a view factory.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etWhat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout leftRL;

  @NonNull
  public final RelativeLayout rightRL;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etWhat,
      @NonNull ImageView ivBack, @NonNull RelativeLayout leftRL, @NonNull RelativeLayout rightRL,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etWhat = etWhat;
    this.ivBack = ivBack;
    this.leftRL = leftRL;
    this.rightRL = rightRL;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params, with
    // false stopping it from attaching. Attachment, when asked for, happens separately through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each successful path returns from inside this block, so the code after it runs only after a
    // break, when id holds the first id whose lookup came back null.
    missingId: {
      id = R.id.et_what;
      EditText etWhat = ViewBindings.findChildViewById(rootView, id);
      if (etWhat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftRL;
      RelativeLayout leftRL = ViewBindings.findChildViewById(rootView, id);
      if (leftRL == null) {
        break missingId;
      }

      id = R.id.rightRL;
      RelativeLayout rightRL = ViewBindings.findChildViewById(rootView, id);
      if (rightRL == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Each lookup
      // above goes through a generic method, so a view of the wrong type would likewise fail at
      // its assignment rather than return null.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etWhat, ivBack, leftRL, rightRL,
          tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its name in the form package:id/entry, for example
    // ending in id/et_what, so the message names the view. An id unknown to these resources makes
    // it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
