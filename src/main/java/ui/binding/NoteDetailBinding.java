/*
 * Binds the view tree of R.layout.activity_note_detail into 29 typed, final child fields plus the
 * root. inflate creates the tree, optionally adds it to a parent, then hands the root to bind.
 * bind looks up each child by id in a fixed order and builds the instance only after every lookup
 * has succeeded. The first absent id ends the lookups and is named in a NullPointerException, so a
 * caller gets either every field filled or an exception. Several fields use view classes from
 * outside the platform, and the layout must declare those classes, or subclasses, under the
 * matching ids.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.MediumBoldTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;

/**
 * Note detail page root binding.
 */
public final class NoteDetailBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it is given, so that view must
   * be a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBar;

  /**
   * Holds a lib.viewpager.banner widget; a view of another class under R.id.cbBanner makes bind
   * fail with ClassCastException rather than at a null check.
   */
  @NonNull public final ConvenientBanner cbBanner;

  @NonNull public final ConstraintLayout clBottom;

  @NonNull public final ConstraintLayout clComment;

  @NonNull public final ShapeEditText etComment;

  @NonNull public final XfermodeImageView ivAvatar;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivComment;

  @NonNull public final ImageView ivFav;

  @NonNull public final ImageView ivLike;

  @NonNull public final ImageView ivMore;

  @NonNull public final ImageView ivScreenShot;

  @NonNull public final ImageView ivShare;

  /**
   * Typed as ConstraintLayout, so the layout's view under R.id.llComment must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull public final ConstraintLayout llComment;

  @NonNull public final ShapeLinearLayout llLocation;

  @NonNull public final RecyclerView rvList;

  @NonNull public final ShapeTextView tvCbIndex;

  @NonNull public final TextView tvCommentAll;

  @NonNull public final TextView tvCommentNum;

  @NonNull public final MediumBoldTextView tvCommentNumTip;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvFavNum;

  @NonNull public final TextView tvLikeNum;

  @NonNull public final TextView tvLocation;

  @NonNull public final TextView tvName;

  @NonNull public final ShapeTextView tvSend;

  @NonNull public final MediumBoldTextView tvTitle1;

  /**
   * Held as plain View, as is vCommentTop, so any view class under its id binds, but only View
   * methods are reachable without a cast.
   */
  @NonNull public final View vBg;

  @NonNull public final View vCommentTop;

  /**
   * Stores each argument as given; null checks happen only in bind, so direct callers must pass
   * real views themselves.
   */
  public NoteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConvenientBanner cbBanner, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clComment, @NonNull ShapeEditText etComment,
      @NonNull XfermodeImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivComment,
      @NonNull ImageView ivFav, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivScreenShot, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout llComment, @NonNull ShapeLinearLayout llLocation,
      @NonNull RecyclerView rvList, @NonNull ShapeTextView tvCbIndex,
      @NonNull TextView tvCommentAll, @NonNull TextView tvCommentNum,
      @NonNull MediumBoldTextView tvCommentNumTip, @NonNull TextView tvContent,
      @NonNull TextView tvFavNum, @NonNull TextView tvLikeNum, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull ShapeTextView tvSend, @NonNull MediumBoldTextView tvTitle1,
      @NonNull View vBg, @NonNull View vCommentTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbBanner = cbBanner;
    this.clBottom = clBottom;
    this.clComment = clComment;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivFav = ivFav;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivScreenShot = ivScreenShot;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLocation = llLocation;
    this.rvList = rvList;
    this.tvCbIndex = tvCbIndex;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNumTip = tvCommentNumTip;
    this.tvContent = tvContent;
    this.tvFavNum = tvFavNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTitle1 = tvTitle1;
    this.vBg = vBg;
    this.vCommentTop = vCommentTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; every call gives the same object.
    return rootView;
  }

  @NonNull
  public static NoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are ignored until a
    // container adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root instead of the
    // parent, while the parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; if both R.id.ivLike and R.id.tvName were absent, the
      // break at ivLike comes first, so the message names ivLike and tvName is never looked up.
      id = R.id.appBar;
      // findChildViewById is generic, so its result is cast to AppBarLayout at this assignment; a
      // view of the wrong class throws ClassCastException, while an absent view gives null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cbBanner;
      ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.etComment;
      // ShapeEditText comes from com.hjq.shape, as do the ShapeTextView and ShapeLinearLayout
      // fields; those classes must appear in the layout under their ids or the implicit cast
      // fails.
      ShapeEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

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

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llComment;
      ConstraintLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLocation;
      ShapeLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Only the lookup happens here; no adapter or layout manager is attached to the RecyclerView
      // in this class.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCbIndex;
      ShapeTextView tvCbIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCbIndex == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNumTip;
      MediumBoldTextView tvCommentNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFavNum;
      TextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      MediumBoldTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vBg;
      // Bound as plain View, so this lookup can fail only because the id is absent, never because
      // of the view's class.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vCommentTop;
      View vCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (vCommentTop == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the arguments follow the constructor's
      // parameter order, which is the same alphabetical order as the lookups.
      return new NoteDetailBinding((ConstraintLayout) rootView, appBar, cbBanner, clBottom,
          clComment, etComment, ivAvatar, ivBack, ivComment, ivFav, ivLike, ivMore, ivScreenShot,
          ivShare, llComment, llLocation, rvList, tvCbIndex, tvCommentAll, tvCommentNum,
          tvCommentNumTip, tvContent, tvFavNum, tvLikeNum, tvLocation, tvName, tvSend, tvTitle1, vBg,
          vCommentTop);
    }
    // Reached only through a break; id still holds the last id assigned, the one whose lookup
    // returned null, and getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
