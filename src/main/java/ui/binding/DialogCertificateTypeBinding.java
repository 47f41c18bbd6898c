/*
 * Inflates or wraps the certificate-type dialog layout and exposes its ConstraintLayout root, a
 * RecyclerView and a title view. bind treats the root itself as clParent and looks up only the two
 * children. It throws naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class DialogCertificateTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not looked up by ID: bind passes the root view itself, so this field and root refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Stores arguments unchecked; bind passes the same view as rootView and clParent.
   */
  public DialogCertificateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvList,
      @NonNull MediumBoldTextView tvTitle) {
    this.root = rootView;
    this.clParent = clParent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCertificateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, as the view is added through
   * parent.addView.
   */
  @NonNull
  public static DialogCertificateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_certificate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView again; this cannot fail here because the earlier cast already succeeded.
      return new DialogCertificateTypeBinding((ConstraintLayout) rootView, clParent, rvList,
          tvTitle);
    }
    // id still holds the last attempted lookup, e.g. R.id.tvTitle when only rvList was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
