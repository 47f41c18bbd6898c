/*
 * Binds R.layout.activity_note_share to final fields. inflate builds the tree and calls bind,
 * which resolves nine child views by ID in field order and passes them, with the root, to the
 * constructor. The first absent ID stops the search and is reported in a NullPointerException.
 * Otherwise the returned binding's fields point at the live views of that tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.valterex.ftzl.R;

public final class NoteShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ShapeConstraintLayout. bind assigns the generic lookup result to this type, so a
   * different class under R.id.clBottom throws ClassCastException at that assignment.
   */
  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWX;

  /**
   * Stores the given references without checks; only bind guarantees that each one was found in
   * the same tree.
   */
  public NoteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivSave, @NonNull ImageView ivWX,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvWX) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSave = ivSave;
    this.ivWX = ivWX;
    this.nestedScrollView = nestedScrollView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree stays detached and the XML root's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching is left to the next step, so parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_note_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Any failed lookup breaks out with id naming that view, skipping the constructor call and
    // landing on the throw.
    missingId: {
      id = R.id.clBottom;
      // Searches rootView's descendants only; null means the tree has no view with this ID.
      ShapeConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = ViewBindings.findChildViewById(rootView, id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWX;
      TextView tvWX = ViewBindings.findChildViewById(rootView, id);
      if (tvWX == null) {
        break missingId;
      }

      // All nine views were found. The cast requires the inflated root to be a ConstraintLayout.
      return new NoteShareBinding((ConstraintLayout) rootView, clBottom, ivBack, ivCover, ivSave,
          ivWX, nestedScrollView, tvSave, tvTitle, tvWX);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
