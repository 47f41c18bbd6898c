/*
 * Holds the views of the activity_single_h5 page layout: back and share images, a title TextView
 * and a WebView from com.bratetix.tbs. inflate loads the layout, optionally attaches it, and
 * passes the root to bind. bind resolves each child by id and throws naming the first one missing.
 * getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.tbs.WebView;
import com.valterex.ftzl.R;

/**
 * Binding for R.layout.activity_single_h5: four required views under a LinearLayout root. All
 * fields are final and non-null once built.
 */
public final class ActivitySingleH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public ActivitySingleH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing gives the root LayoutParams based on the parent;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_single_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order. The first one missing stops the rest and is the one
   * named in the exception.
   */
  @NonNull
  public static ActivitySingleH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's ids are iv_back, iv_share and tv_title while the fields use camel case, so
      // the lookups go by these constants and not by the field names.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to com.bratetix.tbs.WebView, so a view with this id of any other class
      // throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySingleH5Binding((LinearLayout) rootView, ivBack, ivShare, tvTitle,
          webView);
    }
    // With tv_title absent, for example, both images were found and the message ends with the full
    // resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
