/*
 * Holds typed references to the views of the dialog_notice_tip layout: a NestedScrollView, a
 * ShapeTextView and a WebView under a ConstraintLayout root. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by id and throws an exception
 * naming the first id it cannot find. bind can also be called directly on a view that was inflated
 * elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.tbs.WebView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoticeTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WebView webView;

  public DialogNoticeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShapeTextView tvOk,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tvOk = tvOk;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent only supplies layout parameters. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view, checked in the order nestedScrollView, tvOk, webView.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogNoticeTipBinding((ConstraintLayout) rootView, nestedScrollView, tvOk,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
