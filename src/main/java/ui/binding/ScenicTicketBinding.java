/*
 * Binds the scenic ticket layout, whose root is a ConstraintLayout, and exposes forty required
 * child views as typed final fields: scroll and section containers, four RecyclerViews, a phone
 * input, images and many text views. The inflate overloads build the layout and pass its root to
 * bind, and bind can also take a root inflated elsewhere. bind looks up the forty ids one after
 * another. It creates the binding only when every lookup succeeds, so a returned instance never
 * holds a null field. If any id is absent, bind throws and names that id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

public final class ScenicTicketBinding implements ViewBinding {
  /**
   * The layout's top element, the same object bind receives as rootView. getRoot returns it so
   * callers can put it in an activity or container.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * clPrice and clSafeTrip are ConstraintLayouts nested inside the root. They are separate objects
   * from root and are found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clSafeTrip;

  /**
   * Typed EditText, so the element with id etPhone must be an EditText or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCouponsMore;

  @NonNull
  public final ImageView ivDelPhone;

  @NonNull
  public final ImageView ivPromClose;

  @NonNull
  public final ImageView ivSecurityBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * Four fields use classes from the hjq shape library: llMoreDate, tvCoupons, tvSubmit and
   * vBottom. The layout must declare those ids with matching classes, because bind assigns them to
   * these exact types.
   */
  @NonNull
  public final ShapeLinearLayout llMoreDate;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The four RecyclerView fields hold bare references; nothing in this binding sets an adapter or
   * a layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvBookingInfo;

  @NonNull
  public final ShapeTextView tvCoupons;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGap;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPromTip;

  @NonNull
  public final TextView tvSecurityContent;

  @NonNull
  public final TextView tvSecurityInsurance;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ShapeView vBottom;

  /**
   * vStatusBar and vTop are plain View fields, so any view type carrying those ids satisfies bind.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final View vTop;

  /**
   * Assigns the forty-one views in the order of the parameter list. Argument positions must match
   * that order exactly, since many neighbours share a type and a swap would still compile.
   */
  public ScenicTicketBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clSafeTrip,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCouponsMore, @NonNull ImageView ivDelPhone,
      @NonNull ImageView ivPromClose, @NonNull ImageView ivSecurityBg,
      @NonNull ImageView ivTop, @NonNull LinearLayout llCoupons,
      @NonNull ShapeLinearLayout llMoreDate, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPromo, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvPackage, @NonNull RecyclerView rvPromo,
      @NonNull RecyclerView rvTime, @NonNull TextView tvBookingInfo,
      @NonNull ShapeTextView tvCoupons, @NonNull TextView tvDetail, @NonNull TextView tvMore,
      @NonNull TextView tvNext, @NonNull TextView tvPhoneTxt, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceGap, @NonNull TextView tvPriceTip, @NonNull TextView tvPromTip,
      @NonNull TextView tvSecurityContent, @NonNull TextView tvSecurityInsurance,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull ShapeView vBottom,
      @NonNull View vStatusBar, @NonNull View vTop) {
    this.root = root;
    this.clPrice = clPrice;
    this.clSafeTrip = clSafeTrip;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivCouponsMore = ivCouponsMore;
    this.ivDelPhone = ivDelPhone;
    this.ivPromClose = ivPromClose;
    this.ivSecurityBg = ivSecurityBg;
    this.ivTop = ivTop;
    this.llCoupons = llCoupons;
    this.llMoreDate = llMoreDate;
    this.llPhone = llPhone;
    this.llPromo = llPromo;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvDate = rvDate;
    this.rvPackage = rvPackage;
    this.rvPromo = rvPromo;
    this.rvTime = rvTime;
    this.tvBookingInfo = tvBookingInfo;
    this.tvCoupons = tvCoupons;
    this.tvDetail = tvDetail;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvPrice = tvPrice;
    this.tvPriceGap = tvPriceGap;
    this.tvPriceTip = tvPriceTip;
    this.tvPromTip = tvPromTip;
    this.tvSecurityContent = tvSecurityContent;
    this.tvSecurityInsurance = tvSecurityInsurance;
    this.tvSubmit = tvSubmit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vBottom = vBottom;
    this.vStatusBar = vStatusBar;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. No new view is created here.
    return root;
  }

  @NonNull
  public static ScenicTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind expects. parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_scenic_ticket, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it. The
      // view is attached before bind runs, and bind does not depend on that.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Forty checks run in field order, from clPrice to vTop. Each one records its id before the
    // lookup, so a break leaves id naming the view that failed, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.clPrice;
      // This is the first lookup. If the layout has no clPrice, the exception names it and no
      // other view is fetched.
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, R.id.clPrice);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clSafeTrip;
      ConstraintLayout clSafeTrip = ViewBindings.findChildViewById(rootView, R.id.clSafeTrip);
      if (clSafeTrip == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCouponsMore;
      ImageView ivCouponsMore = ViewBindings.findChildViewById(rootView, R.id.ivCouponsMore);
      if (ivCouponsMore == null) {
        break missingId;
      }

      id = R.id.ivDelPhone;
      ImageView ivDelPhone = ViewBindings.findChildViewById(rootView, R.id.ivDelPhone);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.ivPromClose;
      ImageView ivPromClose = ViewBindings.findChildViewById(rootView, R.id.ivPromClose);
      if (ivPromClose == null) {
        break missingId;
      }

      id = R.id.ivSecurityBg;
      ImageView ivSecurityBg = ViewBindings.findChildViewById(rootView, R.id.ivSecurityBg);
      if (ivSecurityBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCoupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, R.id.llCoupons);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.llMoreDate;
      // The lookup is generic, so the ShapeLinearLayout type is checked only at this assignment.
      // An element of another class with this id throws ClassCastException instead of breaking to
      // the message.
      ShapeLinearLayout llMoreDate = ViewBindings.findChildViewById(rootView, R.id.llMoreDate);
      if (llMoreDate == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, R.id.llPhone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, R.id.llPromo);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // This is found by id like any other view; bind does not fetch any child views through it.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, R.id.rvDate);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, R.id.rvPackage);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.rvPromo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, R.id.rvPromo);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, R.id.rvTime);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvBookingInfo;
      TextView tvBookingInfo = ViewBindings.findChildViewById(rootView, R.id.tvBookingInfo);
      if (tvBookingInfo == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      // tvCoupons and tvSubmit, at the later lookup, are ShapeTextView; the other text fields
      // accept any TextView.
      ShapeTextView tvCoupons = ViewBindings.findChildViewById(rootView, R.id.tvCoupons);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneTxt;
      TextView tvPhoneTxt = ViewBindings.findChildViewById(rootView, R.id.tvPhoneTxt);
      if (tvPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceGap;
      TextView tvPriceGap = ViewBindings.findChildViewById(rootView, R.id.tvPriceGap);
      if (tvPriceGap == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, R.id.tvPriceTip);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvPromTip;
      TextView tvPromTip = ViewBindings.findChildViewById(rootView, R.id.tvPromTip);
      if (tvPromTip == null) {
        break missingId;
      }

      id = R.id.tvSecurityContent;
      TextView tvSecurityContent = ViewBindings.findChildViewById(rootView, R.id.tvSecurityContent);
      if (tvSecurityContent == null) {
        break missingId;
      }

      id = R.id.tvSecurityInsurance;
      TextView tvSecurityInsurance = ViewBindings.findChildViewById(rootView, R.id.tvSecurityInsurance);
      if (tvSecurityInsurance == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // If this assignment fails because of a wrong class, the label block is not left through
      // break, and no resource name is reported.
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, R.id.tvTip1);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, R.id.tvTip2);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // vBottom must be a ShapeView, while the next two lookups accept any View.
      ShapeView vBottom = ViewBindings.findChildViewById(rootView, R.id.vBottom);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, R.id.vStatusBar);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, R.id.vTop);
      if (vTop == null) {
        break missingId;
      }

      // Every local is non-null here. The cast requires a ConstraintLayout root; any other root
      // type throws ClassCastException rather than the missing-view error.
      return new ScenicTicketBinding((ConstraintLayout) rootView, clPrice, clSafeTrip, etPhone,
          ivBack, ivCheck, ivCouponsMore, ivDelPhone, ivPromClose, ivSecurityBg, ivTop, llCoupons,
          llMoreDate, llPhone, llPromo, llTitle, nestedScrollView, rvDate, rvPackage, rvPromo,
          rvTime, tvBookingInfo, tvCoupons, tvDetail, tvMore, tvNext, tvPhoneTxt, tvPrice,
          tvPriceGap, tvPriceTip, tvPromTip, tvSecurityContent, tvSecurityInsurance, tvSubmit,
          tvTip1, tvTip2, tvTitle, tvTitle1, vBottom, vStatusBar, vTop);
    }
    // For example, if the first thirty-nine lookups succeed and only vTop is absent, id equals
    // R.id.vTop, and getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind do not have
    // to declare it. A layout that lacks any of the forty ids fails in the same way on every call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
