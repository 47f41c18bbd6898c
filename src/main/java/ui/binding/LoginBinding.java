/*
 * Wraps a view tree inflated from R.layout.activity_login in a holder with one final reference per
 * required child: two ImageView, two LinearLayout and two MediumBoldTextView, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the six children in a
 * fixed order and either builds the holder or throws for the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClauseStatus;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llClause;

  @NonNull
  public final MediumBoldTextView tvClause;

  @NonNull
  public final MediumBoldTextView tvClause2;

  @NonNull
  public final LinearLayout wxLL;

  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClauseStatus,
      @NonNull ImageView ivPic, @NonNull LinearLayout llClause,
      @NonNull MediumBoldTextView tvClause, @NonNull MediumBoldTextView tvClause2,
      @NonNull LinearLayout wxLL) {
    this.rootView = rootView;
    this.ivClauseStatus = ivClauseStatus;
    this.ivPic = ivPic;
    this.llClause = llClause;
    this.tvClause = tvClause;
    this.tvClause2 = tvClause2;
    this.wxLL = wxLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with parent only to obtain layout params, and is added to parent
    // afterwards when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out here on null with id still set to the failing view; only a run with
    // all six children found returns from inside the block.
    missingId: {
      id = R.id.ivClauseStatus;
      ImageView ivClauseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClauseStatus == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llClause;
      LinearLayout llClause = ViewBindings.findChildViewById(rootView, id);
      if (llClause == null) {
        break missingId;
      }

      id = R.id.tvClause;
      MediumBoldTextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tvClause2;
      MediumBoldTextView tvClause2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClause2 == null) {
        break missingId;
      }

      id = R.id.wxLL;
      LinearLayout wxLL = ViewBindings.findChildViewById(rootView, id);
      if (wxLL == null) {
        break missingId;
      }

      // The cast requires activity_login's top view to be a ConstraintLayout; another root type
      // would throw ClassCastException here even though all children were found.
      return new LoginBinding((ConstraintLayout) rootView, ivClauseStatus, ivPic, llClause, tvClause,
          tvClause2, wxLL);
    }
    // If ivClauseStatus and ivPic were found but llClause was not, the message ends in
    // id/llClause, and tvClause, tvClause2 and wxLL are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
