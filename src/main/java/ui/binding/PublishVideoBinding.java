/*
 * Holds typed references to the views of the activity_publish_video layout. Its ConstraintLayout
 * root holds a second ConstraintLayout, two EditTexts, two ImageViews, a LinearLayout, a
 * RecyclerView and three text views. Both inflate overloads inflate that layout and pass the root
 * to bind; bind can also be called on a root inflated elsewhere. bind checks eleven children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class PublishVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etContent;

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

  @NonNull
  public final MediumBoldTextView tvClause;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor trusts its arguments; only bind guarantees that none of the eleven child
   * references is null.
   */
  public PublishVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivClauseStatus, @NonNull LinearLayout llClause,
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
  public static PublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself; passing
    // parent still lets it build the root's layout params from that container.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      // attachToParent is only acted on here, after inflation, so the caller chooses whether the
      // root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Any null lookup breaks out at once, so later views are never searched. If llClause were
    // missing, for example, the first five lookups succeed, id stays at R.id.llClause, and the
    // error names llClause.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.etContent;
      // findChildViewById is generic, so a view that is not an EditText under this id throws
      // ClassCastException on assignment instead of reaching the null check.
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

      // Reached only after all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PublishVideoBinding((ConstraintLayout) rootView, clBottom, etContent, etTitle,
          ivBack, ivClauseStatus, llClause, rvList, tvClause, tvLocation, tvPublish, tvTitle);
    }
    // Converts the numeric id to its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
