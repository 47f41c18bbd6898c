/*
 * Wraps the dialog_wifistatus_tip layout, whose LinearLayout root holds two TextViews found under
 * the ids tv_no and tv_yes. inflate builds the tree and passes it to bind. bind looks up both ids
 * and throws, naming the first one that is absent. Otherwise it returns a binding whose getRoot
 * gives back that root.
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

import com.valterex.ftzl.R;

public final class WifiStatusTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  public WifiStatusTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens on the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wifistatus_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiStatusTipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; id then names it.
    int id;
    missingId: {
      // The ids use underscores unlike the fields: tvNo is found under tv_no and tvYes under
      // tv_yes. If both are absent, only tv_no is named, since the search stops at the first miss.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new WifiStatusTipBinding((LinearLayout) rootView, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
