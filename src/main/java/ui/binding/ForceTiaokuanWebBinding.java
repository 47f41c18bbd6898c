/*
 * Holds typed references to the views of the activity_forcetiaokuan_web layout: a ConstraintLayout
 * root, two ShapeConstraintLayout panels, five TextViews and a WebView. A caller either inflates
 * the layout through one of the inflate overloads, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required child in a fixed order. It either
 * returns a binding whose fields are all set or throws, naming the first id it could not find. The
 * binding keeps no state beyond these final references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.bratetix.tbs.WebView;
import com.valterex.ftzl.R;

/**
 * References into activity_forcetiaokuan_web. webView is the com.bratetix.tbs WebView class, not
 * android.webkit.WebView, so the layout must declare that class.
 */
public final class ForceTiaokuanWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout tip1CL;

  @NonNull
  public final ShapeConstraintLayout tip2CL;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOk;

  @NonNull
  public final TextView tvCancelSure;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references without checking them, because the annotations are not enforced at run
   * time; the non-null guarantee comes from bind, so a direct caller must supply every view
   * itself.
   */
  public ForceTiaokuanWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout tip1CL, @NonNull ShapeConstraintLayout tip2CL,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelOk, @NonNull TextView tvCancelSure,
      @NonNull TextView tvOk, @NonNull TextView tvTitle2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tip1CL = tip1CL;
    this.tip2CL = tip2CL;
    this.tvCancel = tvCancel;
    this.tvCancelOk = tvCancelOk;
    this.tvCancelSure = tvCancelSure;
    this.tvOk = tvOk;
    this.tvTitle2 = tvTitle2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceTiaokuanWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceTiaokuanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but passes false so it
    // does not attach. Attaching is done on the next lines only when asked, so the value handed to
    // bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_forcetiaokuan_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceTiaokuanWebBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the block is left, it
    // names the view that was missing.
    int id;
    // Breaking out of this labeled block is the only way past it without returning, and control
    // then falls to the exception below. For example, if the layout has tip1CL and tip2CL but no
    // tvCancel, the third lookup returns null and the error names tvCancel.
    missingId: {
      id = R.id.tip1CL;
      ShapeConstraintLayout tip1CL = ViewBindings.findChildViewById(rootView, id);
      if (tip1CL == null) {
        break missingId;
      }

      id = R.id.tip2CL;
      ShapeConstraintLayout tip2CL = ViewBindings.findChildViewById(rootView, id);
      if (tip2CL == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelOk;
      TextView tvCancelOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOk == null) {
        break missingId;
      }

      id = R.id.tvCancelSure;
      TextView tvCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSure == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than taking the null branch.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ForceTiaokuanWebBinding((ConstraintLayout) rootView, tip1CL, tip2CL, tvCancel,
          tvCancelOk, tvCancelSure, tvOk, tvTitle2, webView);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
