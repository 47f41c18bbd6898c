/*
 * Wraps an inflated view tree in one object holding the root LinearLayout and four typed children.
 * Both inflate overloads build the tree and hand it to bind, which looks each required ID up and
 * either returns a new binding or throws. A binding keeps no other state and does not change after
 * construction.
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

/**
 * Binding for R.layout.dialog_delete_tip: four required views under a LinearLayout root. All fields
 * are final and non-null once built.
 */
public final class DeleteTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvNo;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public DeleteTipDialogBinding(@NonNull LinearLayout rootView, @NonNull MediumBoldTextView tvNo,
      @NonNull MediumBoldTextView tvOk, @NonNull TextView tvTip,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvNo = tvNo;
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
  public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's own layout_ attributes from the XML have nothing to be
    // resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_tip, parent, false);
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
  public static DeleteTipDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after any break it names the view that was not
    // found. For example, with tvNo present and tvOk absent, the block exits holding R.id.tvOk.
    int id;
    missingId: {
      id = R.id.tvNo;
      MediumBoldTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new DeleteTipDialogBinding((LinearLayout) rootView, tvNo, tvOk, tvTip, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, and a missing view surfaces as an
    // exception here rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
