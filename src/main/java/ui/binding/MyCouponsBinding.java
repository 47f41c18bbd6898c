/*
 * Gives typed access to the root ConstraintLayout of the activity_my_coupons layout and nine views
 * within it, including two RecyclerView fields, rvList and rvTag. The inflate overloads produce
 * the view tree and pass it to bind. bind finds each view by id in a fixed order and builds the
 * binding only when all nine exist; otherwise it throws NullPointerException naming the first id
 * not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class MyCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroClose;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  /**
   * Stores the views without checks; only instances returned by bind are known to match the
   * layout.
   */
  public MyCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIntroClose, @NonNull LinearLayout llIntro,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag, @NonNull TextView tvIntro,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvTitle, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIntroClose = ivIntroClose;
    this.llIntro = llIntro;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvTitle = tvTitle;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id on the view that was not
      // found. If llIntro is missing, id is R.id.llIntro and the six later lookups are skipped.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIntroClose;
      ImageView ivIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroClose == null) {
        break missingId;
      }

      id = R.id.llIntro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      // vLineTop is requested as a plain View, so any view class with this id passes and only its
      // absence fails.
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyCouponsBinding((ConstraintLayout) rootView, ivBack, ivIntroClose, llIntro,
          rvList, rvTag, tvIntro, tvIntroTitle, tvTitle, vLineTop);
    }
    // The message is the fixed prefix followed by the resource name, which has the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
