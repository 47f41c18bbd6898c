/*
 * Binds the dialog_certificate_type_bus layout, holding cancel and confirm ShapeTextViews, a bold
 * title, two divider-like views and a WheelView under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind resolves all six children by id in declaration order. It returns the
 * holder only when every one is found and otherwise throws, naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.MediumBoldTextView;
import com.bratetix.wheelview.widget.WheelView;
import com.valterex.ftzl.R;

public final class DialogCertificateTypeBusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final WheelView wheelView;

  /**
   * Plain assignment of each view. Callers going through bind get views that were confirmed
   * present.
   */
  public DialogCertificateTypeBusBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull WheelView wheelView) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCertificateTypeBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateTypeBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout root. When
    // attachToParent is true the root is added to parent on the next line, which then cannot be
    // null.
    View root = inflater.inflate(R.layout.dialog_certificate_type_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateTypeBusBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup target. On any break it still holds the id that produced null,
    // which the code after the block turns into a readable name.
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine1 and vLine2 are typed only as View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogCertificateTypeBusBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvTitle, vLine1, vLine2, wheelView);
    }
    // Example: if wheelView is absent, the five earlier lookups succeed, and the message ends with
    // wheelView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
