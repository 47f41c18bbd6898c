/*
 * Holds typed references to the views of the activity_bus_schedule_plans layout, so callers reach
 * each one through a field instead of a lookup. Both inflate methods build the view tree from that
 * layout and pass it to bind. bind looks up all twenty-five child ids in a fixed order. It throws
 * on the first id that is absent; otherwise it passes every found view, with the root, to the
 * constructor. getRoot then returns the same top-level view that bind received.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

/**
 * bind constructs an instance only after every lookup returned a view, so an instance from bind
 * has no null fields and callers need no null checks on them.
 */
public final class BusSchedulePlansBinding implements ViewBinding {
  /**
   * The top-level view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on is the child view that bind found under the id of the same name, held
   * with the type its assignment in bind cast it to.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivConditionsClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as the shape library's ShapeLinearLayout rather than a plain LinearLayout, so the layout
   * must put that class under this id.
   */
  @NonNull
  public final ShapeLinearLayout llConditions;

  @NonNull
  public final LinearLayout llConditionsDetail;

  @NonNull
  public final RecyclerView rvDateTop;

  @NonNull
  public final RecyclerView rvFrom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvTo;

  @NonNull
  public final TextView tvConditionsTitle;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vConditionsLine;

  @NonNull
  public final View vFromLine1;

  @NonNull
  public final View vFromLine2;

  @NonNull
  public final View vTimeLine1;

  @NonNull
  public final View vTimeLine2;

  @NonNull
  public final View vToLine1;

  @NonNull
  public final View vToLine2;

  /**
   * Stores the views as given, with no checks of its own. Arguments must follow this order: many
   * share a type (five RecyclerViews, eight plain Views), so swapped ones would still compile.
   */
  public BusSchedulePlansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivConditionsClose, @NonNull ImageView ivPic,
      @NonNull ShapeLinearLayout llConditions, @NonNull LinearLayout llConditionsDetail,
      @NonNull RecyclerView rvDateTop, @NonNull RecyclerView rvFrom, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTime, @NonNull RecyclerView rvTo,
      @NonNull TextView tvConditionsTitle, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvFrom, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTo, @NonNull View vBg, @NonNull View vConditionsLine,
      @NonNull View vFromLine1, @NonNull View vFromLine2, @NonNull View vTimeLine1,
      @NonNull View vTimeLine2, @NonNull View vToLine1, @NonNull View vToLine2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivConditionsClose = ivConditionsClose;
    this.ivPic = ivPic;
    this.llConditions = llConditions;
    this.llConditionsDetail = llConditionsDetail;
    this.rvDateTop = rvDateTop;
    this.rvFrom = rvFrom;
    this.rvList = rvList;
    this.rvTime = rvTime;
    this.rvTo = rvTo;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvConfirm = tvConfirm;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.vBg = vBg;
    this.vConditionsLine = vConditionsLine;
    this.vFromLine1 = vFromLine1;
    this.vFromLine2 = vFromLine2;
    this.vTimeLine1 = vTimeLine1;
    this.vTimeLine2 = vTimeLine2;
    this.vToLine1 = vToLine1;
    this.vToLine2 = vToLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is not attached to any view tree.
   */
  @NonNull
  public static BusSchedulePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BusSchedulePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for that
    // parent from the root's layout attributes without attaching it; attaching, when asked, is
    // done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_bus_schedule_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. rootView must be a ConstraintLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static BusSchedulePlansBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; id then names it.
    int id;
    // id is set before each search, so at a break it holds exactly the first absent view. Example:
    // if ivBack and ivCalendar are found but ivConditionsClose is not, id is
    // R.id.ivConditionsClose and the remaining twenty-two ids are never searched.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id. The assignment casts the result, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivConditionsClose;
      ImageView ivConditionsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionsClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llConditions;
      // The cast here requires a ShapeLinearLayout; a plain LinearLayout under llConditions would
      // throw ClassCastException, not the missing-view error.
      ShapeLinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.llConditionsDetail;
      LinearLayout llConditionsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsDetail == null) {
        break missingId;
      }

      id = R.id.rvDateTop;
      RecyclerView rvDateTop = ViewBindings.findChildViewById(rootView, id);
      if (rvDateTop == null) {
        break missingId;
      }

      id = R.id.rvFrom;
      RecyclerView rvFrom = ViewBindings.findChildViewById(rootView, id);
      if (rvFrom == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rvTo;
      RecyclerView rvTo = ViewBindings.findChildViewById(rootView, id);
      if (rvTo == null) {
        break missingId;
      }

      id = R.id.tvConditionsTitle;
      TextView tvConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vConditionsLine;
      View vConditionsLine = ViewBindings.findChildViewById(rootView, id);
      if (vConditionsLine == null) {
        break missingId;
      }

      id = R.id.vFromLine1;
      View vFromLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vFromLine1 == null) {
        break missingId;
      }

      id = R.id.vFromLine2;
      View vFromLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vFromLine2 == null) {
        break missingId;
      }

      id = R.id.vTimeLine1;
      View vTimeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLine1 == null) {
        break missingId;
      }

      id = R.id.vTimeLine2;
      View vTimeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vTimeLine2 == null) {
        break missingId;
      }

      id = R.id.vToLine1;
      View vToLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vToLine1 == null) {
        break missingId;
      }

      id = R.id.vToLine2;
      View vToLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vToLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null.
      return new BusSchedulePlansBinding((ConstraintLayout) rootView, ivBack, ivCalendar,
          ivConditionsClose, ivPic, llConditions, llConditionsDetail, rvDateTop, rvFrom, rvList,
          rvTime, rvTo, tvConditionsTitle, tvConfirm, tvFrom, tvTime, tvTitle, tvTo, vBg,
          vConditionsLine, vFromLine1, vFromLine2, vTimeLine1, vTimeLine2, vToLine1, vToLine2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message identifies the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; a view from another layout passed to bind ends here at its
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
