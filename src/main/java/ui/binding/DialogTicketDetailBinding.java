/*
 * Binds the six child views of the dialog_ticket_detail layout, plus its ConstraintLayout root, to
 * typed fields. inflate creates the tree and hands it to bind. bind finds each child by ID and
 * either builds the binding or throws, naming the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class DialogTicketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Only stores the given views. bind is what guarantees none of them is null.
   */
  public DialogTicketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. parent only supplies
    // layout params when given. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the error path below. If ivClose and
    // nestedScrollView are found but tvContent is not, id is R.id.tvContent at the break. The
    // message names it, and tvTitle, vBg and vLine are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed. rootView must be a ConstraintLayout or the cast
      // throws.
      return new DialogTicketDetailBinding((ConstraintLayout) rootView, ivClose, nestedScrollView,
          tvContent, tvTitle, vBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name of the failing ID to the message. The throw means callers never
    // see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
