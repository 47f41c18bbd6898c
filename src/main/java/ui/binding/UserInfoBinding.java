/*
 * Binds the root and twenty required child views of one layout into final typed fields, among them
 * an AppBarLayout, a ViewPager2, a ShapeRecyclerView and several text and image views. inflate
 * creates the tree and delegates to bind, the only place where ids are resolved. Every lookup runs
 * once and fails hard on the first missing id, so a binding returned by bind holds a found view in
 * every field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.MediumBoldTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoBinding implements ViewBinding {
  /**
   * Top view of the tree; getRoot returns it, and bind casts the passed view to this type before
   * storing it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final ShapeRecyclerView rvTag;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Takes all twenty-one views in field order without checks; swapping two arguments of the same
   * type would compile and bind the wrong views.
   */
  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clTopInfo, @NonNull ConstraintLayout clTopTitle,
      @NonNull XfermodeImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivTopBg, @NonNull LinearLayout llFan,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llZan, @NonNull ShapeRecyclerView rvTag,
      @NonNull ShapeTextView tvEdit, @NonNull TextView tvFanNum, @NonNull ShapeTextView tvFollow,
      @NonNull TextView tvFollowNum, @NonNull TextView tvIntro, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvZanNum, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTopInfo = clTopInfo;
    this.clTopTitle = clTopTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivTopBg = ivTopBg;
    this.llFan = llFan;
    this.llFollow = llFollow;
    this.llZan = llZan;
    this.rvTag = rvTag;
    this.tvEdit = tvEdit;
    this.tvFanNum = tvFanNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so attaching stays under the
    // flag's control.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // Adding requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty ids in a fixed order beneath rootView. The search stops at the first miss, so
   * a layout lacking several views reports only the earliest, for example appbar before vp. Each
   * result is cast to its local's type, so a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      // The lookup is typed as XfermodeImageView, so a view of another class with this id fails
      // with ClassCastException instead of being bound.
      id = R.id.ivAvatar;
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackWhite;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llFan;
      LinearLayout llFan = ViewBindings.findChildViewById(rootView, id);
      if (llFan == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // Needs a ShapeRecyclerView; a plain RecyclerView with this id fails the cast implied by the
      // assignment.
      id = R.id.rvTag;
      ShapeRecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFanNum;
      TextView tvFanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all twenty views were found.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new UserInfoBinding((ConstraintLayout) rootView, appbar, clTopInfo, clTopTitle,
          ivAvatar, ivBack, ivBackWhite, ivTopBg, llFan, llFollow, llZan, rvTag, tvEdit, tvFanNum,
          tvFollow, tvFollowNum, tvIntro, tvName, tvTitle, tvZanNum, vp);
    }
    // Example: with tvIntro missing, the lookups from appbar through tvFollowNum succeed, id is
    // left at R.id.tvIntro, and the message names tvIntro; getResourceName throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
