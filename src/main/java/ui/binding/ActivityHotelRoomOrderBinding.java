/*
 * Wraps an inflated activity_hotel_room_order layout and exposes thirty-three of its child views
 * as public final fields beside the ConstraintLayout root. Both inflate overloads funnel into
 * bind. bind resolves every child id in a fixed order and constructs the binding only once all of
 * them are found. The first id that cannot be found aborts bind with a NullPointerException
 * carrying that id's resource name, so a binding returned from bind has no null fields. The object
 * keeps no other state and is only a typed handle onto the view tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.valterex.ftzl.R;

public final class ActivityHotelRoomOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, the same view that was passed to bind; getRoot returns it so
     * the caller can set it as content or attach it.
     */
    public final ConstraintLayout rootView;

    /**
     * Nested ConstraintLayout containers found by id beneath the root, not the root itself.
     */
    public final ConstraintLayout clRoomNum;

    public final ConstraintLayout clTop;

    /**
     * Typed as ShapeEditText, so bind fails with ClassCastException, not the missing-view error,
     * if the view under this id is of another class.
     */
    public final ShapeEditText etNum;

    public final EditText etPhone;

    public final EditText etUserName;

    public final ImageView ivBack;

    public final ImageView ivMinus;

    public final ImageView ivPlus;

    /**
     * tvDate1, tvDate2, tvDay1 and tvDay2 are independent TextViews; nothing in this class links
     * them, so keeping them consistent is up to the caller.
     */
    public final TextView tvDate1;

    public final TextView tvDate2;

    public final TextView tvDay1;

    public final TextView tvDay2;

    public final TextView tvDes;

    public final TextView tvDetail;

    public final TextView tvMiddle;

    public final TextView tvName;

    public final TextView tvPhoneTip;

    public final TextView tvPrice;

    public final TextView tvPriceTip;

    public final TextView tvRoomNum;

    public final TextView tvRoomNumTip;

    public final TextView tvRoomNumTip2;

    public final TextView tvSubmit;

    public final TextView tvTip;

    /**
     * tvTip2 is the only ShapeTextView among the text fields; the rest are plain TextView, so only
     * tvTip2 can be used as a ShapeTextView without a cast.
     */
    public final ShapeTextView tvTip2;

    public final TextView tvTitle;

    public final TextView tvUserNameTip;

    /**
     * The v-prefixed fields are typed as plain View, so bind accepts any view class under those
     * ids and callers get only View methods.
     */
    public final View vBg;

    public final View vLineBottom;

    public final View vPhone;

    public final View vSelectDate;

    public final View vTopLine2;

    public final View vUserName;

    /**
     * Arguments are positional and many share the type TextView, so swapping two of them in a call
     * still compiles; bind passes them in field order.
     */
    public ActivityHotelRoomOrderBinding(ConstraintLayout rootView, ConstraintLayout clRoomNum,
            ConstraintLayout clTop, ShapeEditText etNum, EditText etPhone, EditText etUserName,
            ImageView ivBack, ImageView ivMinus, ImageView ivPlus, TextView tvDate1,
            TextView tvDate2, TextView tvDay1, TextView tvDay2, TextView tvDes, TextView tvDetail,
            TextView tvMiddle, TextView tvName, TextView tvPhoneTip, TextView tvPrice,
            TextView tvPriceTip, TextView tvRoomNum, TextView tvRoomNumTip,
            TextView tvRoomNumTip2, TextView tvSubmit, TextView tvTip, ShapeTextView tvTip2,
            TextView tvTitle, TextView tvUserNameTip, View vBg, View vLineBottom, View vPhone,
            View vSelectDate, View vTopLine2, View vUserName) {
        this.rootView = rootView;
        this.clRoomNum = clRoomNum;
        this.clTop = clTop;
        this.etNum = etNum;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.ivBack = ivBack;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDes = tvDes;
        this.tvDetail = tvDetail;
        this.tvMiddle = tvMiddle;
        this.tvName = tvName;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvRoomNum = tvRoomNum;
        this.tvRoomNumTip = tvRoomNumTip;
        this.tvRoomNumTip2 = tvRoomNumTip2;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.tvUserNameTip = tvUserNameTip;
        this.vBg = vBg;
        this.vLineBottom = vLineBottom;
        this.vPhone = vPhone;
        this.vSelectDate = vSelectDate;
        this.vTopLine2 = vTopLine2;
        this.vUserName = vUserName;
    }

    /**
     * Returns the root stored by bind, typed as ConstraintLayout rather than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHotelRoomOrderBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root comes back detached, with no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityHotelRoomOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; if the inflater
        // attached, it would return parent, and bind would wrap parent instead.
        View root = inflater.inflate(R.layout.activity_hotel_room_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHotelRoomOrderBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every lookup follows one pattern: set id, find the child, and on null break out of this
        // block so the code after it reports id. Only the first missing view is reported; for
        // example, if both tvDes and vBg are absent, the error names tvDes because it is looked up
        // earlier.
        missingId: {
            id = R.id.clRoomNum;
            // findChildViewById searches the root's descendants; the root's own id is not matched.
            ConstraintLayout clRoomNum = ViewBindings.findChildViewById(rootView, id);
            if (clRoomNum == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.etNum;
            ShapeEditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.etPhone;
            // etPhone and etUserName are looked up as plain EditText, unlike etNum, so any
            // EditText subclass in the layout is accepted for them.
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etUserName;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Reordering these lookup blocks changes only which id is reported when several views
            // are missing, not the binding that results when all are present.
            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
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

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvMiddle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhoneTip;
            TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTip == null) {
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

            id = R.id.tvRoomNum;
            TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNum == null) {
                break missingId;
            }

            id = R.id.tvRoomNumTip;
            TextView tvRoomNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumTip == null) {
                break missingId;
            }

            id = R.id.tvRoomNumTip2;
            TextView tvRoomNumTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumTip2 == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The local's type fixes the cast applied to the lookup result, so a view under tvTip2
            // that is not a ShapeTextView fails here with ClassCastException.
            id = R.id.tvTip2;
            ShapeTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserNameTip;
            TextView tvUserNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameTip == null) {
                break missingId;
            }

            // From here on the locals are plain View, so these six lookups succeed for any view
            // class and fail only when the id is absent.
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

            id = R.id.vPhone;
            View vPhone = ViewBindings.findChildViewById(rootView, id);
            if (vPhone == null) {
                break missingId;
            }

            id = R.id.vSelectDate;
            View vSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (vSelectDate == null) {
                break missingId;
            }

            id = R.id.vTopLine2;
            View vTopLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine2 == null) {
                break missingId;
            }

            id = R.id.vUserName;
            View vUserName = ViewBindings.findChildViewById(rootView, id);
            if (vUserName == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned non-null; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityHotelRoomOrderBinding((ConstraintLayout) rootView, clRoomNum,
                    clTop, etNum, etPhone, etUserName, ivBack, ivMinus, ivPlus, tvDate1, tvDate2,
                    tvDay1, tvDay2, tvDes, tvDetail, tvMiddle, tvName, tvPhoneTip, tvPrice,
                    tvPriceTip, tvRoomNum, tvRoomNumTip, tvRoomNumTip2, tvSubmit, tvTip, tvTip2,
                    tvTitle, tvUserNameTip, vBg, vLineBottom, vPhone, vSelectDate, vTopLine2,
                    vUserName);
        }
        // getResourceName turns the numeric id into a package:type/entry string, for example one
        // ending in id/vBg when vBg was the missing view. It throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind need no throws clause
        // or catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
