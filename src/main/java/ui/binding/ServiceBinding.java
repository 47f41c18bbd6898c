/*
 * Gives typed access to the root ConstraintLayout of the activity_service layout and eighteen
 * views within it: five LinearLayout or ConstraintLayout containers, two ImageView fields, ten
 * TextView fields and one plain View. The inflate overloads inflate the layout and hand the tree
 * to bind, and bind can also be called on a tree that is already inflated. bind looks the views up
 * one by one in the order of the constructor's parameters and builds the binding only when all
 * eighteen are found. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class ServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout copy1LL;

  @NonNull
  public final LinearLayout copy2LL;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Named like the LinearLayout fields but typed ConstraintLayout, so the view with this id must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llWx1;

  @NonNull
  public final LinearLayout llWx2;

  @NonNull
  public final TextView tvKf1;

  @NonNull
  public final TextView tvKf2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx1;

  @NonNull
  public final TextView tvWx2;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vBg;

  /**
   * Assigns the views as given without any check. Only a binding built by bind is known to hold
   * views of one tree with the expected ids.
   */
  public ServiceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout copy1LL,
      @NonNull LinearLayout copy2LL, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llWx1, @NonNull LinearLayout llWx2,
      @NonNull TextView tvKf1, @NonNull TextView tvKf2, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTitle, @NonNull TextView tvWx1,
      @NonNull TextView tvWx2, @NonNull View vBg) {
    this.rootView = rootView;
    this.copy1LL = copy1LL;
    this.copy2LL = copy2LL;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llWx1 = llWx1;
    this.llWx2 = llWx2;
    this.tvKf1 = tvKf1;
    this.tvKf2 = tvKf2;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
    this.tvWx1 = tvWx1;
    this.tvWx2 = tvWx2;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every time, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply the root's layout parameters,
    // while attaching is left to addView. addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the failed view. With
      // copy2LL missing, id is R.id.copy2LL and none of the sixteen later lookups run.
      id = R.id.copy1LL;
      LinearLayout copy1LL = ViewBindings.findChildViewById(rootView, id);
      if (copy1LL == null) {
        break missingId;
      }

      id = R.id.copy2LL;
      LinearLayout copy2LL = ViewBindings.findChildViewById(rootView, id);
      if (copy2LL == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // findChildViewById casts to the declared type, so this line throws ClassCastException if
      // the view under llBottom is not a ConstraintLayout.
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llWx1;
      LinearLayout llWx1 = ViewBindings.findChildViewById(rootView, id);
      if (llWx1 == null) {
        break missingId;
      }

      id = R.id.llWx2;
      LinearLayout llWx2 = ViewBindings.findChildViewById(rootView, id);
      if (llWx2 == null) {
        break missingId;
      }

      id = R.id.tvKf1;
      TextView tvKf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKf1 == null) {
        break missingId;
      }

      id = R.id.tvKf2;
      TextView tvKf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKf2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWx1;
      TextView tvWx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx1 == null) {
        break missingId;
      }

      id = R.id.tvWx2;
      TextView tvWx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all eighteen views
      // were found.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ServiceBinding((ConstraintLayout) rootView, copy1LL, copy2LL, ivBack, ivLogo,
          llBottom, llWx1, llWx2, tvKf1, tvKf2, tvTip, tvTip1, tvTip2, tvTip3, tvTip4, tvTitle,
          tvWx1, tvWx2, vBg);
    }
    // Builds the message from the fixed prefix and a resource name of the form package:id/entry,
    // such as one ending in id/tvTip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
