/*
 * Holds direct references to the views of the activity_guide_appointment layout, so callers can
 * reach each widget without repeated lookups. Callers get an instance from inflate, which builds
 * the layout and hands it to bind, or from bind on a view tree that already exists. bind looks up
 * each of the twenty-nine child views by id in field order and builds the holder only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. All fields are
 * final and set once in the constructor, so the references never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing the concrete type.
 */
public final class AppointmentGuideBinding implements ViewBinding {
  /**
   * Top of the layout tree; bind casts the view it is given to this type, and getRoot returns this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAppointInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared with a library image type; if the view at this id in the layout were another class,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final XfermodeImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNum1;

  @NonNull
  public final LinearLayout llNum2;

  @NonNull
  public final LinearLayout llNum3;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Rating widget from the materialratingbar library, found by id like every other field.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * A ShapeRecyclerView, unlike rvTag, which is a plain RecyclerView; code using shape-specific
   * methods must go through this field.
   */
  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ShapeTextView tvAsk;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvMsgTip1;

  @NonNull
  public final TextView tvMsgTip2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * This field and the two below are typed only as View, so callers get base View methods unless
   * they cast.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vMsgLine;

  @NonNull
  public final View vNumBg;

  public AppointmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAppointInfo, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBack, @NonNull XfermodeImageView ivPic, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNum1, @NonNull LinearLayout llNum2, @NonNull LinearLayout llNum3,
      @NonNull NestedScrollView nsv, @NonNull MaterialRatingBar ratingBar,
      @NonNull ShapeRecyclerView rvList, @NonNull RecyclerView rvTag, @NonNull ShapeTextView tvAsk,
      @NonNull TextView tvMsgTip, @NonNull TextView tvMsgTip1, @NonNull TextView tvMsgTip2,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull ShapeTextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvRealNameAuth, @NonNull TextView tvRoute, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull View vLineBottom, @NonNull View vMsgLine,
      @NonNull View vNumBg) {
    this.rootView = rootView;
    this.clAppointInfo = clAppointInfo;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llNum1 = llNum1;
    this.llNum2 = llNum2;
    this.llNum3 = llNum3;
    this.nsv = nsv;
    this.ratingBar = ratingBar;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.tvAsk = tvAsk;
    this.tvMsgTip = tvMsgTip;
    this.tvMsgTip1 = tvMsgTip1;
    this.tvMsgTip2 = tvMsgTip2;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRoute = tvRoute;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vMsgLine = vMsgLine;
    this.vNumBg = vNumBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards; with true, inflate would
    // return the parent instead of the layout root, and bind would then search from the wrong
    // view. The parent is still passed so layout params are built from it.
    View root = inflater.inflate(R.layout.activity_guide_appointment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so when a null check breaks out, id still names
    // the view that failed. If ivBack and tvPay are both absent, the break after ivBack fires
    // first and only ivBack is reported, so the order of these steps decides which id appears in
    // the error.
    missingId: {
      id = R.id.clAppointInfo;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // generic result is cast at this assignment, so a view of the wrong class at this id throws
      // ClassCastException rather than yielding null.
      ShapeConstraintLayout clAppointInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppointInfo == null) {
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

      id = R.id.ivPic;
      XfermodeImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNum1;
      LinearLayout llNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llNum1 == null) {
        break missingId;
      }

      id = R.id.llNum2;
      LinearLayout llNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llNum2 == null) {
        break missingId;
      }

      id = R.id.llNum3;
      LinearLayout llNum3 = ViewBindings.findChildViewById(rootView, id);
      if (llNum3 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      ShapeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      ShapeTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvMsgTip1;
      TextView tvMsgTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip1 == null) {
        break missingId;
      }

      id = R.id.tvMsgTip2;
      TextView tvMsgTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRealNameAuth;
      TextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vMsgLine;
      View vMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (vMsgLine == null) {
        break missingId;
      }

      id = R.id.vNumBg;
      View vNumBg = ViewBindings.findChildViewById(rootView, id);
      if (vNumBg == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the cast still needs the layout root
      // to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new AppointmentGuideBinding((ConstraintLayout) rootView, clAppointInfo, clTop, ivBack,
          ivPic, llBottom, llNum1, llNum2, llNum3, nsv, ratingBar, rvList, rvTag, tvAsk, tvMsgTip,
          tvMsgTip1, tvMsgTip2, tvName, tvNum1, tvNum2, tvNum3, tvPay, tvPrice, tvRealNameAuth,
          tvRoute, tvScore, tvTime, vLineBottom, vMsgLine, vNumBg);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing tvPay gives a name ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
