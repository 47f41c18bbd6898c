/*
 * Binds a layout whose root is a SwipeRefreshLayout holding two RecyclerViews and four other
 * required views. bind finds each child by id once and builds the object, and inflate creates the
 * tree and defers to bind. The root is exposed twice, as rootView and as swipeRefreshLayout, and
 * both refer to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvMemberQuestion;

  @NonNull
  public final RecyclerView rvMemberService;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MediumBoldTextView tvChange;

  @NonNull
  public final ShapeLinearLayout vBottom;

  @NonNull
  public final ShapeLinearLayout vTop;

  /**
   * rootView and swipeRefreshLayout are expected to be one and the same view, which is what bind
   * passes.
   */
  public MemberFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull RecyclerView rvMemberQuestion, @NonNull RecyclerView rvMemberService,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumBoldTextView tvChange,
      @NonNull ShapeLinearLayout vBottom, @NonNull ShapeLinearLayout vTop) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rvMemberQuestion = rvMemberQuestion;
    this.rvMemberService = rvMemberService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChange = tvChange;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps parent's layout params, and attaching happens next only if asked.
    View root = inflater.inflate(R.layout.fragment_main_2, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six child lookups in order. The root is not searched for because it is the view passed
   * in. Any failed lookup ends in an exception naming that id.
   */
  @NonNull
  public static MemberFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvMemberQuestion;
      RecyclerView rvMemberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberQuestion == null) {
        break missingId;
      }

      id = R.id.rvMemberService;
      RecyclerView rvMemberService = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberService == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only beneath
      // rootView and would not return the root itself; the cast throws ClassCastException if the
      // root is another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvChange;
      MediumBoldTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ShapeLinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vTop;
      ShapeLinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as swipeRefreshLayout.
      return new MemberFragmentBinding((SwipeRefreshLayout) rootView, ivTopBg, rvMemberQuestion,
          rvMemberService, swipeRefreshLayout, tvChange, vBottom, vTop);
    }
    // Example: if only vTop is absent, the five earlier lookups succeed, id holds R.id.vTop, and
    // the message names vTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
