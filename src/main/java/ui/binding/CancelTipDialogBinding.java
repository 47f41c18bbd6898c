/*
 * Gives typed access to the root LinearLayout and four text views of the dialog_cancel_tip layout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every child by id
 * and either returns the binding or throws naming the first id it could not find.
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

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class CancelTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Stores the views without checking them; only bind guarantees they all come from one tree.
   */
  public CancelTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvCancel, @NonNull MediumBoldTextView tvOk,
      @NonNull TextView tvTip, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens next, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the id that failed. If tvOk is
      // missing, tvTip and tvTitle are never searched and the message names tvOk.
      id = R.id.tvCancel;
      MediumBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CancelTipDialogBinding((LinearLayout) rootView, tvCancel, tvOk, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
