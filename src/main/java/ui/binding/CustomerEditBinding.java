/*
 * Holds direct references to the views of the activity_bus_add_customer_edit layout: the text
 * inputs, their labels, and the containers around them. Callers obtain it through inflate, which
 * builds the layout and then calls bind, or through bind alone on a tree that is already inflated.
 * bind resolves all twenty-nine child views by id in declaration order and only then constructs
 * the object, so every public field is set once and never null. The first id that cannot be found
 * stops the lookups and is named in a NullPointerException.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * Implements ViewBinding; getRoot exposes the layout root, and each other public field maps one id
 * in the layout to its view.
 */
public final class CustomerEditBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNameEn;

  @NonNull
  public final ConstraintLayout clNameZh;

  /**
   * This and the next four EditText fields are only references; the binding keeps no copy of their
   * text, so reads always go to the live views.
   */
  @NonNull
  public final EditText etCertificateCode;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as ShapeLinearLayout, so shape-specific methods are reachable here without a cast,
   * unlike llContent.
   */
  @NonNull
  public final ShapeLinearLayout llLanguage;

  @NonNull
  public final TextView tvCertificateCode;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateTypeTxt;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as ShapeTextView, as tvZH also is, while the other text fields are plain TextView; if
   * the layout placed a different class at this id, bind would throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvEN;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyNameEn;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameEn;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTxt;

  @NonNull
  public final ShapeTextView tvZH;

  public CustomerEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNameEn,
      @NonNull ConstraintLayout clNameZh, @NonNull EditText etCertificateCode,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llLanguage, @NonNull TextView tvCertificateCode,
      @NonNull TextView tvCertificateType, @NonNull TextView tvCertificateTypeTxt,
      @NonNull TextView tvConfirm, @NonNull ShapeTextView tvEN, @NonNull TextView tvFamilyName,
      @NonNull TextView tvFamilyNameEn, @NonNull TextView tvFemale, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstNameEn, @NonNull TextView tvMale, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull TextView tvTypeTxt,
      @NonNull ShapeTextView tvZH) {
    this.rootView = rootView;
    this.clNameEn = clNameEn;
    this.clNameZh = clNameZh;
    this.etCertificateCode = etCertificateCode;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llLanguage = llLanguage;
    this.tvCertificateCode = tvCertificateCode;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateTypeTxt = tvCertificateTypeTxt;
    this.tvConfirm = tvConfirm;
    this.tvEN = tvEN;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNameEn = tvFamilyNameEn;
    this.tvFemale = tvFemale;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameEn = tvFirstNameEn;
    this.tvMale = tvMale;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvTypeTxt = tvTypeTxt;
    this.tvZH = tvZH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching is requested, because inflating with attach on
    // returns the parent rather than the new root. Passing the parent still lets the inflater
    // build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_bus_add_customer_edit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so the same checks apply whether the binding comes from
    // fresh inflation or from an existing tree.
    return bind(root);
  }

  @NonNull
  public static CustomerEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump straight to the error path below. Because id is
    // set before each lookup, it holds the failing id at that point; with etPhone and tvTitle both
    // missing, only etPhone is reported, since it is looked up first.
    missingId: {
      id = R.id.clNameEn;
      // Searches the descendants of rootView for this id; the generic return is cast at the
      // assignment, so a view of the wrong class at the id fails with ClassCastException instead
      // of a null.
      ConstraintLayout clNameEn = ViewBindings.findChildViewById(rootView, id);
      if (clNameEn == null) {
        break missingId;
      }

      id = R.id.clNameZh;
      ConstraintLayout clNameZh = ViewBindings.findChildViewById(rootView, id);
      if (clNameZh == null) {
        break missingId;
      }

      id = R.id.etCertificateCode;
      EditText etCertificateCode = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateCode == null) {
        break missingId;
      }

      id = R.id.etFamilyName;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The local name matches the field, but only the id decides which view is picked up, and the
      // type must be ShapeLinearLayout for the assignment to succeed.
      id = R.id.llLanguage;
      ShapeLinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvCertificateCode;
      TextView tvCertificateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCode == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvCertificateTypeTxt;
      TextView tvCertificateTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTypeTxt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEN;
      ShapeTextView tvEN = ViewBindings.findChildViewById(rootView, id);
      if (tvEN == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilyNameEn;
      TextView tvFamilyNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNameEn == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameEn;
      TextView tvFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameEn == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeTxt;
      TextView tvTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      id = R.id.tvZH;
      ShapeTextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      // Runs only after all twenty-nine checks have passed; the root cast is the last point at
      // which binding can fail, if the layout's top element is not a ConstraintLayout.
      return new CustomerEditBinding((ConstraintLayout) rootView, clNameEn, clNameZh,
          etCertificateCode, etFamilyName, etFirstName, etName, etPhone, ivBack, llContent,
          llLanguage, tvCertificateCode, tvCertificateType, tvCertificateTypeTxt, tvConfirm, tvEN,
          tvFamilyName, tvFamilyNameEn, tvFemale, tvFirstName, tvFirstNameEn, tvMale, tvName, tvPhone,
          tvTip1, tvTip2, tvTip3, tvTitle, tvTypeTxt, tvZH);
    }
    // Only a break out of the block reaches this line. The resource name is the fully qualified
    // package:id/entry string, so a missing etPhone shows a name ending in id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception rather than a null return, so callers never get
    // an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
