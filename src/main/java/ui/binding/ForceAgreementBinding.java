/*
 * Gives code typed references to the root and the nine required child views of one layout. The
 * inflate overloads build the tree from the layout resource and pass it to bind, and bind can also
 * be called on a tree inflated elsewhere. Every lookup happens once, inside bind, so later code
 * reads the final fields instead of searching the view tree. A tree missing any required view
 * produces an exception rather than a partly filled object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForceAgreementBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same view that was passed to bind, which cast it to
   * ConstraintLayout, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout tip1CL;

  @NonNull
  public final ShapeConstraintLayout tip2CL;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOk;

  @NonNull
  public final TextView tvCancelSure;

  @NonNull
  public final TextView tvContentReplace;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Stores the given references with no checks; only bind verifies that each view was found, so a
   * direct caller must pass non-null views itself.
   */
  public ForceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout tip1CL, @NonNull ShapeConstraintLayout tip2CL,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelOk, @NonNull TextView tvCancelSure,
      @NonNull TextView tvContentReplace, @NonNull TextView tvOk, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.tip1CL = tip1CL;
    this.tip2CL = tip2CL;
    this.tvCancel = tvCancel;
    this.tvCancelOk = tvCancelOk;
    this.tvCancelSure = tvCancelSure;
    this.tvContentReplace = tvContentReplace;
    this.tvOk = tvOk;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that leaves the new root unattached and without any parent layout params.
   */
  @NonNull
  public static ForceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only supplies layout params here and the
    // add is left to the next step.
    View root = inflater.inflate(R.layout.activity_forcetiaokuan, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and returns only when all nine are found; the first absent one
   * stops the search, so the exception names that view even if later ones are missing too.
   */
  @NonNull
  public static ForceAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if tip1CL and tip2CL are found but tvCancel is not, the break leaves id at
      // R.id.tvCancel, and the message reports that id's resource name in package:id/tvCancel
      // form.
      id = R.id.tip1CL;
      ShapeConstraintLayout tip1CL = ViewBindings.findChildViewById(rootView, id);
      if (tip1CL == null) {
        break missingId;
      }

      id = R.id.tip2CL;
      ShapeConstraintLayout tip2CL = ViewBindings.findChildViewById(rootView, id);
      if (tip2CL == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelOk;
      TextView tvCancelOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOk == null) {
        break missingId;
      }

      id = R.id.tvCancelSure;
      TextView tvCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSure == null) {
        break missingId;
      }

      id = R.id.tvContentReplace;
      TextView tvContentReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReplace == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ForceAgreementBinding((ConstraintLayout) rootView, tip1CL, tip2CL, tvCancel,
          tvCancelOk, tvCancelSure, tvContentReplace, tvOk, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
