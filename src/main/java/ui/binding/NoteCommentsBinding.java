/*
 * Builds one object holding a ConstraintLayout root and five typed children: an edit field, an
 * image, a list, a SwipeRefreshLayout and a text view. Either inflate overload creates the tree
 * and calls bind. bind finds each child by ID and either constructs the binding or throws an
 * exception naming the first ID it could not find. Instances hold only these final references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.hjq.shape.view.ShapeEditText;
import com.valterex.ftzl.R;

/**
 * Binding for R.layout.activity_note_comments: five required views under a ConstraintLayout root.
 * All fields are final and non-null once built.
 */
public final class NoteCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The lookup is by ID alone, so bind does not check how this layout and the list are nested in
   * the XML.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MediumBoldTextView tvCommentNumTip;

  public NoteCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeEditText etInput,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumBoldTextView tvCommentNumTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCommentNumTip = tvCommentNumTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the XML root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The parent only shapes the layout parameters,
    // and attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static NoteCommentsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the failed view. For example,
    // with etInput and ivBack found but rvList absent, id ends as R.id.rvList and the last two
    // lookups are skipped.
    int id;
    missingId: {
      id = R.id.etInput;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentNumTip;
      MediumBoldTextView tvCommentNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // five lookups have succeeded.
      return new NoteCommentsBinding((ConstraintLayout) rootView, etInput, ivBack, rvList,
          swipeRefreshLayout, tvCommentNumTip);
    }
    // Only reached by a break, so id here always refers to a view that was absent. The exception
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
