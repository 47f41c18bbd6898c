/*
 * Binds the views of the activity_edit_info layout to typed final fields, so callers reach the
 * nickname field, avatar images, back and save controls and tip texts without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child by ID and builds the binding only when all of them are found; otherwise it throws, naming
 * the first missing ID. getRoot returns the ConstraintLayout root, which callers set as content or
 * add to a parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

public final class EditInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, taken from the view passed to bind rather than looked up by ID; a
   * layout whose top element is not a ConstraintLayout fails with ClassCastException in bind.
   */
  public final ConstraintLayout rootView;

  public final EditText etNickName;

  public final XfermodeImageView ivAvatar;

  public final ImageView ivAvatarEdit;

  public final ImageView ivBack;

  public final TextView tvSave;

  public final TextView tvTipAvatar;

  public final TextView tvTipNick;

  public final TextView tvTitle;

  public final View vBg;

  public EditInfoBinding(ConstraintLayout rootView, EditText etNickName,
      XfermodeImageView ivAvatar, ImageView ivAvatarEdit, ImageView ivBack, TextView tvSave,
      TextView tvTipAvatar, TextView tvTipNick, TextView tvTitle, View vBg) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivAvatarEdit = ivAvatarEdit;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTipAvatar = tvTipAvatar;
    this.tvTipNick = tvTipNick;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static EditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's own root
    // rather than the parent, and a given parent only supplies layout params; attaching is done by
    // hand below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditInfoBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first ID not
    // found and later IDs are never checked.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarEdit;
      ImageView ivAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTipAvatar;
      TextView tvTipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAvatar == null) {
        break missingId;
      }

      id = R.id.tvTipNick;
      TextView tvTipNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNick == null) {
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

      return new EditInfoBinding((ConstraintLayout) rootView, etNickName, ivAvatar, ivAvatarEdit,
          ivBack, tvSave, tvTipAvatar, tvTipNick, tvTitle, vBg);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
