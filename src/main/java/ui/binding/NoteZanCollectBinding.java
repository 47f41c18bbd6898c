/*
 * Holds typed references to the views of the dialog_note_zan_collect layout: a LinearLayout root
 * with four TextViews and one MediumBoldTextView. The inflate overloads inflate that layout and
 * delegate to bind. bind looks up the five children in order and either returns a binding with
 * every field set or throws, naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class NoteZanCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumCollect;

  @NonNull
  public final TextView tvNumZan;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Performs no null checks; a binding built through bind has all five children present.
   */
  public NoteZanCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvNumCollect, @NonNull TextView tvNumZan, @NonNull TextView tvOk,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumCollect = tvNumCollect;
    this.tvNumZan = tvNumZan;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteZanCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteZanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params and never attaches during inflation, so the returned
    // view is the LinearLayout root; attaching is done below when requested.
    View root = inflater.inflate(R.layout.dialog_note_zan_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteZanCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvNum, tvNumCollect, tvNumZan, tvOk, tvTitle. If tvNumZan were
    // absent, the first two succeed, id is left at R.id.tvNumZan, and the exception names it.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumCollect;
      TextView tvNumCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCollect == null) {
        break missingId;
      }

      id = R.id.tvNumZan;
      TextView tvNumZan = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZan == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is typed MediumBoldTextView, so a plain TextView under this id fails the cast
      // here.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException even after
      // all children were found.
      return new NoteZanCollectBinding((LinearLayout) rootView, tvNum, tvNumCollect, tvNumZan,
          tvOk, tvTitle);
    }
    // getResourceName converts the id to package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
