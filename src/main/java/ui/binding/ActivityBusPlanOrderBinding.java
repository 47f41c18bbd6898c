/*
 * Holds typed references to the views of the activity_bus_plan_order layout so callers can use
 * them without looking each one up. Either inflate overload creates the view tree from that layout
 * and hands its root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up each required child by ID in a fixed order and throws on the first one that is
 * absent, so a returned instance holds a non-null reference in every field. The fields are final
 * and set only through the constructor, so the references never change after binding.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.valterex.ftzl.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ActivityBusPlanOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind fills it by casting the view it receives, so the layout's
   * root has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponsMore;

  @NonNull
  public final ImageView ivPromClose;

  /**
   * Typed as the SwitchButton widget rather than a platform widget. If the view under this ID is
   * some other class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton ivSwitch;

  @NonNull
  public final ImageView ivTicketArrow;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final ShapeTextView tvCoupons;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ShapeTextView tvIntro;

  @NonNull
  public final ShapeTextView tvPointDes;

  @NonNull
  public final ShapeTextView tvPointTip;

  @NonNull
  public final TextView tvPointTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPromTip;

  @NonNull
  public final TextView tvSpotName1;

  @NonNull
  public final TextView tvSpotName2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineSpot;

  @NonNull
  public final ShapeView vTopBg;

  /**
   * Stores every view it is given as is and does no lookups or checks of its own. Callers other
   * than bind must supply the right views themselves.
   */
  public ActivityBusPlanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoint, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivCouponsMore, @NonNull ImageView ivPromClose,
      @NonNull SwitchButton ivSwitch, @NonNull ImageView ivTicketArrow,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llPromo, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvPromo, @NonNull TextView tvCity1, @NonNull TextView tvCity2,
      @NonNull ShapeTextView tvCoupons, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull ShapeTextView tvIntro, @NonNull ShapeTextView tvPointDes,
      @NonNull ShapeTextView tvPointTip, @NonNull TextView tvPointTxt, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvPromTip, @NonNull TextView tvSpotName1,
      @NonNull TextView tvSpotName2, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View vLineBottom, @NonNull View vLineSpot, @NonNull ShapeView vTopBg) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCouponsMore = ivCouponsMore;
    this.ivPromClose = ivPromClose;
    this.ivSwitch = ivSwitch;
    this.ivTicketArrow = ivTicketArrow;
    this.llCoupons = llCoupons;
    this.llPromo = llPromo;
    this.llTop = llTop;
    this.rvPromo = rvPromo;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCoupons = tvCoupons;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvIntro = tvIntro;
    this.tvPointDes = tvPointDes;
    this.tvPointTip = tvPointTip;
    this.tvPointTxt = tvPointTxt;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPromTip = tvPromTip;
    this.tvSpotName1 = tvSpotName1;
    this.tvSpotName2 = tvSpotName2;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLineBottom = vLineBottom;
    this.vLineSpot = vLineSpot;
    this.vTopBg = vTopBg;
  }

  /**
   * Returns the ConstraintLayout the binding was built from, the top of the tree whose children
   * the other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the tree stands alone. With a null parent
   * the inflater has nothing to build layout params from, so the root's layout_ attributes are not
   * applied until the root is added somewhere.
   */
  @NonNull
  public static ActivityBusPlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is still passed to the inflater so the root gets layout params
   * suited to that parent. Attaching is done here rather than by the inflater.
   */
  @NonNull
  public static ActivityBusPlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With true it would return the parent
    // instead of the layout root, and bind would then search the wrong view for the children and
    // cast the wrong object.
    View root = inflater.inflate(R.layout.activity_bus_plan_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a child is missing, bind throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBusPlanOrderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave through one shared exit. Success returns
    // from inside the block, so falling out of it means a view was missing. For example, if
    // clPoint and clTop are found but ivBack is not, id still holds R.id.ivBack at the break. The
    // message then names that resource, and none of the later lookups run.
    missingId: {
      // id is set before each lookup, not after, so at any break it is the ID that just failed.
      id = R.id.clPoint;
      // The lookup searches below rootView. A null result for any ID in the list stops binding.
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCouponsMore;
      ImageView ivCouponsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsMore == null) {
        break missingId;
      }

      id = R.id.ivPromClose;
      ImageView ivPromClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromClose == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      SwitchButton ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTicketArrow;
      ImageView ivTicketArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketArrow == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      TextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      ShapeTextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      ShapeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvPointDes;
      ShapeTextView tvPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDes == null) {
        break missingId;
      }

      id = R.id.tvPointTip;
      ShapeTextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      id = R.id.tvPointTxt;
      TextView tvPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTxt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvPromTip;
      TextView tvPromTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPromTip == null) {
        break missingId;
      }

      id = R.id.tvSpotName1;
      TextView tvSpotName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName1 == null) {
        break missingId;
      }

      id = R.id.tvSpotName2;
      TextView tvSpotName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineSpot;
      View vLineSpot = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpot == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      ShapeView vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast still throws ClassCastException
      // if the view passed in is not a ConstraintLayout, even when every child was found.
      return new ActivityBusPlanOrderBinding((ConstraintLayout) rootView, clPoint, clTop, ivBack,
          ivCouponsMore, ivPromClose, ivSwitch, ivTicketArrow, llCoupons, llPromo, llTop, rvPromo,
          tvCity1, tvCity2, tvCoupons, tvDate, tvDetail, tvIntro, tvPointDes, tvPointTip,
          tvPointTxt, tvPrice, tvPriceTip, tvPromTip, tvSpotName1, tvSpotName2, tvSubmit, tvTime,
          tvTip, tvTitle, vBg, vLineBottom, vLineSpot, vTopBg);
    }
    // Converts the numeric ID to its full resource name, so the error shows which view is absent
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // return, so callers cannot receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
