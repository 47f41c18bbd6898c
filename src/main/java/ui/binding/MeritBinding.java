/*
 * Wraps a view tree inflated from R.layout.fragment_merit_2 in a holder with one final reference
 * per required child, 42 in all, under a ConstraintLayout root. The children are three
 * ConstraintLayout, one FrameLayout, thirty ImageView, six TextView and two plain View. Both
 * inflate overloads end in bind, which looks up the children one at a time in the text order the
 * fields use, so ivBead10 to ivBead19 come before ivBead2. bind returns a holder only when every
 * lookup succeeds, and otherwise throws naming the first id that failed. No state is shared
 * between holders.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class MeritBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root to this type rather than looking it up,
   * so it needs no id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of three ConstraintLayout children that, unlike rootView, are found by id under the
   * root.
   */
  @NonNull
  public final ConstraintLayout clHand;

  @NonNull
  public final ConstraintLayout clPointPlus;

  @NonNull
  public final ConstraintLayout clWordTip;

  /**
   * The only FrameLayout in the holder. Like every field it is required, so dropping its id from
   * the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout flBeadsContainer;

  /**
   * Nineteen bead fields follow in the text order of their names: ivBead1, then ivBead10 to
   * ivBead19, then ivBead2 to ivBead9. The constructor parameters and bind's lookups keep this
   * order.
   */
  @NonNull
  public final ImageView ivBead1;

  @NonNull
  public final ImageView ivBead10;

  @NonNull
  public final ImageView ivBead11;

  @NonNull
  public final ImageView ivBead12;

  @NonNull
  public final ImageView ivBead13;

  @NonNull
  public final ImageView ivBead14;

  @NonNull
  public final ImageView ivBead15;

  @NonNull
  public final ImageView ivBead16;

  @NonNull
  public final ImageView ivBead17;

  @NonNull
  public final ImageView ivBead18;

  @NonNull
  public final ImageView ivBead19;

  @NonNull
  public final ImageView ivBead2;

  @NonNull
  public final ImageView ivBead3;

  @NonNull
  public final ImageView ivBead4;

  @NonNull
  public final ImageView ivBead5;

  @NonNull
  public final ImageView ivBead6;

  @NonNull
  public final ImageView ivBead7;

  @NonNull
  public final ImageView ivBead8;

  @NonNull
  public final ImageView ivBead9;

  /**
   * ivBg through ivTitle are the remaining eleven ImageView fields: four ivBg, four ivHand, two
   * ivPlus and ivTitle.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final ImageView ivHand2;

  @NonNull
  public final ImageView ivHand3;

  @NonNull
  public final ImageView ivHand4;

  @NonNull
  public final ImageView ivPlus1;

  @NonNull
  public final ImageView ivPlus2;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Six TextView fields: tv1 to tv3, then tvMeritPlus, tvPointPlus and tvTip.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMeritPlus;

  @NonNull
  public final TextView tvPointPlus;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound with the plain View type, so only View methods are reachable on this field and on vTouch
   * without a cast.
   */
  @NonNull
  public final View vLineWoodenFish;

  @NonNull
  public final View vTouch;

  /**
   * Takes the root plus 42 children in field order. Since most parameters share a type, swapping
   * two arguments still compiles and misassigns views, so the call in bind must match this list.
   */
  public MeritBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHand,
      @NonNull ConstraintLayout clPointPlus, @NonNull ConstraintLayout clWordTip,
      @NonNull FrameLayout flBeadsContainer, @NonNull ImageView ivBead1, @NonNull ImageView ivBead10,
      @NonNull ImageView ivBead11, @NonNull ImageView ivBead12, @NonNull ImageView ivBead13,
      @NonNull ImageView ivBead14, @NonNull ImageView ivBead15, @NonNull ImageView ivBead16,
      @NonNull ImageView ivBead17, @NonNull ImageView ivBead18, @NonNull ImageView ivBead19,
      @NonNull ImageView ivBead2, @NonNull ImageView ivBead3, @NonNull ImageView ivBead4,
      @NonNull ImageView ivBead5, @NonNull ImageView ivBead6, @NonNull ImageView ivBead7,
      @NonNull ImageView ivBead8, @NonNull ImageView ivBead9, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivHand1, @NonNull ImageView ivHand2, @NonNull ImageView ivHand3,
      @NonNull ImageView ivHand4, @NonNull ImageView ivPlus1, @NonNull ImageView ivPlus2,
      @NonNull ImageView ivTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMeritPlus, @NonNull TextView tvPointPlus,
      @NonNull TextView tvTip, @NonNull View vLineWoodenFish, @NonNull View vTouch) {
    this.rootView = rootView;
    this.clHand = clHand;
    this.clPointPlus = clPointPlus;
    this.clWordTip = clWordTip;
    this.flBeadsContainer = flBeadsContainer;
    this.ivBead1 = ivBead1;
    this.ivBead10 = ivBead10;
    this.ivBead11 = ivBead11;
    this.ivBead12 = ivBead12;
    this.ivBead13 = ivBead13;
    this.ivBead14 = ivBead14;
    this.ivBead15 = ivBead15;
    this.ivBead16 = ivBead16;
    this.ivBead17 = ivBead17;
    this.ivBead18 = ivBead18;
    this.ivBead19 = ivBead19;
    this.ivBead2 = ivBead2;
    this.ivBead3 = ivBead3;
    this.ivBead4 = ivBead4;
    this.ivBead5 = ivBead5;
    this.ivBead6 = ivBead6;
    this.ivBead7 = ivBead7;
    this.ivBead8 = ivBead8;
    this.ivBead9 = ivBead9;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivHand1 = ivHand1;
    this.ivHand2 = ivHand2;
    this.ivHand3 = ivHand3;
    this.ivHand4 = ivHand4;
    this.ivPlus1 = ivPlus1;
    this.ivPlus2 = ivPlus2;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMeritPlus = tvMeritPlus;
    this.tvPointPlus = tvPointPlus;
    this.tvTip = tvTip;
    this.vLineWoodenFish = vLineWoodenFish;
    this.vTouch = vTouch;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the typed root
   * directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent-derived layout params and attached
   * nowhere.
   */
  @NonNull
  public static MeritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeritBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. Attaching is
    // done by hand on the next lines, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merit_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeritBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on the error path it holds the id of the view that was missing.
    int id;
    // A null result from any lookup breaks out of this labelled block. The block never completes
    // normally, since it ends by returning the holder.
    missingId: {
      // Each findChildViewById call searches among rootView's descendants, not the root itself.
      id = R.id.clHand;
      ConstraintLayout clHand = ViewBindings.findChildViewById(rootView, id);
      if (clHand == null) {
        break missingId;
      }

      id = R.id.clPointPlus;
      ConstraintLayout clPointPlus = ViewBindings.findChildViewById(rootView, id);
      if (clPointPlus == null) {
        break missingId;
      }

      id = R.id.clWordTip;
      ConstraintLayout clWordTip = ViewBindings.findChildViewById(rootView, id);
      if (clWordTip == null) {
        break missingId;
      }

      id = R.id.flBeadsContainer;
      FrameLayout flBeadsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBeadsContainer == null) {
        break missingId;
      }

      // Bead lookups run in field order. If ivBead2 and ivBead10 were both missing, the exception
      // would name ivBead10, because it is checked sixth and ivBead2 sixteenth.
      id = R.id.ivBead1;
      ImageView ivBead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead1 == null) {
        break missingId;
      }

      id = R.id.ivBead10;
      ImageView ivBead10 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead10 == null) {
        break missingId;
      }

      id = R.id.ivBead11;
      ImageView ivBead11 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead11 == null) {
        break missingId;
      }

      id = R.id.ivBead12;
      ImageView ivBead12 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead12 == null) {
        break missingId;
      }

      id = R.id.ivBead13;
      ImageView ivBead13 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead13 == null) {
        break missingId;
      }

      id = R.id.ivBead14;
      ImageView ivBead14 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead14 == null) {
        break missingId;
      }

      id = R.id.ivBead15;
      ImageView ivBead15 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead15 == null) {
        break missingId;
      }

      id = R.id.ivBead16;
      ImageView ivBead16 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead16 == null) {
        break missingId;
      }

      id = R.id.ivBead17;
      ImageView ivBead17 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead17 == null) {
        break missingId;
      }

      id = R.id.ivBead18;
      ImageView ivBead18 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead18 == null) {
        break missingId;
      }

      id = R.id.ivBead19;
      ImageView ivBead19 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead19 == null) {
        break missingId;
      }

      id = R.id.ivBead2;
      ImageView ivBead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead2 == null) {
        break missingId;
      }

      id = R.id.ivBead3;
      ImageView ivBead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead3 == null) {
        break missingId;
      }

      id = R.id.ivBead4;
      ImageView ivBead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead4 == null) {
        break missingId;
      }

      id = R.id.ivBead5;
      ImageView ivBead5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead5 == null) {
        break missingId;
      }

      id = R.id.ivBead6;
      ImageView ivBead6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead6 == null) {
        break missingId;
      }

      id = R.id.ivBead7;
      ImageView ivBead7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead7 == null) {
        break missingId;
      }

      id = R.id.ivBead8;
      ImageView ivBead8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead8 == null) {
        break missingId;
      }

      id = R.id.ivBead9;
      ImageView ivBead9 = ViewBindings.findChildViewById(rootView, id);
      if (ivBead9 == null) {
        break missingId;
      }

      // From here the remaining ImageView lookups cover ivBg, ivBg1 to ivBg3, ivHand1 to ivHand4,
      // ivPlus1, ivPlus2 and ivTitle, each required in the same way.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      // ivHand1 to ivHand4 are looked up consecutively, so when several are absent the
      // lowest-numbered missing one is reported.
      id = R.id.ivHand1;
      ImageView ivHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand1 == null) {
        break missingId;
      }

      id = R.id.ivHand2;
      ImageView ivHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand2 == null) {
        break missingId;
      }

      id = R.id.ivHand3;
      ImageView ivHand3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand3 == null) {
        break missingId;
      }

      id = R.id.ivHand4;
      ImageView ivHand4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHand4 == null) {
        break missingId;
      }

      id = R.id.ivPlus1;
      ImageView ivPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus1 == null) {
        break missingId;
      }

      id = R.id.ivPlus2;
      ImageView ivPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // TextView lookups start here. A view with a matching id but an incompatible class throws
      // ClassCastException at the assignment, not the missing-id message.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvMeritPlus;
      TextView tvMeritPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritPlus == null) {
        break missingId;
      }

      id = R.id.tvPointPlus;
      TextView tvPointPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPlus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Plain View lookups accept any view class carrying the id, so these two cannot fail on
      // type.
      id = R.id.vLineWoodenFish;
      View vLineWoodenFish = ViewBindings.findChildViewById(rootView, id);
      if (vLineWoodenFish == null) {
        break missingId;
      }

      id = R.id.vTouch;
      View vTouch = ViewBindings.findChildViewById(rootView, id);
      if (vTouch == null) {
        break missingId;
      }

      // Reached only after all 42 lookups returned non-null. The cast then requires
      // fragment_merit_2's top view to be a ConstraintLayout, or ClassCastException is thrown
      // here.
      return new MeritBinding((ConstraintLayout) rootView, clHand, clPointPlus, clWordTip,
          flBeadsContainer, ivBead1, ivBead10, ivBead11, ivBead12, ivBead13, ivBead14, ivBead15,
          ivBead16, ivBead17, ivBead18, ivBead19, ivBead2, ivBead3, ivBead4, ivBead5, ivBead6,
          ivBead7, ivBead8, ivBead9, ivBg, ivBg1, ivBg2, ivBg3, ivHand1, ivHand2, ivHand3, ivHand4,
          ivPlus1, ivPlus2, ivTitle, tv1, tv2, tv3, tvMeritPlus, tvPointPlus, tvTip,
          vLineWoodenFish, vTouch);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the message ends
    // with, for example, id/ivBead10.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare nothing. Only
    // the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
