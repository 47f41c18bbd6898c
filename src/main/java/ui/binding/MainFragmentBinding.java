/*
 * Holds typed references to the views of the fragment_main_3 layout. Its root is a
 * SwipeRefreshLayout wrapping a ConstraintLayout, several image and text views, a
 * LanguageSwitchView, two ShapeLinearLayouts and four RecyclerViews. Callers inflate through
 * either inflate overload or pass an existing root to bind, and every path ends in bind, which
 * performs twenty child lookups in a fixed order. If all are found, the binding is built with the
 * root cast to SwipeRefreshLayout. Otherwise the first missing id stops the search and becomes the
 * message of a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bratetix.app.view.LanguageSwitchView;
import com.bratetix.base.view.MediumBoldTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * The inflated root; it is the same object as swipeRefreshLayout, stored under both names.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final XfermodeImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFQ;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as TextView, so the layout must put a TextView or subclass under R.id.ivTitle; any other
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LanguageSwitchView languageSwitchView;

  @NonNull
  public final ShapeLinearLayout llMyNote;

  @NonNull
  public final ShapeLinearLayout llMyWealth;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvMyWealth;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Never looked up by id: bind fills it with the root itself, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFq;

  @NonNull
  public final MediumBoldTextView tvMore;

  @NonNull
  public final TextView tvMyFq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MediumBoldTextView tvOrder;

  @NonNull
  public final MediumBoldTextView tvOtherOrder;

  /**
   * Assigns all twenty-two fields as given, without checks. Passing a swipeRefreshLayout different
   * from rootView here would break the sameness that bind otherwise keeps.
   */
  public MainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull XfermodeImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivEdit, @NonNull ImageView ivFQ,
      @NonNull ImageView ivSetting, @NonNull TextView ivTitle,
      @NonNull LanguageSwitchView languageSwitchView, @NonNull ShapeLinearLayout llMyNote,
      @NonNull ShapeLinearLayout llMyWealth, @NonNull RecyclerView rvList2,
      @NonNull RecyclerView rvList3, @NonNull RecyclerView rvMyWealth, @NonNull RecyclerView rvTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFq,
      @NonNull MediumBoldTextView tvMore, @NonNull TextView tvMyFq, @NonNull TextView tvName,
      @NonNull MediumBoldTextView tvOrder, @NonNull MediumBoldTextView tvOtherOrder) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivFQ = ivFQ;
    this.ivSetting = ivSetting;
    this.ivTitle = ivTitle;
    this.languageSwitchView = languageSwitchView;
    this.llMyNote = llMyNote;
    this.llMyWealth = llMyWealth;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.rvMyWealth = rvMyWealth;
    this.rvTop = rvTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFq = tvFq;
    this.tvMore = tvMore;
    this.tvMyFq = tvMyFq;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOtherOrder = tvOtherOrder;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent; attaching is then done explicitly, and only when requested.
    View root = inflater.inflate(R.layout.fragment_main_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the block knows which view was
    // missing.
    int id;
    // Each lookup either stores a found view or breaks out with id still set to its own id. If,
    // for example, rvTop were missing, the first thirteen lookups succeed, id is R.id.rvTop at the
    // break, and the message names rvTop.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // ivAvatar is looked up as an XfermodeImageView, so the layout must declare that class or a
      // subclass under this id.
      XfermodeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFQ;
      ImageView ivFQ = ViewBindings.findChildViewById(rootView, id);
      if (ivFQ == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.languageSwitchView;
      // The custom LanguageSwitchView is located like any other child; a plain View under this id
      // would fail the cast, not the null check.
      LanguageSwitchView languageSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchView == null) {
        break missingId;
      }

      id = R.id.llMyNote;
      ShapeLinearLayout llMyNote = ViewBindings.findChildViewById(rootView, id);
      if (llMyNote == null) {
        break missingId;
      }

      id = R.id.llMyWealth;
      ShapeLinearLayout llMyWealth = ViewBindings.findChildViewById(rootView, id);
      if (llMyWealth == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rvList3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.rvMyWealth;
      RecyclerView rvMyWealth = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWealth == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh layout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The six remaining lookups follow the cast of the root, so a root of the wrong type throws
      // ClassCastException before any of them runs.
      id = R.id.tvFq;
      TextView tvFq = ViewBindings.findChildViewById(rootView, id);
      if (tvFq == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MediumBoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMyFq;
      TextView tvMyFq = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFq == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      MediumBoldTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOtherOrder;
      MediumBoldTextView tvOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOrder == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and swipeRefreshLayout refer to one
      // view. findChildViewById searches only the root's descendants, which is why the root is
      // taken by cast rather than by id.
      return new MainFragmentBinding((SwipeRefreshLayout) rootView, clInfo, ivAvatar, ivBg, ivEdit,
          ivFQ, ivSetting, ivTitle, languageSwitchView, llMyNote, llMyWealth, rvList2, rvList3,
          rvMyWealth, rvTop, swipeRefreshLayout, tvFq, tvMore, tvMyFq, tvName, tvOrder,
          tvOtherOrder);
    }
    // Only reached through a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
