/*
 * Binds the activity_hotel layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind, which looks up each child view
 * by id and passes them all to the constructor. Control runs one way: the single-argument inflate
 * calls the three-argument one, which calls bind, which calls the constructor. bind can also be
 * called on a root that is already inflated. If any lookup finds nothing, bind stops at that view
 * and throws a NullPointerException naming its resource, so no binding is built with a view
 * missing. The result holds only final view references and no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.valterex.ftzl.R;

/**
 * Viewbinding生成类
 */
public final class ActivityHotelBinding
    implements
ViewBinding {
    /**
     * The same view passed to bind, cast to ConstraintLayout; getRoot returns it, and the child
     * lookups in bind search below it, never matching the root itself.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field from here down matches one lookup in bind, in the same order; because bind throws
     * before constructing when any lookup fails, every field of a binding obtained from bind or
     * inflate refers to a real view in that tree.
     */
    @NonNull
    public final ImageView cbBanner;

    @NonNull
    public final ConstraintLayout clRoomOther;

    @NonNull
    public final ConstraintLayout clRoomStar;

    /**
     * The only editable field in the binding, typed EditText so callers can read its input without
     * a cast.
     */
    @NonNull
    public final EditText etRoomDes;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLocate;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvHotel;

    @NonNull
    public final RecyclerView rvIndex;

    @NonNull
    public final RecyclerView rvRecommendTips;

    @NonNull
    public final RecyclerView rvRegion;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvNightNum;

    @NonNull
    public final TextView tvPriceStar;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionSearch;

    @NonNull
    public final TextView tvRoom;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final View vBottomBg;

    @NonNull
    public final View vLineRegion;

    @NonNull
    public final View vLineRoom;

    @NonNull
    public final View vSelectDate;

    /**
     * Typed as the library ShapeView rather than a framework view; bind's lookup casts to this
     * type, so if the layout element with this id changes type, bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ShapeView vShadow;

    @NonNull
    public final View vShadowCover;

    @NonNull
    public final View vSpaceSearch;

    @NonNull
    public final View vTagBg;

    @NonNull
    public final View vTagBottomBg;

    @NonNull
    public final View vTop;

    @NonNull
    public final View vTopLine1;

    @NonNull
    public final View vTopLine2;

    @NonNull
    public final View vTopLine3;

    @NonNull
    public final View vTopLine4;

    /**
     * Stores the views as given, with no lookup or null check; calling it directly skips bind's
     * guarantees, so the caller must supply views from one inflated tree in exactly this parameter
     * order.
     */
    public ActivityHotelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView cbBanner,
            @NonNull ConstraintLayout clRoomOther,
            @NonNull ConstraintLayout clRoomStar,
            @NonNull EditText etRoomDes,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivLocate,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView rvHotel,
            @NonNull RecyclerView rvIndex,
            @NonNull RecyclerView rvRecommendTips,
            @NonNull RecyclerView rvRegion,
            @NonNull TextView tvDate1,
            @NonNull TextView tvDate2,
            @NonNull TextView tvDay1,
            @NonNull TextView tvDay2,
            @NonNull TextView tvMiddle,
            @NonNull TextView tvNightNum,
            @NonNull TextView tvPriceStar,
            @NonNull TextView tvRegion,
            @NonNull TextView tvRegionSearch,
            @NonNull TextView tvRoom,
            @NonNull TextView tvSearch,
            @NonNull TextView tvTag1,
            @NonNull TextView tvTag2,
            @NonNull View vBottomBg,
            @NonNull View vLineRegion,
            @NonNull View vLineRoom,
            @NonNull View vSelectDate,
            @NonNull ShapeView vShadow,
            @NonNull View vShadowCover,
            @NonNull View vSpaceSearch,
            @NonNull View vTagBg,
            @NonNull View vTagBottomBg,
            @NonNull View vTop,
            @NonNull View vTopLine1,
            @NonNull View vTopLine2,
            @NonNull View vTopLine3,
            @NonNull View vTopLine4) {
        // The fields are final, so a binding points at these same views for its whole lifetime;
        // binding a new tree means calling bind or inflate again.
        this.rootView = rootView;
        this.cbBanner = cbBanner;
        this.clRoomOther = clRoomOther;
        this.clRoomStar = clRoomStar;
        this.etRoomDes = etRoomDes;
        this.ivBack = ivBack;
        this.ivLocate = ivLocate;
        this.nestedScrollView = nestedScrollView;
        this.rvHotel = rvHotel;
        this.rvIndex = rvIndex;
        this.rvRecommendTips = rvRecommendTips;
        this.rvRegion = rvRegion;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvMiddle = tvMiddle;
        this.tvNightNum = tvNightNum;
        this.tvPriceStar = tvPriceStar;
        this.tvRegion = tvRegion;
        this.tvRegionSearch = tvRegionSearch;
        this.tvRoom = tvRoom;
        this.tvSearch = tvSearch;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.vBottomBg = vBottomBg;
        this.vLineRegion = vLineRegion;
        this.vLineRoom = vLineRoom;
        this.vSelectDate = vSelectDate;
        this.vShadow = vShadow;
        this.vShadowCover = vShadowCover;
        this.vSpaceSearch = vSpaceSearch;
        this.vTagBg = vTagBg;
        this.vTagBottomBg = vTagBottomBg;
        this.vTop = vTop;
        this.vTopLine1 = vTopLine1;
        this.vTopLine2 = vTopLine2;
        this.vTopLine3 = vTopLine3;
        this.vTopLine4 = vTopLine4;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes from the XML are not turned into
        // LayoutParams during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the parent only supplies LayoutParams and inflate
        // returns the layout's own root rather than the parent; any attaching is done by the
        // explicit addView below, and bind always receives that root.
        View root = inflater.inflate(R.layout.activity_hotel, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so both inflate paths share its single failure path.
        return bind(root);
    }

    @NonNull
    public static ActivityHotelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        // Labeled block: each failed lookup breaks out past the return below, leaving id set to
        // the view that was not found, so only a complete set of views reaches the constructor.
        missingId: {
            // Lookups run in field order and stop at the first miss; for example, if tvRoom and
            // vTop were both absent, id would hold R.id.tvRoom and vTop would never be checked.
            id = R.id.cbBanner;
            // findChildViewById searches the root's descendants rather than the root itself, and
            // its generic result is cast to the declared variable type at this assignment.
            ImageView cbBanner = ViewBindings.findChildViewById(rootView, id);
            if (cbBanner == null) {
                break missingId;
            }

            id = R.id.clRoomOther;
            ConstraintLayout clRoomOther = ViewBindings.findChildViewById(rootView, id);
            if (clRoomOther == null) {
                break missingId;
            }

            id = R.id.clRoomStar;
            ConstraintLayout clRoomStar = ViewBindings.findChildViewById(rootView, id);
            if (clRoomStar == null) {
                break missingId;
            }

            id = R.id.etRoomDes;
            EditText etRoomDes = ViewBindings.findChildViewById(rootView, id);
            if (etRoomDes == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivLocate;
            ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
            if (ivLocate == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rvHotel;
            RecyclerView rvHotel = ViewBindings.findChildViewById(rootView, id);
            if (rvHotel == null) {
                break missingId;
            }

            id = R.id.rvIndex;
            RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvIndex == null) {
                break missingId;
            }

            id = R.id.rvRecommendTips;
            RecyclerView rvRecommendTips = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendTips == null) {
                break missingId;
            }

            id = R.id.rvRegion;
            RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
            if (rvRegion == null) {
                break missingId;
            }

            id = R.id.tvDate1;
            TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate1 == null) {
                break missingId;
            }

            id = R.id.tvDate2;
            TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate2 == null) {
                break missingId;
            }

            id = R.id.tvDay1;
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvMiddle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tvNightNum;
            TextView tvNightNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNightNum == null) {
                break missingId;
            }

            id = R.id.tvPriceStar;
            TextView tvPriceStar = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceStar == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tvRegionSearch;
            TextView tvRegionSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionSearch == null) {
                break missingId;
            }

            id = R.id.tvRoom;
            TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tvTag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.vBottomBg;
            View vBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vBottomBg == null) {
                break missingId;
            }

            id = R.id.vLineRegion;
            View vLineRegion = ViewBindings.findChildViewById(rootView, id);
            if (vLineRegion == null) {
                break missingId;
            }

            id = R.id.vLineRoom;
            View vLineRoom = ViewBindings.findChildViewById(rootView, id);
            if (vLineRoom == null) {
                break missingId;
            }

            id = R.id.vSelectDate;
            View vSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (vSelectDate == null) {
                break missingId;
            }

            id = R.id.vShadow;
            ShapeView vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            id = R.id.vShadowCover;
            View vShadowCover = ViewBindings.findChildViewById(rootView, id);
            if (vShadowCover == null) {
                break missingId;
            }

            id = R.id.vSpaceSearch;
            View vSpaceSearch = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceSearch == null) {
                break missingId;
            }

            id = R.id.vTagBg;
            View vTagBg = ViewBindings.findChildViewById(rootView, id);
            if (vTagBg == null) {
                break missingId;
            }

            id = R.id.vTagBottomBg;
            View vTagBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vTagBottomBg == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            id = R.id.vTopLine1;
            View vTopLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine1 == null) {
                break missingId;
            }

            id = R.id.vTopLine2;
            View vTopLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine2 == null) {
                break missingId;
            }

            id = R.id.vTopLine3;
            View vTopLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine3 == null) {
                break missingId;
            }

            // Last lookup; getting past it means all 38 child views were found.
            id = R.id.vTopLine4;
            View vTopLine4 = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine4 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root element is not a
            // ConstraintLayout; the arguments must match the constructor order exactly, because
            // many parameters share a type and a swap would still compile but wire the wrong view.
            return new ActivityHotelBinding((ConstraintLayout) rootView, cbBanner, clRoomOther,
                    clRoomStar, etRoomDes, ivBack, ivLocate, nestedScrollView, rvHotel, rvIndex,
                    rvRecommendTips, rvRegion, tvDate1, tvDate2, tvDay1, tvDay2, tvMiddle,
                    tvNightNum, tvPriceStar, tvRegion, tvRegionSearch, tvRoom, tvSearch, tvTag1,
                    tvTag2, vBottomBg, vLineRegion, vLineRoom, vSelectDate, vShadow, vShadowCover,
                    vSpaceSearch, vTagBg, vTagBottomBg, vTop, vTopLine1, vTopLine2, vTopLine3,
                    vTopLine4);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
