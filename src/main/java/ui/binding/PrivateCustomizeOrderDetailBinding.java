/*
 * Binds the activity_private_customize_order_detail layout, whose root is a NestedScrollView, to
 * typed fields for the back, picture and status images, a detail container, two lists, a cancel
 * control and a name text. inflate builds the tree and calls bind, which looks up the children by
 * ID in order and throws NullPointerException naming the first ID it cannot find. The root is
 * exposed twice, as rootView and as nestedScrollView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class PrivateCustomizeOrderDetailBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView ivBack;

  public final ImageView ivPic;

  public final ImageView ivStatus;

  public final ImageView ivTopText;

  public final LinearLayout llDetail;

  /**
   * Always the same object as rootView, since bind fills both from casts of the root; it is not
   * looked up by ID.
   */
  public final NestedScrollView nestedScrollView;

  public final RecyclerView rvList;

  public final RecyclerView rvOrders;

  public final ShapeTextView tvCancel;

  public final TextView tvName;

  public PrivateCustomizeOrderDetailBinding(NestedScrollView rootView, ImageView ivBack,
      ImageView ivPic, ImageView ivStatus, ImageView ivTopText, LinearLayout llDetail,
      NestedScrollView nestedScrollView, RecyclerView rvList, RecyclerView rvOrders,
      ShapeTextView tvCancel, TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.ivTopText = ivTopText;
    this.llDetail = llDetail;
    this.nestedScrollView = nestedScrollView;
    this.rvList = rvList;
    this.rvOrders = rvOrders;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static PrivateCustomizeOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivateCustomizeOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's root; attaching is done by
    // hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_private_customize_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivateCustomizeOrderDetailBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view's ID for
    // the message below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivTopText;
      ImageView ivTopText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopText == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The root view itself is the nestedScrollView
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The cast just above runs only after the five earlier lookups succeed and throws
      // ClassCastException if the root is not a NestedScrollView; it sets no id, so it can never
      // be the reported missing view.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      // Example: if rvOrders is absent, id stays R.id.rvOrders, the exception names it, and
      // tvCancel and tvName are not checked.
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so both root fields refer to the same object.
      return new PrivateCustomizeOrderDetailBinding((NestedScrollView) rootView, ivBack, ivPic,
          ivStatus, ivTopText, llDetail, nestedScrollView, rvList, rvOrders, tvCancel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
