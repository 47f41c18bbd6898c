/*
 * Binds the activity_scenic_entrance_group_info layout to twenty-six typed child views under a
 * ConstraintLayout root, among them a banner, a language switch view, a marquee notice view, a
 * nested scroll view and two RecyclerViews. The inflate overloads produce the tree and delegate to
 * bind, which resolves every ID in a fixed order and either builds the binding or throws naming
 * the first unresolved ID. A binding obtained through bind therefore carries no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.view.LanguageSwitchView;
import com.bratetix.app.view.MarqueeNoticeView;
import com.valterex.ftzl.R;

import lib.viewpager.banner.ConvenientBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScenicEntranceGroupInfoBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned by getRoot; it is the same object handed
     * to bind, cast rather than looked up.
     */
    public final ConstraintLayout root;
    /**
     * The custom view types here are checked only through the assignment in bind, so the layout
     * must declare these classes or subclasses of them, otherwise binding throws
     * ClassCastException instead of reporting a missing ID.
     */
    public final ConvenientBanner cbBanner;
    public final ImageView ivBack;
    public final ImageView ivTime;
    public final LanguageSwitchView languageSwitchView;
    public final LinearLayout llTitle;
    public final MarqueeNoticeView mnvNotice;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvPackage;
    public final RecyclerView rvTicketType;
    public final TextView tvDes;
    public final TextView tvDistance;
    public final TextView tvGroupName;
    public final TextView tvMap;
    public final TextView tvName;
    public final TextView tvName1;
    public final TextView tvTime;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvVacation;
    public final View vBottom;
    public final View vLine;
    public final View vSpace;
    public final View vSpace1;
    public final View vSpace2;
    public final View vStatusBar;
    public final View vTop;

    /**
     * Takes the root plus twenty-six children in the same order as the fields and as the argument
     * list in bind; nothing is checked here, so a direct caller is responsible for passing
     * non-null views.
     */
    public ScenicEntranceGroupInfoBinding(ConstraintLayout root, ConvenientBanner cbBanner,
            ImageView ivBack, ImageView ivTime, LanguageSwitchView languageSwitchView,
            LinearLayout llTitle, MarqueeNoticeView mnvNotice, NestedScrollView nestedScrollView,
            RecyclerView rvPackage, RecyclerView rvTicketType, TextView tvDes,
            TextView tvDistance, TextView tvGroupName, TextView tvMap, TextView tvName,
            TextView tvName1, TextView tvTime, TextView tvTip, TextView tvTitle,
            TextView tvVacation, View vBottom, View vLine, View vSpace,
            View vSpace1, View vSpace2, View vStatusBar, View vTop) {
        this.root = root;
        this.cbBanner = cbBanner;
        this.ivBack = ivBack;
        this.ivTime = ivTime;
        this.languageSwitchView = languageSwitchView;
        this.llTitle = llTitle;
        this.mnvNotice = mnvNotice;
        this.nestedScrollView = nestedScrollView;
        this.rvPackage = rvPackage;
        this.rvTicketType = rvTicketType;
        this.tvDes = tvDes;
        this.tvDistance = tvDistance;
        this.tvGroupName = tvGroupName;
        this.tvMap = tvMap;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvVacation = tvVacation;
        this.vBottom = vBottom;
        this.vLine = vLine;
        this.vSpace = vSpace;
        this.vSpace1 = vSpace1;
        this.vSpace2 = vSpace2;
        this.vStatusBar = vStatusBar;
        this.vTop = vTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching, so the caller places getRoot into its
     * container.
     */
    public static ScenicEntranceGroupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScenicEntranceGroupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached only when asked, so the same root reaches
        // bind either way; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_scenic_entrance_group_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScenicEntranceGroupInfoBinding bind(View rootView) {
        int id;
        // Every lookup writes id first, so breaking out of this block leaves id holding exactly
        // the ID that was not found, and construction below is skipped.
        missingId: {
            id = R.id.cbBanner;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup; if two children share an ID, the one
            // found first in child order is taken.
            ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
            if (cbBanner == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTime;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.languageSwitchView;
            LanguageSwitchView languageSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (languageSwitchView == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.mnvNotice;
            MarqueeNoticeView mnvNotice = ViewBindings.findChildViewById(rootView, id);
            if (mnvNotice == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // Like every other lookup, the scroll view is found only if it sits below the root
            // rather than being the root.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rvPackage;
            // Both lists are only located here; the binding sets no adapter or layout manager,
            // which the caller must supply.
            RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvPackage == null) {
                break missingId;
            }

            id = R.id.rvTicketType;
            RecyclerView rvTicketType = ViewBindings.findChildViewById(rootView, id);
            if (rvTicketType == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tvMap;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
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

            id = R.id.tvVacation;
            TextView tvVacation = ViewBindings.findChildViewById(rootView, id);
            if (tvVacation == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            id = R.id.vSpace1;
            View vSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (vSpace1 == null) {
                break missingId;
            }

            // The resource ID here is v_space_2 while the field is vSpace2, so a failure at this
            // step names v_space_2 in the message, not the field name.
            id = R.id.v_space_2;
            View vSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (vSpace2 == null) {
                break missingId;
            }

            id = R.id.vStatusBar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeed; the cast throws ClassCastException
            // if the layout's top-level view is not a ConstraintLayout.
            return new ScenicEntranceGroupInfoBinding((ConstraintLayout) rootView, cbBanner, ivBack, ivTime,
                languageSwitchView, llTitle, mnvNotice, nestedScrollView, rvPackage, rvTicketType, tvDes, tvDistance,
                tvGroupName, tvMap, tvName, tvName1, tvTime, tvTip, tvTitle, tvVacation, vBottom, vLine, vSpace,
                vSpace1, vSpace2, vStatusBar, vTop);
        }
        // Because the block is left at the first failure, a layout missing both tvMap and vTop
        // reports only tvMap; the name comes back in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
