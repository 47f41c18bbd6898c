/*
 * View binding for the scenic package bill list dialog layout, holding its root and twenty named
 * child views. inflate loads the layout and passes its root to bind, which looks up every child by
 * id in a fixed order. Only when all are found does it build the binding through the constructor;
 * the first absent id stops the search and is reported in the thrown exception. Callers then read
 * the public final fields directly.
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

import com.hjq.shape.view.ShapeView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class DialogScenicPackageBillListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clDiscount and clSafeTrip are nested ConstraintLayouts, separate from rootView, which is the
   * layout's own root.
   */
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clSafeTrip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediumBoldTextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceGap;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final MediumBoldTextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ShapeView vBg;

  /**
   * The four line views are typed as plain View, so any view class in the layout satisfies these
   * ids.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees each one was
   * found, so direct callers must supply non-null views themselves.
   */
  public DialogScenicPackageBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clSafeTrip,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
      @NonNull MediumBoldTextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceGap,
      @NonNull TextView tvPromoName, @NonNull MediumBoldTextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull MediumBoldTextView tvTitle,
      @NonNull ShapeView vBg, @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.clSafeTrip = clSafeTrip;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceGap = tvPriceGap;
    this.tvPromoName = tvPromoName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScenicPackageBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScenicPackageBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind expects, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_scenic_package_bill_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScenicPackageBillListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, and id is set before each one so a break
    // leaves it naming the view that failed; for example, if tvPrice2 is absent, clDiscount
    // through tvPrice1 are found, id holds R.id.tvPrice2, and nothing after it is checked.
    missingId: {
      id = R.id.clDiscount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.clSafeTrip;
      ConstraintLayout clSafeTrip = ViewBindings.findChildViewById(rootView, id);
      if (clSafeTrip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      // findChildViewById returns its result cast to the declared type, so a view with this id of
      // another class throws ClassCastException here instead of the missing-id exception.
      MediumBoldTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceGap;
      TextView tvPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGap == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      MediumBoldTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      // Like tvPrice1, the declared ShapeView type must match the layout's class for this id.
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new DialogScenicPackageBillListBinding((ConstraintLayout) rootView, clDiscount,
          clSafeTrip, ivClose, rvList, tvPrice1, tvPrice2, tvPrice3, tvPriceDiscount, tvPriceGap,
          tvPromoName, tvTip1, tvTip2, tvTip3, tvTip4, tvTitle, vBg, vLine, vLine2, vLine3, vLine4);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, for
    // example the name of R.id.vLine4 if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
