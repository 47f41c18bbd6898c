/*
 * Binds the dialog_select_hotel_room layout under a ConstraintLayout root. It keeps references to
 * a ShapeEditText, a close image, confirm, tip, second-tip and title texts, a plain View and two
 * ShapeViews. The inflate overloads build the tree and call bind. bind resolves the nine children
 * by id in declaration order and returns the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first id whose lookup returned null.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class DialogSelectHotelRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeEditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMinus;

  @NonNull
  public final ShapeView vMinusBg;

  @NonNull
  public final ShapeView vPlusBg;

  /**
   * Assigns the nine child views and the root without checks. Validation of presence happens only
   * in bind.
   */
  public DialogSelectHotelRoomBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeEditText etNum, @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTitle,
      @NonNull View vMinus, @NonNull ShapeView vMinusBg, @NonNull ShapeView vPlusBg) {
    this.root = root;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.vMinus = vMinus;
    this.vMinusBg = vMinusBg;
    this.vPlusBg = vPlusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectHotelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHotelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and therefore returns the layout root. If attachToParent
    // is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_hotel_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHotelRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. When a lookup yields null, the break leaves id at
    // that value for the error message.
    missingId: {
      id = R.id.etNum;
      ShapeEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vMinus is declared as plain View while vMinusBg and vPlusBg require ShapeView. A
      // ShapeView-typed id bound to another class would throw ClassCastException rather than
      // report a missing view.
      id = R.id.vMinus;
      View vMinus = ViewBindings.findChildViewById(rootView, id);
      if (vMinus == null) {
        break missingId;
      }

      id = R.id.vMinusBg;
      ShapeView vMinusBg = ViewBindings.findChildViewById(rootView, id);
      if (vMinusBg == null) {
        break missingId;
      }

      id = R.id.vPlusBg;
      ShapeView vPlusBg = ViewBindings.findChildViewById(rootView, id);
      if (vPlusBg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new DialogSelectHotelRoomBinding((ConstraintLayout) rootView, etNum, ivClose,
          tvConfirm, tvTip, tvTip2, tvTitle, vMinus, vMinusBg, vPlusBg);
    }
    // Example: if only tvTip2 is absent, the first four lookups succeed, the break happens with id
    // set to R.id.tvTip2, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
