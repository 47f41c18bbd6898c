/*
 * Holds typed references to the views of the hotel check-in list layout, so callers can reach them
 * without their own lookups. Callers start at one of the inflate methods, which inflate
 * R.layout.activity_hotel_check_in_list and pass its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up each child in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. Otherwise it hands all the
 * references to the constructor. The object keeps no other state; its fields are final and are set
 * once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.bratetix.app.view.HotelPriceStarView;
import com.valterex.ftzl.R;

/**
 * Fields are public and final, so callers read views directly, as in binding.rvHotel, and no view
 * can be swapped for another after construction.
 */
public final class HotelCheckInListBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts from the view it was given; getRoot returns this same
     * object.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clFilter;
    public final ConstraintLayout clRegion;
    public final ConstraintLayout clRoomStar;
    /**
     * Declared as LinearLayout even though it shares the cl prefix of the ConstraintLayout fields,
     * so bind looks it up and casts it as a LinearLayout; a view of another type under this id
     * would fail that cast.
     */
    public final LinearLayout clSearchInput;
    public final ConstraintLayout clStarDate;
    /**
     * An app-specific view type; bind returns it already cast, so its own methods can be called
     * without a further cast.
     */
    public final HotelPriceStarView hotelPriceStarView;
    public final ImageView ivBack;
    public final ImageView ivLocate;
    public final LinearLayout llCondition;
    public final LinearLayout llConditionBtn;
    public final LinearLayout llSearch;
    public final LinearLayout llStarDate;
    public final RecyclerView rvConditions;
    public final RecyclerView rvFilter;
    public final RecyclerView rvFilterDetail;
    public final RecyclerView rvHotel;
    public final RecyclerView rvQuickFilter;
    public final RecyclerView rvRegion;
    public final RecyclerView rvRegionType;
    public final RecyclerView rvSort;
    public final TextView tvConfirm;
    public final TextView tvDate1;
    public final TextView tvDate2;
    public final TextView tvDateTxt1;
    public final TextView tvDateTxt2;
    public final TextView tvDay1;
    public final TextView tvDay2;
    public final TextView tvDone;
    public final TextView tvMiddle;
    public final TextView tvNightNum;
    public final TextView tvNightNumTxt;
    public final TextView tvRegion;
    public final TextView tvRegionTxt;
    /**
     * Typed as ShapeTextView rather than plain TextView, so callers can use that subclass's own
     * methods without casting.
     */
    public final ShapeTextView tvReset;
    public final TextView tvRoom;
    public final TextView tvTipDate1;
    public final TextView tvTipDate2;
    public final TextView tvTitle;
    public final View vBg;
    /**
     * Likewise kept as ShapeView, unlike the other v-prefixed fields, which are plain View.
     */
    public final ShapeView vBgTop;
    public final View vCondition;
    public final View vDoneBottom;
    public final View vSelectDate;
    public final View vStarDate;
    public final View vTopLine1;
    public final View vTopLine2;
    public final View vTopLine3;
    public final View vTopSelectDate;
    /**
     * The only ViewPager2 here. It is looked up last in bind, so a layout missing both it and an
     * earlier view reports the earlier one.
     */
    public final ViewPager2 vpRegion;

    /**
     * Stores each reference as given, with no checks of its own. Objects built through bind always
     * receive non-null arguments, because bind reaches this constructor only after every lookup
     * has succeeded. The argument order must match bind's call exactly: many adjacent parameters
     * share a type, so a swap would still compile.
     */
    public HotelCheckInListBinding(ConstraintLayout root, ConstraintLayout clFilter,
            ConstraintLayout clRegion, ConstraintLayout clRoomStar, LinearLayout clSearchInput,
            ConstraintLayout clStarDate, HotelPriceStarView hotelPriceStarView, ImageView ivBack,
            ImageView ivLocate, LinearLayout llCondition, LinearLayout llConditionBtn,
            LinearLayout llSearch, LinearLayout llStarDate, RecyclerView rvConditions,
            RecyclerView rvFilter, RecyclerView rvFilterDetail, RecyclerView rvHotel,
            RecyclerView rvQuickFilter, RecyclerView rvRegion, RecyclerView rvRegionType,
            RecyclerView rvSort, TextView tvConfirm, TextView tvDate1, TextView tvDate2,
            TextView tvDateTxt1, TextView tvDateTxt2, TextView tvDay1, TextView tvDay2,
            TextView tvDone, TextView tvMiddle, TextView tvNightNum, TextView tvNightNumTxt,
            TextView tvRegion, TextView tvRegionTxt, ShapeTextView tvReset, TextView tvRoom,
            TextView tvTipDate1, TextView tvTipDate2, TextView tvTitle, View vBg, ShapeView vBgTop,
            View vCondition, View vDoneBottom, View vSelectDate, View vStarDate, View vTopLine1,
            View vTopLine2, View vTopLine3, View vTopSelectDate, ViewPager2 vpRegion) {
        this.root = root;
        this.clFilter = clFilter;
        this.clRegion = clRegion;
        this.clRoomStar = clRoomStar;
        this.clSearchInput = clSearchInput;
        this.clStarDate = clStarDate;
        this.hotelPriceStarView = hotelPriceStarView;
        this.ivBack = ivBack;
        this.ivLocate = ivLocate;
        this.llCondition = llCondition;
        this.llConditionBtn = llConditionBtn;
        this.llSearch = llSearch;
        this.llStarDate = llStarDate;
        this.rvConditions = rvConditions;
        this.rvFilter = rvFilter;
        this.rvFilterDetail = rvFilterDetail;
        this.rvHotel = rvHotel;
        this.rvQuickFilter = rvQuickFilter;
        this.rvRegion = rvRegion;
        this.rvRegionType = rvRegionType;
        this.rvSort = rvSort;
        this.tvConfirm = tvConfirm;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDateTxt1 = tvDateTxt1;
        this.tvDateTxt2 = tvDateTxt2;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDone = tvDone;
        this.tvMiddle = tvMiddle;
        this.tvNightNum = tvNightNum;
        this.tvNightNumTxt = tvNightNumTxt;
        this.tvRegion = tvRegion;
        this.tvRegionTxt = tvRegionTxt;
        this.tvReset = tvReset;
        this.tvRoom = tvRoom;
        this.tvTipDate1 = tvTipDate1;
        this.tvTipDate2 = tvTipDate2;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vBgTop = vBgTop;
        this.vCondition = vCondition;
        this.vDoneBottom = vDoneBottom;
        this.vSelectDate = vSelectDate;
        this.vStarDate = vStarDate;
        this.vTopLine1 = vTopLine1;
        this.vTopLine2 = vTopLine2;
        this.vTopLine3 = vTopLine3;
        this.vTopSelectDate = vTopSelectDate;
        this.vpRegion = vpRegion;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers that need
     * layout-specific calls on the root do not have to cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the root is inflated with no parent to supply its layout
     * params and is left unattached.
     */
    public static HotelCheckInListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent but attachToParent false, the parent is used only to produce layout params,
     * and the caller adds the view later.
     */
    public static HotelCheckInListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, even when attaching is wanted, because
        // LayoutInflater.inflate returns the parent rather than the new view when asked to attach.
        // bind needs the layout's own root to cast and search.
        View root = inflater.inflate(R.layout.activity_hotel_check_in_list, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent at this point throws
            // NullPointerException, so that combination cannot be used.
            parent.addView(root);
        }
        // When attaching, the view is already in parent before this call, so a missing view throws
        // from bind after the tree has been added.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a ConstraintLayout and contains each
     * required id. A root of another type fails with ClassCastException, but only after all
     * lookups pass, at the cast in the return.
     */
    public static HotelCheckInListBinding bind(View rootView) {
        // The first missing child breaks out with its id, which names it in the error.
        int id;
        // A labeled block: a break skips the return and falls through to the error code after the
        // block. The only normal exit is the constructor call at the end, and id always holds the
        // last id tried.
        missingId: {
            id = R.id.clFilter;
            // findChildViewById is generic in its result, so this assignment casts the found view
            // to ConstraintLayout; a view of a different class under this id throws
            // ClassCastException instead of breaking out.
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
            if (clFilter == null) {
                break missingId;
            }

            id = R.id.clRegion;
            ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
            if (clRegion == null) {
                break missingId;
            }

            id = R.id.clRoomStar;
            ConstraintLayout clRoomStar = ViewBindings.findChildViewById(rootView, id);
            if (clRoomStar == null) {
                break missingId;
            }

            id = R.id.clSearchInput;
            LinearLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (clSearchInput == null) {
                break missingId;
            }

            id = R.id.clStarDate;
            ConstraintLayout clStarDate = ViewBindings.findChildViewById(rootView, id);
            if (clStarDate == null) {
                break missingId;
            }

            id = R.id.hotelPriceStarView;
            // Found and cast as HotelPriceStarView, so the layout must declare that class or a
            // subclass of it under this id.
            HotelPriceStarView hotelPriceStarView = ViewBindings.findChildViewById(rootView, id);
            if (hotelPriceStarView == null) {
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

            id = R.id.llCondition;
            LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
            if (llCondition == null) {
                break missingId;
            }

            id = R.id.llConditionBtn;
            LinearLayout llConditionBtn = ViewBindings.findChildViewById(rootView, id);
            if (llConditionBtn == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llStarDate;
            LinearLayout llStarDate = ViewBindings.findChildViewById(rootView, id);
            if (llStarDate == null) {
                break missingId;
            }

            id = R.id.rvConditions;
            RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
            if (rvConditions == null) {
                break missingId;
            }

            id = R.id.rvFilter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.rvFilterDetail;
            RecyclerView rvFilterDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterDetail == null) {
                break missingId;
            }

            id = R.id.rvHotel;
            RecyclerView rvHotel = ViewBindings.findChildViewById(rootView, id);
            if (rvHotel == null) {
                break missingId;
            }

            id = R.id.rvQuickFilter;
            RecyclerView rvQuickFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvQuickFilter == null) {
                break missingId;
            }

            id = R.id.rvRegion;
            RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
            if (rvRegion == null) {
                break missingId;
            }

            id = R.id.rvRegionType;
            RecyclerView rvRegionType = ViewBindings.findChildViewById(rootView, id);
            if (rvRegionType == null) {
                break missingId;
            }

            id = R.id.rvSort;
            RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Each lookup writes id before searching, so if tvDate1 is absent the error names
            // tvDate1 and none of the later views are searched.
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

            id = R.id.tvDateTxt1;
            TextView tvDateTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTxt1 == null) {
                break missingId;
            }

            id = R.id.tvDateTxt2;
            TextView tvDateTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTxt2 == null) {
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

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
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

            id = R.id.tvNightNumTxt;
            TextView tvNightNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvNightNumTxt == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tvRegionTxt;
            TextView tvRegionTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionTxt == null) {
                break missingId;
            }

            id = R.id.tvReset;
            // Cast to ShapeTextView; a plain TextView under tvReset would throw ClassCastException
            // rather than reach the missing-view error.
            ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvRoom;
            TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            id = R.id.tvTipDate1;
            TextView tvTipDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDate1 == null) {
                break missingId;
            }

            id = R.id.tvTipDate2;
            TextView tvTipDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDate2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBg;
            // Looked up as plain View, so any view class is accepted for vBg; only its absence
            // stops the bind.
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vBgTop;
            ShapeView vBgTop = ViewBindings.findChildViewById(rootView, id);
            if (vBgTop == null) {
                break missingId;
            }

            id = R.id.vCondition;
            View vCondition = ViewBindings.findChildViewById(rootView, id);
            if (vCondition == null) {
                break missingId;
            }

            id = R.id.vDoneBottom;
            View vDoneBottom = ViewBindings.findChildViewById(rootView, id);
            if (vDoneBottom == null) {
                break missingId;
            }

            id = R.id.vSelectDate;
            View vSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (vSelectDate == null) {
                break missingId;
            }

            id = R.id.vStarDate;
            View vStarDate = ViewBindings.findChildViewById(rootView, id);
            if (vStarDate == null) {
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

            id = R.id.vTopSelectDate;
            View vTopSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (vTopSelectDate == null) {
                break missingId;
            }

            id = R.id.vpRegion;
            // Last lookup. Reaching the code after this check means all the required views were
            // found, so no null is passed to the constructor.
            ViewPager2 vpRegion = ViewBindings.findChildViewById(rootView, id);
            if (vpRegion == null) {
                break missingId;
            }

            // The root is not searched for by id; it is cast directly, and this is where a root
            // that is not a ConstraintLayout fails.
            return new HotelCheckInListBinding((ConstraintLayout) rootView, clFilter, clRegion,
                    clRoomStar, clSearchInput, clStarDate, hotelPriceStarView, ivBack, ivLocate,
                    llCondition, llConditionBtn, llSearch, llStarDate, rvConditions, rvFilter,
                    rvFilterDetail, rvHotel, rvQuickFilter, rvRegion, rvRegionType, rvSort,
                    tvConfirm, tvDate1, tvDate2, tvDateTxt1, tvDateTxt2, tvDay1, tvDay2, tvDone,
                    tvMiddle, tvNightNum, tvNightNumTxt, tvRegion, tvRegionTxt, tvReset, tvRoom,
                    tvTipDate1, tvTipDate2, tvTitle, vBg, vBgTop, vCondition, vDoneBottom,
                    vSelectDate, vStarDate, vTopLine1, vTopLine2, vTopLine3, vTopSelectDate,
                    vpRegion);
        }
        // Reached only through a break, with id set to the first view not found. getResourceName
        // returns the package:type/entry form, so a missing tvDone yields a message ending in
        // :id/tvDone.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch missing views must catch that
        // type; no partly built object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
