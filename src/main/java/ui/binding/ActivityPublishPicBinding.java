/*
 * Builds a typed holder for the views of the activity_publish_pic layout, a ConstraintLayout with
 * title and content inputs, a list, a clause toggle and publish controls. Both inflate overloads
 * create the tree and feed its root to bind, which finds eleven children by id in alphabetical
 * order of the field names and stores them through the constructor. A missing child stops bind at
 * once with a NullPointerException naming that id, so a returned binding always has every field
 * set. tvClause is a MediumBoldTextView from the shared base view module, and its lookup fails
 * only if no view has that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class ActivityPublishPicBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is a separate view from clBottom, which
   * is a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etContent;

  /**
   * The etTitle input and the tvTitle text view come from two distinct ids, so renaming one in the
   * layout leaves the other's lookup unaffected.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClauseStatus;

  @NonNull
  public final LinearLayout llClause;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as the custom MediumBoldTextView type. If the view with this id in the layout were a
   * plain TextView, the generic lookup would throw ClassCastException at assignment.
   */
  @NonNull
  public final MediumBoldTextView tvClause;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  public ActivityPublishPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivClauseStatus, @NonNull LinearLayout llClause,
      @NonNull RecyclerView rvList, @NonNull MediumBoldTextView tvClause,
      @NonNull TextView tvLocation, @NonNull TextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivClauseStatus = ivClauseStatus;
    this.llClause = llClause;
    this.rvList = rvList;
    this.tvClause = tvClause;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater give the root matching layout params, and false keeps it
    // from attaching. The addView call below handles attachment and assumes parent is non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPicBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in the same order as the constructor's parameters. The first null breaks out of
    // this labelled block with id still naming it, so views after that point are never looked up.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClauseStatus;
      ImageView ivClauseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClauseStatus == null) {
        break missingId;
      }

      id = R.id.llClause;
      LinearLayout llClause = ViewBindings.findChildViewById(rootView, id);
      if (llClause == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClause;
      MediumBoldTextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPublishPicBinding((ConstraintLayout) rootView, clBottom, etContent,
          etTitle, ivBack, ivClauseStatus, llClause, rvList, tvClause, tvLocation, tvPublish,
          tvTitle);
    }
    // Converts the failing numeric id into its package:id/name form, so the error names the layout
    // id, such as tvLocation, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
