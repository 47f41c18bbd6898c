/*
 * Wraps a view tree inflated from R.layout.activity_goods_address_edit in a holder with one final
 * reference per required child, under a ConstraintLayout root. The eleven children are three
 * EditText, two ImageView, two LinearLayout, one ShapeTextView, two TextView and a plain View.
 * Calls flow from inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root).
 * bind either finds every child and builds the holder, or throws naming the first id it could not
 * find. A holder shares no state with other holders; it only points into the tree it was built
 * from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class GoodsAddressEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Stores each reference as given. The non-null promise on every field holds when this is called
   * from bind, which reaches this call only after all eleven lookups succeeded.
   */
  public GoodsAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvRegion, @NonNull TextView tvTitle,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvConfirm = tvConfirm;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the typed root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static GoodsAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
    // from parent without adding it. The add happens on the next line only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAddressEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path; the block itself only
    // ends by returning the finished holder.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new GoodsAddressEditBinding((ConstraintLayout) rootView, etAddress, etName, etPhone,
          ivBack, ivSwitch, llContent, llTitle, tvConfirm, tvRegion, tvTitle, vStatusBar);
    }
    // getResourceName gives a package:type/entry string. For example, if etAddress and etName were
    // found but etPhone was not, the message ends with id/etPhone, and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
