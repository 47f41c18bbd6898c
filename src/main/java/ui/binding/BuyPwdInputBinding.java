/*
 * Holds direct references to the views of the activity_buy_pwd_input layout, so callers can use
 * them without doing their own lookups. Either inflate overload expands the layout and hands the
 * tree to bind. bind looks up eight required child views by ID, casts the root to ConstraintLayout
 * and passes them all to the constructor. A missing child stops binding with a
 * NullPointerException naming its ID, so an instance built through bind never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.activity_buy_pwd_input
 */
public final class BuyPwdInputBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout clPwd;

  public final EditText etPwd;

  public final ImageView ivBack;

  public final ImageView ivSeePwd;

  public final TextView tvNext;

  public final TextView tvTitle;

  public final View vBg;

  public final View vBgPwd;

  public BuyPwdInputBinding(ConstraintLayout rootView, ConstraintLayout clPwd, EditText etPwd,
      ImageView ivBack, ImageView ivSeePwd, TextView tvNext, TextView tvTitle, View vBg,
      View vBgPwd) {
    this.rootLayout = rootView;
    this.clPwd = clPwd;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivSeePwd = ivSeePwd;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBgPwd = vBgPwd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static BuyPwdInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyPwdInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout parameters and the returned view is the layout root that bind needs.
    // Attaching is done by the explicit addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_buy_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyPwdInputBinding bind(View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed, which the error message reports.
    int id;
    missingId: {
      id = R.id.clPwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSeePwd;
      ImageView ivSeePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePwd == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      id = R.id.vBgPwd;
      View vBgPwd = ViewBindings.findChildViewById(rootView, id);
      if (vBgPwd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new BuyPwdInputBinding((ConstraintLayout) rootView, clPwd, etPwd, ivBack, ivSeePwd,
          tvNext, tvTitle, vBg, vBgPwd);
    }
    // Reached only through a break; for example, if only etPwd is absent, the name has the form
    // package:id/etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
