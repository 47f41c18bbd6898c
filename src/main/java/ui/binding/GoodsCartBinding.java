/*
 * Gives typed, direct access to the views of the activity_goods_cart layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * ID, casts it to its declared type and hands all of them to the constructor; it can also be
 * called on a tree inflated elsewhere. The resulting object only stores final references.
 * Construction fails with a NullPointerException naming the first child ID that cannot be found.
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
import com.valterex.ftzl.R;

public final class GoodsCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vStatusBar;

  /**
   * Nothing here checks that the views are non-null or belong to rootView. bind is the path that
   * guarantees both.
   */
  public GoodsCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvPrice, @NonNull TextView tvPriceTxt,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTitle, @NonNull View vLineBottom,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvPriceTxt = tvPriceTxt;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have no parent to turn them
    // into layout parameters, and the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. With true the inflater would
    // return parent itself, and bind would then search from the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_goods_cart, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming exactly the view that was not
      // found. Lookups run in field order and stop at the first gap, so only that one is reported.
      id = R.id.clBottom;
      // If a view with this ID exists but is not a ConstraintLayout, the cast throws
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTxt;
      TextView tvPriceTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      // vLineBottom and vStatusBar are kept as plain View with no cast, so any widget type under
      // these IDs is accepted.
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root itself must also be a
      // ConstraintLayout for this cast to succeed.
      return new GoodsCartBinding((ConstraintLayout) rootView, clBottom, ivBack, llTitle, rvList,
          tvBuy, tvPrice, tvPriceTxt, tvSelectAll, tvTitle, vLineBottom, vStatusBar);
    }
    // getResourceName yields the package:type/entry form, so a missing tvBuy is reported by a name
    // ending in id/tvBuy rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
