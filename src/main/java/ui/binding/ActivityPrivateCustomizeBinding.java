/*
 * Holds typed references to the views of the activity_private_customize layout, so callers can
 * reach them without repeated lookups. Callers start at one of the inflate methods, which inflate
 * the layout and hand the resulting root to bind; bind can also be called directly on a hierarchy
 * inflated elsewhere. bind resolves each child id in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise passes every view to the constructor, which stores them in
 * public final fields. The root must be a NestedScrollView, and that one object is exposed twice,
 * as rootView through getRoot and as nestedScrollView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.rvcalendar.RvCalendar;
import com.valterex.ftzl.R;

/**
 * Each instance belongs to one inflated hierarchy and never changes afterwards, because every
 * field is final and is assigned only in the constructor. The binding keeps its views reachable
 * for as long as the instance itself is, so holding it beyond the life of its screen also keeps
 * that whole view tree alive.
 */
public final class ActivityPrivateCustomizeBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns. bind casts the view it receives
   * to NestedScrollView, so this is that same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFinal;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as ShapeEditText rather than EditText, so the layout element with this id must be that
   * class or a subclass. A plain EditText there would fail the implicit cast in bind with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShapeEditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBack3;

  @NonNull
  public final ImageView ivBack4;

  @NonNull
  public final ImageView ivBack5;

  @NonNull
  public final ImageView ivBack6;

  @NonNull
  public final ImageView ivMyCustomize;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTopText;

  @NonNull
  public final LinearLayout llConfig1;

  @NonNull
  public final LinearLayout llConfig2;

  @NonNull
  public final LinearLayout llConfig3;

  @NonNull
  public final LinearLayout llConfig4;

  @NonNull
  public final LinearLayout llConfig5;

  @NonNull
  public final LinearLayout llConfig6;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llWeekdays;

  /**
   * Always the same object as rootView, because bind fills both from the one view it is given.
   * Changes made through either field affect the same scroll container.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Looked up the same way as the RecyclerView fields but typed as RvCalendar, so the layout must
   * declare that type or a subclass under this id.
   */
  @NonNull
  public final RvCalendar rvCalendar;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RecyclerView rvList20;

  @NonNull
  public final RecyclerView rvList21;

  @NonNull
  public final RecyclerView rvList40;

  @NonNull
  public final RecyclerView rvList50;

  @NonNull
  public final RecyclerView rvList51;

  @NonNull
  public final RecyclerView rvStartDate;

  @NonNull
  public final RecyclerView rvStayDate;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final ShapeTextView tvChange;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSelect1;

  @NonNull
  public final TextView tvDateSelect2;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayNumTxt;

  @NonNull
  public final TextView tvFinalTip1;

  @NonNull
  public final TextView tvFinalTip2;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideTxt;

  /**
   * tvChange, tvHaveDate, tvHavePlan and the six tvNext fields are typed as ShapeTextView, and the
   * same type rule applies to each of them in bind.
   */
  @NonNull
  public final ShapeTextView tvHaveDate;

  @NonNull
  public final ShapeTextView tvHavePlan;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvHopeTxt;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvHotelTxt;

  @NonNull
  public final ShapeTextView tvNext1;

  @NonNull
  public final ShapeTextView tvNext2;

  @NonNull
  public final ShapeTextView tvNext3;

  @NonNull
  public final ShapeTextView tvNext4;

  @NonNull
  public final ShapeTextView tvNext5;

  @NonNull
  public final ShapeTextView tvNext6;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTxt;

  @NonNull
  public final TextView tvPhoneTxt;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvSpotTxt;

  @NonNull
  public final TextView tvUserNameTxt;

  public ActivityPrivateCustomizeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFinal, @NonNull EditText etPhone,
      @NonNull ShapeEditText etRemark, @NonNull EditText etUserName, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBack2, @NonNull ImageView ivBack3, @NonNull ImageView ivBack4,
      @NonNull ImageView ivBack5, @NonNull ImageView ivBack6, @NonNull ImageView ivMyCustomize,
      @NonNull ImageView ivPic, @NonNull ImageView ivTopText, @NonNull LinearLayout llConfig1,
      @NonNull LinearLayout llConfig2, @NonNull LinearLayout llConfig3,
      @NonNull LinearLayout llConfig4, @NonNull LinearLayout llConfig5,
      @NonNull LinearLayout llConfig6, @NonNull LinearLayout llPlan, @NonNull LinearLayout llWeekdays,
      @NonNull NestedScrollView nestedScrollView, @NonNull RvCalendar rvCalendar,
      @NonNull RecyclerView rvGuide, @NonNull RecyclerView rvList20, @NonNull RecyclerView rvList21,
      @NonNull RecyclerView rvList40, @NonNull RecyclerView rvList50, @NonNull RecyclerView rvList51,
      @NonNull RecyclerView rvStartDate, @NonNull RecyclerView rvStayDate,
      @NonNull TextView tvCalendarDate, @NonNull ShapeTextView tvChange, @NonNull TextView tvDate,
      @NonNull TextView tvDateSelect1, @NonNull TextView tvDateSelect2, @NonNull TextView tvDateTxt,
      @NonNull TextView tvDayNum, @NonNull TextView tvDayNumTxt, @NonNull TextView tvFinalTip1,
      @NonNull TextView tvFinalTip2, @NonNull TextView tvGuide, @NonNull TextView tvGuideTxt,
      @NonNull ShapeTextView tvHaveDate, @NonNull ShapeTextView tvHavePlan, @NonNull TextView tvHope,
      @NonNull TextView tvHopeTxt, @NonNull TextView tvHotel, @NonNull TextView tvHotelTxt,
      @NonNull ShapeTextView tvNext1, @NonNull ShapeTextView tvNext2, @NonNull ShapeTextView tvNext3,
      @NonNull ShapeTextView tvNext4, @NonNull ShapeTextView tvNext5, @NonNull ShapeTextView tvNext6,
      @NonNull TextView tvNum, @NonNull TextView tvNumTxt, @NonNull TextView tvPhoneTxt,
      @NonNull TextView tvSpot, @NonNull TextView tvSpotTxt, @NonNull TextView tvUserNameTxt) {
    this.rootView = rootView;
    this.clFinal = clFinal;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivBack3 = ivBack3;
    this.ivBack4 = ivBack4;
    this.ivBack5 = ivBack5;
    this.ivBack6 = ivBack6;
    this.ivMyCustomize = ivMyCustomize;
    this.ivPic = ivPic;
    this.ivTopText = ivTopText;
    this.llConfig1 = llConfig1;
    this.llConfig2 = llConfig2;
    this.llConfig3 = llConfig3;
    this.llConfig4 = llConfig4;
    this.llConfig5 = llConfig5;
    this.llConfig6 = llConfig6;
    this.llPlan = llPlan;
    this.llWeekdays = llWeekdays;
    this.nestedScrollView = nestedScrollView;
    this.rvCalendar = rvCalendar;
    this.rvGuide = rvGuide;
    this.rvList20 = rvList20;
    this.rvList21 = rvList21;
    this.rvList40 = rvList40;
    this.rvList50 = rvList50;
    this.rvList51 = rvList51;
    this.rvStartDate = rvStartDate;
    this.rvStayDate = rvStayDate;
    this.tvCalendarDate = tvCalendarDate;
    this.tvChange = tvChange;
    this.tvDate = tvDate;
    this.tvDateSelect1 = tvDateSelect1;
    this.tvDateSelect2 = tvDateSelect2;
    this.tvDateTxt = tvDateTxt;
    this.tvDayNum = tvDayNum;
    this.tvDayNumTxt = tvDayNumTxt;
    this.tvFinalTip1 = tvFinalTip1;
    this.tvFinalTip2 = tvFinalTip2;
    this.tvGuide = tvGuide;
    this.tvGuideTxt = tvGuideTxt;
    this.tvHaveDate = tvHaveDate;
    this.tvHavePlan = tvHavePlan;
    this.tvHope = tvHope;
    this.tvHopeTxt = tvHopeTxt;
    this.tvHotel = tvHotel;
    this.tvHotelTxt = tvHotelTxt;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
    this.tvNext4 = tvNext4;
    this.tvNext5 = tvNext5;
    this.tvNext6 = tvNext6;
    this.tvNum = tvNum;
    this.tvNumTxt = tvNumTxt;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvSpot = tvSpot;
    this.tvSpotTxt = tvSpotTxt;
    this.tvUserNameTxt = tvUserNameTxt;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its narrower NestedScrollView type, so
   * callers need no cast. The result is the whole inflated tree. It has a parent only if inflate
   * was asked to attach it or the caller has added it somewhere.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. It behaves the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static ActivityPrivateCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null, because parent.addView is called on it directly. With null there, the
   * call fails with a NullPointerException after inflation but before any binding happens.
   */
  @NonNull
  public static ActivityPrivateCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters that suit it. attachToRoot is
    // fixed at false so that the returned view is the layout's own root rather than parent, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_private_customize, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps root pointing at the
    // NestedScrollView, which bind needs as its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the layout surfaces here as the NullPointerException thrown by bind.
    // When attachToParent was true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in field order and builds the binding, or throws if
   * one is absent. rootView must be a NestedScrollView. bind inflates nothing, so it also works on
   * a view tree inflated elsewhere, provided that tree holds each id with a matching view type.
   */
  @NonNull
  public static ActivityPrivateCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup leave with a single break instead of its own
    // throw. Only the final return exits the block normally, so falling out of it always means a
    // view was missing.
    missingId: {
      id = R.id.clFinal;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The result is assigned to the declared type with an implicit cast. A view of the
      // wrong class under the right id therefore throws ClassCastException here instead of taking
      // the missing-view path.
      ConstraintLayout clFinal = ViewBindings.findChildViewById(rootView, id);
      if (clFinal == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemark;
      ShapeEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The ivBack lookups run in numeric order, so when several of them are absent the error
      // names the lowest-numbered one.
      id = R.id.ivBack1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivBack3;
      ImageView ivBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack3 == null) {
        break missingId;
      }

      id = R.id.ivBack4;
      ImageView ivBack4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack4 == null) {
        break missingId;
      }

      id = R.id.ivBack5;
      ImageView ivBack5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack5 == null) {
        break missingId;
      }

      id = R.id.ivBack6;
      ImageView ivBack6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack6 == null) {
        break missingId;
      }

      id = R.id.ivMyCustomize;
      ImageView ivMyCustomize = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCustomize == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivTopText;
      ImageView ivTopText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopText == null) {
        break missingId;
      }

      id = R.id.llConfig1;
      LinearLayout llConfig1 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig1 == null) {
        break missingId;
      }

      id = R.id.llConfig2;
      LinearLayout llConfig2 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig2 == null) {
        break missingId;
      }

      id = R.id.llConfig3;
      LinearLayout llConfig3 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig3 == null) {
        break missingId;
      }

      id = R.id.llConfig4;
      LinearLayout llConfig4 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig4 == null) {
        break missingId;
      }

      id = R.id.llConfig5;
      LinearLayout llConfig5 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig5 == null) {
        break missingId;
      }

      id = R.id.llConfig6;
      LinearLayout llConfig6 = ViewBindings.findChildViewById(rootView, id);
      if (llConfig6 == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.llWeekdays;
      LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdays == null) {
        break missingId;
      }

      // This cast sits between the llWeekdays and rvCalendar lookups. A root that is not a
      // NestedScrollView therefore throws ClassCastException only after every lookup from clFinal
      // through llWeekdays has succeeded, and a missing view among those is reported first. No id
      // is looked up for this field because it is the root itself.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rvCalendar;
      RvCalendar rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.rvList20;
      RecyclerView rvList20 = ViewBindings.findChildViewById(rootView, id);
      if (rvList20 == null) {
        break missingId;
      }

      id = R.id.rvList21;
      RecyclerView rvList21 = ViewBindings.findChildViewById(rootView, id);
      if (rvList21 == null) {
        break missingId;
      }

      id = R.id.rvList40;
      RecyclerView rvList40 = ViewBindings.findChildViewById(rootView, id);
      if (rvList40 == null) {
        break missingId;
      }

      id = R.id.rvList50;
      RecyclerView rvList50 = ViewBindings.findChildViewById(rootView, id);
      if (rvList50 == null) {
        break missingId;
      }

      id = R.id.rvList51;
      RecyclerView rvList51 = ViewBindings.findChildViewById(rootView, id);
      if (rvList51 == null) {
        break missingId;
      }

      id = R.id.rvStartDate;
      RecyclerView rvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rvStartDate == null) {
        break missingId;
      }

      id = R.id.rvStayDate;
      RecyclerView rvStayDate = ViewBindings.findChildViewById(rootView, id);
      if (rvStayDate == null) {
        break missingId;
      }

      id = R.id.tvCalendarDate;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tvChange;
      ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateSelect1;
      TextView tvDateSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect1 == null) {
        break missingId;
      }

      id = R.id.tvDateSelect2;
      TextView tvDateSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect2 == null) {
        break missingId;
      }

      id = R.id.tvDateTxt;
      TextView tvDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTxt == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvDayNumTxt;
      TextView tvDayNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumTxt == null) {
        break missingId;
      }

      id = R.id.tvFinalTip1;
      TextView tvFinalTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTip1 == null) {
        break missingId;
      }

      id = R.id.tvFinalTip2;
      TextView tvFinalTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTip2 == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuideTxt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      id = R.id.tvHaveDate;
      ShapeTextView tvHaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveDate == null) {
        break missingId;
      }

      id = R.id.tvHavePlan;
      ShapeTextView tvHavePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePlan == null) {
        break missingId;
      }

      id = R.id.tvHope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tvHopeTxt;
      TextView tvHopeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTxt == null) {
        break missingId;
      }

      id = R.id.tvHotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tvHotelTxt;
      TextView tvHotelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTxt == null) {
        break missingId;
      }

      // As with ivBack, the tvNext lookups run from 1 to 6, so if, say, tvNext3 and tvNext5 are
      // both missing, only tvNext3 is named.
      id = R.id.tvNext1;
      ShapeTextView tvNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      ShapeTextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvNext3;
      ShapeTextView tvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3 == null) {
        break missingId;
      }

      id = R.id.tvNext4;
      ShapeTextView tvNext4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext4 == null) {
        break missingId;
      }

      id = R.id.tvNext5;
      ShapeTextView tvNext5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext5 == null) {
        break missingId;
      }

      id = R.id.tvNext6;
      ShapeTextView tvNext6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext6 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumTxt;
      TextView tvNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTxt == null) {
        break missingId;
      }

      id = R.id.tvPhoneTxt;
      TextView tvPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      TextView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.tvSpotTxt;
      TextView tvSpotTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTxt == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every required view has been found and control reaches the
      // return below.
      id = R.id.tvUserNameTxt;
      TextView tvUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTxt == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as
      // nestedScrollView, so both fields end up holding the same object. The arguments follow the
      // constructor's parameter order exactly. Adding or removing a view means changing the
      // fields, the constructor and its assignments, a lookup here, and this call together.
      return new ActivityPrivateCustomizeBinding((NestedScrollView) rootView, clFinal, etPhone,
          etRemark, etUserName, ivBack1, ivBack2, ivBack3, ivBack4, ivBack5, ivBack6, ivMyCustomize,
          ivPic, ivTopText, llConfig1, llConfig2, llConfig3, llConfig4, llConfig5, llConfig6,
          llPlan, llWeekdays, nestedScrollView, rvCalendar, rvGuide, rvList20, rvList21, rvList40,
          rvList50, rvList51, rvStartDate, rvStayDate, tvCalendarDate, tvChange, tvDate,
          tvDateSelect1, tvDateSelect2, tvDateTxt, tvDayNum, tvDayNumTxt, tvFinalTip1, tvFinalTip2,
          tvGuide, tvGuideTxt, tvHaveDate, tvHavePlan, tvHope, tvHopeTxt, tvHotel, tvHotelTxt,
          tvNext1, tvNext2, tvNext3, tvNext4, tvNext5, tvNext6, tvNum, tvNumTxt, tvPhoneTxt, tvSpot,
          tvSpotTxt, tvUserNameTxt);
    }
    // Reached only through a break, so id holds the first lookup that returned null. Later views
    // are never checked, and only one missing view is reported per call. The resource name takes
    // the form package:id/entry, for example "com.valterex.ftzl:id/tvNext3".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name. Throwing instead of returning
    // means callers of bind and inflate never receive a partly filled binding, and no field can be
    // null on an instance that bind creates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
