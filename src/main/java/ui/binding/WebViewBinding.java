/*
 * Binds the activity_webview layout, whose LinearLayout root holds two ImageViews, two
 * RelativeLayouts, a TextView and a WebView from com.bratetix.tbs. inflate builds the tree and
 * passes its root to bind, which checks the six ids in order and then calls the constructor; a
 * missing id ends in an exception naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetix.tbs.WebView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Web页面
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout leftRL;

  @NonNull
  public final RelativeLayout rightRL;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field's type is the com.bratetix.tbs WebView, not android.webkit.WebView, so code using
   * it gets that class's API.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores references only; nothing here checks that the views belong to rootView.
   */
  public WebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout leftRL, @NonNull RelativeLayout rightRL,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.leftRL = leftRL;
    this.rightRL = rightRL;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowed from the View type the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params at inflation; the explicit addView below handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.leftRL;
      // leftRL and rightRL are cast to RelativeLayout, so changing those containers to another
      // layout type in the XML breaks bind with ClassCastException.
      RelativeLayout leftRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftRL == null) {
        break missingId;
      }

      id = R.id.rightRL;
      RelativeLayout rightRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightRL == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast targets the WebView class imported from com.bratetix.tbs, so a layout declaring a
      // plain android.webkit.WebView under this id fails here.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, ivBack, ivShare, leftRL, rightRL, tvTitle,
          webView);
    }
    // Reached only via break, with id holding the first absent view; webView is checked last, so
    // it is reported only when the other five are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
