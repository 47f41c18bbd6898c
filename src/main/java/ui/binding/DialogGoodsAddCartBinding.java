/*
 * Wraps the nine views of dialog_goods_add_cart in final fields. inflate creates the layout
 * without attaching it, adds it to parent by hand when asked, then hands the root to bind. bind
 * looks each child up by id and either builds the binding from all nine or throws, so no
 * half-filled binding is ever returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.xfer.XfermodeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * Binding for R.layout.dialog_goods_add_cart: nine required views under a ConstraintLayout root.
 * All fields are final and non-null once built.
 */
public final class DialogGoodsAddCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  public DialogGoodsAddCartBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivClose, @NonNull ImageView ivMinus, @NonNull XfermodeImageView ivPic,
      @NonNull ImageView ivPlus, @NonNull RecyclerView rvList, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPic = ivPic;
    this.ivPlus = ivPlus;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root given to the constructor, the view a dialog or activity sets as its content.
    return rootView;
  }

  @NonNull
  public static DialogGoodsAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind always receives the new root. Attaching is done
   * by hand below, which requires parent to be non-null.
   */
  @NonNull
  public static DialogGoodsAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // root's layout_ attributes without adding the root to parent.
    View root = inflater.inflate(R.layout.dialog_goods_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static DialogGoodsAddCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every path through this block either returns the binding or breaks out to the throw below.
    missingId: {
      id = R.id.etNum;
      // The search covers the views below rootView, not rootView itself.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // The lookup is generic, so a view of another class with this id fails with
      // ClassCastException on this assignment instead of yielding null.
      XfermodeImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogGoodsAddCartBinding((ConstraintLayout) rootView, etNum, ivClose, ivMinus,
          ivPic, ivPlus, rvList, tvConfirm, tvName, tvPrice);
    }
    // Turns the int id into its package:type/name form for the message. An id the resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
