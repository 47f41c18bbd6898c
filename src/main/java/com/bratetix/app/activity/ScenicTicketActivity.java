/*
 * Drives a scenic ticket order form: the user picks a trip date and time slot, sets ticket counts
 * and travellers per package, may add a trip-protection option and a coupon, then submits.
 * Choosing a date starts getOtherAfterTripDate, which refreshes promos, time slots, package prices
 * and security options from the server, all keyed by the selected date in dateList. Prices live in
 * the fields priceAll, priceGap, priceGapNum and priceDiscount; checkPrice, checkPriceNum,
 * selectPromo and selectSecurityOptions update them, and showPriceTxt draws them. On submit,
 * travellers and phone are validated; when insurance is ticked and jumpInsurancePage is set, an
 * insurance web page is opened first, and postPackageOrder sends the order and hands the returned
 * master order number to the base class's goPay.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.MemberCustomerInfoApi;
import com.bratetix.app.api.ScenicGroupPackagePricesApi;
import com.bratetix.app.api.ScenicGroupPackagesTripDateApi;
import com.bratetix.app.api.ScenicInsuranceH5UrlApi;
import com.bratetix.app.api.ScenicPackageOrderApi;
import com.bratetix.app.api.ScenicPackageSecurityOptionsApi;
import com.bratetix.app.api.ScenicTicketExtraParamsApi;
import com.bratetix.app.api.ScenicTicketPromoApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.CertificateItem;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.DateItem;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ScenicGroupPackagePriceItem;
import com.bratetix.app.bean.ScenicTicketExtraTimeItem;
import com.bratetix.app.bean.ScenicVacationPackagesItem;
import com.bratetix.app.bean.SecurityInstructionItem;
import com.bratetix.app.bean.SecurityInsuranceItem;
import com.bratetix.app.bean.SecurityOptionsItem;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.ScenicTicketBinding;
import app.dialog.BookingInfoDialog;
import app.dialog.CalendarDialog;
import app.dialog.InsuranceDialog;
import app.dialog.PackageBillDialog;
import app.fileutil.AppUtils;
import app.util3.DateUtils;
import app.util3.ViewUtils;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScenicTicketActivity extends BaseOrderPayActivity<ScenicTicketBinding> {

    /**
     * Group id from the intent, 2 when absent; it is sent with every package query and decides the
     * second argument of the booking-info dialog.
     */
    private int mScenicGroupId;
    private String mTitle;
    /**
     * Booking data read from the intent; initViews finishes the screen when it is null, and
     * initPackageList reads packages only from its last ticket type.
     */
    public ScenicVacationPackagesItem data;
    /**
     * Type name returned with the time slots; it is sent with each selected slot under extraParams
     * in the order body.
     */
    private String typeName;


    /**
     * Adapter of the traveller list that getCustomerInfo updates; it is replaced by each row bind
     * and by each edit click, so it points at whichever package row set it last.
     */
    private CustomerAdapter customersAdapter;
    private CalendarDialog dateDialog;//日历
    private BookingInfoDialog bookingInfoDialog;

    private PackageBillDialog billListDialog;//价格订单
    private InsuranceDialog securityInstructionDialog;//安心出游说明
    /**
     * Every bookable date from the server, handed to the calendar dialog; dateList holds only the
     * dates shown on the page.
     */
    private ArrayList<DateItem> dateAllList;//全部日期
    /**
     * Dates shown in the three-column grid; the first entry with selected set is the trip date
     * that every request body reads.
     */
    private ArrayList<DateItem> dateList;
    private DateAdapter dateAdapter;
    private ArrayList<ScenicTicketExtraTimeItem> tripTimeList;
    private TripTimeAdapter tripTimeAdapter;
    /**
     * Traveller list whose row getCustomerInfo replaces; it is the same shared pointer as
     * customersAdapter and is retargeted the same way.
     */
    private ArrayList<CustomersItem> customersList;
    /**
     * Scroll offset in pixels past which the top title bar becomes visible.
     */
    private int scrollThreshold = 100;

    /**
     * Protection options from the server; onCheckClick reads its first entry, so ticking the box
     * needs at least one option with at least one package.
     */
    private ArrayList<SecurityOptionsItem> securityOptionsList;

    /**
     * Insurance order number from the insurance web flow; it is added to the order body only when
     * non-empty and cleared when the box is unticked or the web page returns without RESULT_OK.
     */
    private String mInsuranceOrderNumber;
    /**
     * Copied from the shown protection option; with the box ticked, true sends submit through the
     * insurance web page before the order.
     */
    private boolean jumpInsurancePage;
    /**
     * Package id of the active protection option, or -1 for none; while it is not -1 the order and
     * promo bodies send it in place of each package's own id.
     */
    private int insuranceVacationPackageId = -1;
    /**
     * Set from the insurance URL reply; when the web page returns without RESULT_OK, true stops
     * the order and false lets it go on without an insurance number.
     */
    private boolean needAllow = true;


    /**
     * Result of the traveller picker opened by goAddCustomer: the returned list is appended to
     * nowPackage's travellers and only that package row is redrawn.
     */
    private final ActivityResultLauncher<Intent> addCustomerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (nowPackage != null) {
                    // The package may arrive with no traveller list, so one is created before
                    // appending.
                    if (nowPackage.customers == null) {
                        nowPackage.customers = new ArrayList<>();
                    }
                    ArrayList<CustomersItem> tmpList = (ArrayList<CustomersItem>) result.getData().getSerializableExtra("data");
                    if (tmpList != null) {
                        nowPackage.customers.addAll(tmpList);
                    }
                    // The row is found by identity in the adapter's data; nowPackage was set by
                    // that row's add button.
                    int position = packageAdapter.getData().indexOf(nowPackage);
                    packageAdapter.notifyItemChanged(position);
                }
            }
        }
    });
    /**
     * Result of the traveller editor opened by showAddCustomerDialog: only the returned id is
     * used, and the full record is fetched again to replace the row at nowPos.
     */
    private final ActivityResultLauncher<Intent> addNewCustomerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                CustomersItem item = (CustomersItem) result.getData().getSerializableExtra("data");
                if (item != null) {
                    getCustomerInfo(nowPos, item.customerLinkmanId);
                }
            }
        }
    });

    /**
     * Opens the protection dialog with only the instruction; onInsuranceClick below passes only
     * the insurance part.
     */
    void onInstructionClick(SecurityOptionsItem optionsItem, View v) {
        showSecurityInstructionDialog(optionsItem.instruction, null);
    }

    void onInsuranceClick(SecurityOptionsItem optionsItem, View v) {
        showSecurityInstructionDialog(null, optionsItem.insurance);
    }

    void onBackClick(View v) {
        finish();
    }

    /**
     * Toggling the box resets the insurance package id first, then, when ticked, takes gap price
     * and package id from the first package of the first option; unticking zeroes the gap and
     * drops any insurance order number before the total is redrawn.
     */
    void onCheckClick(View v) {
        binding.ivCheck.setSelected(!binding.ivCheck.isSelected());
        insuranceVacationPackageId = -1;
        if (binding.ivCheck.isSelected()) {
            SecurityOptionsItem optionsItem = securityOptionsList.get(0);
            priceGap = optionsItem.vacationPackages.get(0).priceGap;
            insuranceVacationPackageId = optionsItem.vacationPackages.get(0).vacationPackageId;
        } else {
            priceGap = 0;
            mInsuranceOrderNumber = null;
        }
        showPriceTxt();
    }

    /**
     * The "more" arrow is visible only after postAvailablePromo found coupons, so a tap on the
     * coupon row opens the list only in that case.
     */
    void onCouponsVisibleClick(View v) {
        // 有可用优惠券时才展开优惠列表
        if (binding.ivCouponsMore.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.llPromo.setVisibility(View.VISIBLE);
    }

    /**
     * A selected arrow means a coupon is applied, so tapping it removes the coupon through
     * selectPromo(-1); otherwise it opens the coupon list.
     */
    void onCouponsMoreClick(View v) {
        if (binding.ivCouponsMore.isSelected()) {
            selectPromo(-1);//取消使用优惠券
        } else {
            binding.llPromo.setVisibility(View.VISIBLE);
        }
    }

    void onHidePromoClick(View v) {
        binding.llPromo.setVisibility(View.GONE);
    }


    void onBookingInfoClick(View v) {
        showBookingInfo(true);
    }

    void onDateClick(View v) {
        showDateDialog();
    }

    void onClearPhoneClick(View v) {
        binding.etPhone.setText("");
    }

    void onBillClick(View v) {
        showBillDialog();
    }

    /**
     * 提交订单
     */
    void onSubmitClick(View v) {

        // Each package must have at least ticketNum travellers; for ticketNum 3 with one traveller
        // added the toast reports 2 missing, and the first failing package stops the submit.
        for (VacationPackagesItem item : packageList) {
            if (CollectionUtils.isEmptyOrNull(item.customers)) {
                showToastShort(String.format(getString(R.string.activity_scenic_ticket_tip_2), item.vacationPackageName));
                return;
            } else if (item.customers.size() < item.ticketNum) {
                showToastShort(String.format(getString(R.string.activity_scenic_ticket_tip_3), item.vacationPackageName, item.ticketNum - item.customers.size()));
                return;
            }
        }

        //验证手机号
        String tmpPhone = binding.etPhone.getText().toString();
        // The contact phone is checked only after all packages pass, so a package error is
        // reported first.
        if (!StringHelper.isMobile(tmpPhone)) {
            showToastShort(R.string.activity_scenic_ticket_tip_4);
            return;
        }

        //如果勾选购买保险提交订单时需先判断jumpInsurancePage如果为true需要跳转到jumpInsuranceCompanyH5Url进行第三方保险的购买
        //如果为false，不需要跳转，并勾选购买，直接提交订单即可；若未勾选购买，直接提交订单即可
        if (binding.ivCheck.isSelected() && jumpInsurancePage) {
            // Insurance with jumpInsurancePage first asks for the insurer's page;
            // postInsuranceH5Url may still order directly when the returned URL is empty.
            postInsuranceH5Url();
        } else {
            postPackageOrder();
        }

    }


    /**
     * Builds the order JSON from page state: the selected date, the selected time slots, every
     * package with its travellers, selected coupons, the typed phone and the total before
     * discount.
     */
    private RequestBody getOrderRequestBody() {

        UserCache userCache = UserCache.getInstance();
        UserCache mTent = userCache.getCache();

        // Stays empty when no date is selected, so tripDate is then sent as an empty string.
        String tmpTripDate = "";
        for (DateItem item : dateList) {
            if (item.selected) {
                tmpTripDate = item.tripDate;
                break;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Every selected slot is sent; selectTripTime leaves at most one selected.
            JSONArray tripTimeArray = new JSONArray();
            for (ScenicTicketExtraTimeItem item : tripTimeList) {
                if (item.selected) {
                    JSONObject time = new JSONObject();
                    time.put("typeName", typeName);
                    time.put("value", item.value);
                    tripTimeArray.put(time);
                }
            }
            JSONArray packageArray = new JSONArray();
            for (VacationPackagesItem item : packageList) {
                JSONObject pg = new JSONObject();
                // With an active protection option every package entry carries the insurance
                // package id instead of its own.
                int puid = insuranceVacationPackageId != -1 ? insuranceVacationPackageId : item.vacationPackageId;
                pg.put("vacationPackageId", puid);
                JSONArray customersA = new JSONArray();
                // Iterates item.customers without a null check; onSubmitClick has already required
                // a non-empty list for each package.
                for (CustomersItem customersItem : item.customers) {
                    JSONObject cu = new JSONObject();
                    cu.put("customerName", customersItem.linkmanName);
                    cu.put("phone", customersItem.phone);
                    // Only the first certificate is sent; a traveller without one goes without.
                    if (!CollectionUtils.isEmptyOrNull(customersItem.certificates)) {
                        cu.put("certificateCode", customersItem.certificates.get(0).certificateCode);
                        cu.put("certificateTypeId", customersItem.certificates.get(0).certificateTypeId);
                    }
                    customersA.put(cu);
                }
                pg.put("customers", customersA);
                packageArray.put(pg);
            }
            // Only coupons marked selected are sent; selectPromo marks at most one, and an empty
            // array goes out when none is chosen.
            JSONArray discountArray = new JSONArray();
            if (!CollectionUtils.isEmptyOrNull(promoList)) {
                for (HotelPromoTypeItem item : promoList) {
                    if (item.selected) {
                        JSONObject type = new JSONObject();
                        type.put("promoType", item.promoType);
                        type.put("promoName", item.promoName);
                        type.put("promoId", item.promoId);
                        type.put("discount", item.discount);
                        discountArray.put(type);
                    }
                }
            }
            jsonObject.put("availablePromoList", discountArray);
            jsonObject.put("phone", binding.etPhone.getText().toString());
            jsonObject.put("tripDate", tmpTripDate);
            // Total before coupon: package sum plus gap price per ticket; priceAll 200, priceGap
            // 10 and priceGapNum 2 give 220.
            jsonObject.put("orderPrice", BasePriceItem.getFloatStr(priceAll + priceGap * priceGapNum));
            jsonObject.put("wxUnionId", mTent.getWxUnionId());
            jsonObject.put("extraParams", tripTimeArray);
            jsonObject.put("vacationPackages", packageArray);
            jsonObject.put("channelId", 3);
            jsonObject.put("version", AppUtils.getVersionName(this));
            // The insurance number is added only when the web flow produced one and it was not
            // cleared.
            if (!StringHelper.isEmptyOrNull(mInsuranceOrderNumber)) {
                jsonObject.put("InsuranceOrderNumber", mInsuranceOrderNumber);
            }

        } catch (Exception e) {
            // A failing put leaves the fields added so far; the partially filled object is still
            // sent.
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(jsonObject.toString(), mediaType);
    }


    /**
     * The dialog is built once and reused; its data and listener are set anew on each opening.
     */
    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new CalendarDialog(this);
        }
        dateDialog.setData(dateAllList);
        dateDialog.setListener(new CalendarDialog.DateSelectListener() {
            @Override
            public void onConfirmClick(ArrayList<DateItem> selectedList) {
                super.onConfirmClick(selectedList);
                // The confirmed dates replace the shown grid, then the four dependent requests
                // rerun for the date now marked selected.
                dateList.clear();
                dateList.addAll(selectedList);
                dateAdapter.notifyDataSetChanged();
                getOtherAfterTripDate();
            }
        });
        dateDialog.show();
    }

    /**
     * The listener is recreated on every opening so it carries the current full flag.
     */
    private void showBookingInfo(boolean full) {
        if (bookingInfoDialog == null) {
            bookingInfoDialog = new BookingInfoDialog(this);
        }
        bookingInfoDialog.setListener(new BookingConfirmListener(full));
        // The second argument is true whenever the group id differs from 2, which is also the
        // default when the intent has no group id.
        bookingInfoDialog.setContent(nowBookingInfo, mScenicGroupId != 2);
        bookingInfoDialog.isFull(full);
        bookingInfoDialog.show();
    }

    /**
     * 显示账单明细
     */
    private void showBillDialog() {
        // Built once; each opening passes the current gap price, the packages, the server price
        // list and the applied coupon.
        if (billListDialog == null) {
            billListDialog = new PackageBillDialog(this);
        }
        billListDialog.setInfo(priceGap, packageList, packagePriceData);
        billListDialog.setPriceDiscount(discountName, priceDiscount);
        billListDialog.show();
    }


    final void goAddCustomer(VacationPackagesItem vacationPackage) {
        Intent intent = new Intent(this, ScenicAddCustomerActivity.class);
        // Copies the selected trip date into the package before it goes to the picker, empty when
        // none is selected.
        String tmpTripDate = "";
        for (DateItem item : dateList) {
            if (item.selected) {
                tmpTripDate = item.tripDate;
                break;
            }
        }
        vacationPackage.date = tmpTripDate;
        intent.putExtra("data", vacationPackage);
        addCustomerLauncher.launch(intent);
    }

    /**
     * The insurer's page opens through insuranceLauncher, whose result decides whether the order
     * is sent.
     */
    private void goInsuranceH5(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        insuranceLauncher.launch(intent);
    }


    /**
     * 套餐适配器
     */
    public final class PackageAdapter extends BaseQuickAdapter<VacationPackagesItem, BaseViewHolder> {
        /**
         * Reference to the owning activity.
         */
        final ScenicTicketActivity activity = ScenicTicketActivity.this;
        /**
         * Lowest ticket count at which the minus button is still enabled; at 0 it is disabled, so
         * the buttons do not take a count below zero.
         */
        public static final int DEFAULT_INDEX = 0;

        public PackageAdapter(List<VacationPackagesItem> data) {
            super(R.layout.item_ticket_package_tourist_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, VacationPackagesItem item) {
            TextView tvPackageName = holder.findView(R.id.tvPackageName);
            TextView tvDes = holder.findView(R.id.tvDes);
            TextView tvNum = holder.findView(R.id.tvNum);
            ImageView ivPlus = holder.findView(R.id.ivPlus);
            ImageView ivMinus = holder.findView(R.id.ivMinus);
            TextView tvAdd = holder.findView(R.id.tvAdd);
            RecyclerView rvList = holder.findView(R.id.rvList);
            // Language 0 selects the Chinese texts, as elsewhere on this page.
            boolean isZH = UserCache.getLanguage() == 0;

            int string = isZH ? R.string.activity_scenic_ticket_4 : R.string.activity_scenic_ticket_4_en;
            tvAdd.setText(ScenicTicketActivity.this.getString(string));


            // Title shown as the ticket type in brackets followed by the package name.
            tvPackageName.setText(String.format("【%s】%s", item.ticketTypeName, item.vacationPackageName));
            tvDes.setText(item.vacationPackageDesc);

            //加人
            ivPlus.setOnClickListener(v -> {
                // checkPriceNum changes ticketNum and recomputes all totals; only this row's count
                // and minus button are updated, not the whole list.
                checkPriceNum(item, true);
                tvNum.setText(String.valueOf(item.ticketNum));
                ivMinus.setEnabled(item.ticketNum > DEFAULT_INDEX);
            });
            //显示初始数量
            tvNum.setText(String.valueOf(item.ticketNum));
            //减人
            ivMinus.setEnabled(item.ticketNum > DEFAULT_INDEX);
            // Minus uses the same path as plus, then disables itself when the count reaches 0.
            ivMinus.setOnClickListener(v -> {
                checkPriceNum(item, false);
                tvNum.setText(String.valueOf(item.ticketNum));
                ivMinus.setEnabled(item.ticketNum > DEFAULT_INDEX);
            });
            // nowPackage records the row so addCustomerLauncher knows where the returned
            // travellers belong.
            tvAdd.setOnClickListener(v -> {
                nowPackage = item;
                goAddCustomer(item);
            });
            // Each bind builds a new traveller adapter for this row and makes it the activity's
            // current traveller list.
            initCustomerList(item.customers, rvList);
        }
    }

    /**
     * 出行日期适配器
     */
    public final class DateAdapter extends BaseQuickAdapter<DateItem, BaseViewHolder> {

        /**
         * Trip-date grid cell; its selected state comes from DateItem.selected and the click is
         * handled in initTripDateList.
         */
        public DateAdapter(List<DateItem> data) {
            super(R.layout.item_trip_date_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, DateItem item) {
            TextView tvDate = holder.findView(R.id.tvDate);
            tvDate.setSelected(item.selected);
            // The server date in year-month-day form is parsed and shown as month-day only.
            Date dateSystem = DateUtils.formatDate(item.tripDate, "yyyy-MM-dd");
            tvDate.setText(DateUtils.formatDate(dateSystem, "MM-dd"));

        }
    }

    /**
     * 出行时段适配器
     */
    public final class TripTimeAdapter extends BaseQuickAdapter<ScenicTicketExtraTimeItem, BaseViewHolder> {

        /**
         * Time-slot grid cell showing slot label, remaining tickets and a check mark.
         */
        public TripTimeAdapter(List<ScenicTicketExtraTimeItem> data) {
            super(R.layout.item_trip_time_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, ScenicTicketExtraTimeItem item) {
            View vBg = holder.findView(R.id.vBg);
            TextView tvTime = holder.findView(R.id.tvTime);
            TextView tvTicketNum = holder.findView(R.id.tvTicketNum);
            ImageView ivCheck = holder.findView(R.id.ivCheck);
            vBg.setSelected(item.selected);
            // Disabled slots keep their view but draw as disabled; tapping still reaches
            // selectTripTime, which rejects slots with no remaining tickets.
            vBg.setEnabled(item.enabled);
            ivCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            tvTime.setText(item.value);
            // Remaining count formatted into the per-slot ticket text.
            tvTicketNum.setText(String.format(getString(R.string.activity_scenic_ticket_3), item.remain));
        }
    }

    /**
     * 游客列表适配器
     */
    public final class CustomerAdapter extends BaseQuickAdapter<CustomersItem, BaseViewHolder> {
        /**
         * Reference to the owning activity.
         */
        final ScenicTicketActivity activity = ScenicTicketActivity.this;
        /**
         * List of travellers under one package row, with masked personal data and edit and delete
         * actions.
         */
        public CustomerAdapter(List<CustomersItem> data) {
            super(R.layout.item_package_customer_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, CustomersItem item) {
            ImageView ivDel = holder.findView(R.id.ivDel);
            TextView tvTipNum = holder.findView(R.id.tvTipNum);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPhone = holder.findView(R.id.tvPhone);
            TextView tvId = holder.findView(R.id.tvId);
            ImageView ivEdit = holder.findView(R.id.ivEdit);
            View vLine = holder.findView(R.id.vLine);
            boolean isZH = UserCache.getLanguage() == 0;
            // The label number is the row position plus one, so the first traveller is numbered 1.
            String num = isZH ? String.format(getString(R.string.activity_scenic_ticket_15), getItemPosition(item) + 1) : String.format(getString(R.string.activity_scenic_ticket_15_en), getItemPosition(item) + 1);
            tvTipNum.setText(num);
            // 脱敏处理
            String name = "";
            if (!StringHelper.isEmptyOrNull(item.linkmanName)) {
                // The first character is replaced with an asterisk: "Lee" becomes "*ee", and a
                // one-character name becomes "*".
                name = "*" + item.linkmanName.substring(1);
            }
            String pName = isZH ? String.format(getString(R.string.activity_scenic_ticket_16), name) : String.format(getString(R.string.activity_scenic_ticket_16_en), name);
            tvName.setText(pName);


            // 脱敏处理
            String phone = item.phone;
            // Numbers shorter than 7 characters, or null, are shown unmasked; "12345678901"
            // becomes "123****8901".
            if (phone != null && phone.length() >= 7) {
                // 只显示前3位和后4位，中间用****代替
                phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            }

            String pStr = isZH ? String.format(getString(R.string.activity_scenic_ticket_17), phone) : String.format(getString(R.string.activity_scenic_ticket_17_en), phone);
            tvPhone.setText(pStr);


            // Certificate fields stay empty when the traveller has no certificate, so the line
            // shows an empty type and number.
            String typeName = "";
            String numId = "";
            // 脱敏处理
            if (!CollectionUtils.isEmptyOrNull(item.certificates)) {
                CertificateItem certificateItem = item.certificates.get(0);
                typeName = certificateItem.certificateTypeName;
                numId = certificateItem.certificateCode;
                // Keeps the first four and last three characters: "ABCDEFGHIJ" becomes
                // "ABCD****HIJ"; shorter codes are shown as is.
                if (numId != null && numId.length() >= 7) {
                    // 只显示前4位和后3位，中间用****代替
                    numId = numId.substring(0, 4) + "****" + numId.substring(numId.length() - 3);
                }
            }
            String cId = String.format(getString(R.string.activity_scenic_ticket_18), typeName, numId);
            tvId.setText(cId);

            // Deleting goes through the adapter's remove; price and required-traveller checks are
            // not rerun here.
            ivDel.setOnClickListener(v -> remove(item));
            // Before opening the editor the activity's shared list and adapter are pointed at this
            // row's, so getCustomerInfo replaces the traveller in the package the user tapped.
            ivEdit.setOnClickListener(v -> {
                customersList = (ArrayList<CustomersItem>) getData();
                customersAdapter = CustomerAdapter.this;
                showAddCustomerDialog(getItemPosition(item), item);
            });
            // 隐藏最后一个元素的分割线
            if (getItemPosition(item) == getData().size() - 1) {
                // Last row hides its divider; the rest show it.
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取套餐价格
     */
    private void getPackagePrices() {
        // Asks for prices of the chosen packages on the selected date and copies description and
        // price onto the matching packages.
        EasyHttp.post(this)
                .api(new ScenicGroupPackagePricesApi())
                .body(getPackageRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicGroupPackagePricesApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicGroupPackagePricesApi.Response result) {
                        super.onSucceed(result);
                        // Non-200 replies leave prices and the page unchanged.
                        if ("200".equals(result.getStatusCode())) {
                            packagePriceData = result.data;
                            for (VacationPackagesItem item1 : packageList
                            ) {
                                // Matches by package id and stops at the first match; a package
                                // with no match keeps its earlier price.
                                for (ScenicGroupPackagePriceItem item : result.data) {
                                    if (item1.vacationPackageId == item.vacationPackageId) {
                                        item1.vacationPackageDesc = item.vacationPackageDesc;
                                        item1.setPrice(item.price);
                                        break;
                                    }
                                }

                            }
                            packageAdapter.notifyDataSetChanged();
                            // checkPrice recomputes priceAll, then selectPromo(-1) clears any
                            // coupon, because its discount was based on the old total, and redraws
                            // the price.
                            checkPrice();
                            selectPromo(-1);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 获取门票安心出游信息
     */
    private void getSecurityOptions() {
        // Fetches protection options for the selected date; the list is replaced and the first
        // option chosen.
        EasyHttp.post(this)
                .api(new ScenicPackageSecurityOptionsApi())
                .body(getPackageRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicPackageSecurityOptionsApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicPackageSecurityOptionsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            securityOptionsList.clear();
                            securityOptionsList.addAll(result.data);
                            // selectSecurityOptions handles an empty reply by hiding the block and
                            // clearing insurance state.
                            selectSecurityOptions(0);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 获取出游信息
     */
    private void getExtraParams() {
        // Time slots are queried with the first package's ids only; packageList must hold at least
        // one package here.
        VacationPackagesItem vacationPackages = packageList.get(0);
        int vacationId = vacationPackages.vacationId;
        int packageId = vacationPackages.vacationPackageId;

        // Stays null when no date is selected.
        String tmpTripDate = null;
        for (DateItem item : dateList) {
            if (item.selected) {
                tmpTripDate = item.tripDate;
                break;
            }
        }
        EasyHttp.get(this)
                .api(new ScenicTicketExtraParamsApi(vacationId, packageId, tmpTripDate))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicTicketExtraParamsApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicTicketExtraParamsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // An empty reply returns early and keeps the slots of the previous
                            // date on screen.
                            if (CollectionUtils.isEmptyOrNull(result.data)) {
                                return;
                            }
                            // Only the first group of the reply is used; its type name is kept for
                            // the order body.
                            typeName = result.data.get(0).typeName;
                            tripTimeList.clear();
                            tripTimeList.addAll(result.data.get(0).items);
                            // New items replace the old ones, and the first enabled slot is
                            // preselected so an order has a time unless all are disabled.
                            for (ScenicTicketExtraTimeItem item : tripTimeList
                            ) {
                                if (item.enabled) {
                                    item.selected = true;
                                    break;
                                }
                            }
                            tripTimeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 构建套餐查询请求体
     */
    private RequestBody getPackageRequestBody() {
        // Common body for the price, security and trip-date queries: group id, the package ids,
        // selected date, union id and language.
        String tmpTripDate = null;
        for (DateItem item : dateList) {
            if (item.selected) {
                tmpTripDate = item.tripDate;
                break;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("scenicGroupId", mScenicGroupId);

            JSONArray ptead = new JSONArray();
            for (VacationPackagesItem item:packageList
                 ) {
                ptead.put(item.vacationPackageId);
            }
            jsonObject.put("vacationPackageIds", ptead);
            // With no selected date the value is null, and Android's JSONObject.put removes the
            // key instead of writing it.
            jsonObject.put("tripDate", tmpTripDate);
            jsonObject.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());

            // Language code read from UserCache; 0 is treated as Chinese across this page.
            jsonObject.put("language", UserCache.getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(jsonObject.toString(), mediaType);
    }

    /**
     * Loads bookable dates, shows at most three of them and selects the first, which triggers the
     * dependent requests.
     */
    private void getTripDate() {
        EasyHttp.post(this)
                .api(new ScenicGroupPackagesTripDateApi())
                .body(getPackageRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicGroupPackagesTripDateApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicGroupPackagesTripDateApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            if (result.data != null) {
                                // The full list is kept for the calendar dialog.
                                dateAllList = result.data;
                                dateList.clear();
                                // Copies at most three dates: a reply of five shows the first
                                // three, a reply of two shows both.
                                for (int i = 0; i < 3; i++) {
                                    if (i >= result.data.size()) {
                                        break;
                                    }
                                    dateList.add(result.data.get(i));
                                }
                                if (!dateList.isEmpty()) {
                                    int dateIndex = 0;
                                    // selectTripDate marks the first date and itself runs
                                    // getOtherAfterTripDate.
                                    selectTripDate(dateIndex);
                                    getOtherAfterTripDate();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Four independent requests that each read the currently selected date when their body is
     * built; their replies may arrive in any order.
     */
    private void getOtherAfterTripDate() {
        postAvailablePromo();
        getExtraParams();
        getPackagePrices();
        getSecurityOptions();
    }

    /**
     * 初始化游客列表
     */
    private void initCustomerList(ArrayList<CustomersItem> customersList, RecyclerView rvList) {
        // Replaces the activity-wide traveller list and adapter with this row's, so after a bind
        // they point at the last row bound.
        this.customersList = customersList;
        customersAdapter = new CustomerAdapter(this.customersList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(customersAdapter);
    }

    /**
     * 计算价格
     */
    private void checkPrice() {
        // Sum of price times count over all packages: two tickets at 99.5 plus one at 50 give 249.
        // priceGapNum and the price text are not touched here.
        priceAll = 0;
        for (VacationPackagesItem item : packageList
        ) {
            priceAll += item.getPriceF() * item.ticketNum;
        }
    }

    /**
     * 显示安心出游信息
     */
    private void checkSecurityOptionsView(SecurityOptionsItem item) {
        // Once the image size is known, the view height is scaled to screen width: width 1080 with
        // an image of 750 by 300 gives 1080 × 300 / 750 = 432.
        ImageLoader.showUrlWithCallback(this, binding.ivSecurityBg, item.backgroundImageUrl, new ImageLoader.SizeCallback() {
            @Override
            public void onGetWithHeight(int width, int height) {
                ViewGroup.LayoutParams layoutParams = binding.ivSecurityBg.getLayoutParams();
                layoutParams.height = ScreenUtils.getAppScreenWidth() * height / width;
                binding.ivSecurityBg.setLayoutParams(layoutParams);
            }
        });


        // Every href value in the HTML content is rewritten to "#", so links inside it lead
        // nowhere.
        String content = item.content.replaceAll("href=\"[^\"]*\"", "href=\"#\"");
        HtmlString htmlString = new HtmlString();
        htmlString.appendString(content);
        Spannable spannable = htmlString.toSpannable();
        binding.tvSecurityContent.setText(spannable);
        LogUtils.d("安心出游：" + item.content);
        // Adds 4 dp of extra line spacing to the rendered content.
        int line_spacing_em = ViewUtils.dip2px(4, this);
        binding.tvSecurityContent.setLineSpacing(line_spacing_em, 1.0f);
        // Copied for onSubmitClick, which uses it to decide whether to open the insurer's page.
        jumpInsurancePage = item.jumpInsurancePage;
        // The gap price of the first package is shown per person; an option without packages shows
        // empty text.
        if (!CollectionUtils.isEmptyOrNull(item.vacationPackages)) {
            binding.tvPriceGap.setText(String.format("%s%s/%s", BasePriceItem.getFloatStr(item.vacationPackages.get(0).priceGap), getString(R.string.txt_money_yuan), getString(R.string.txt_ren)));
        } else {
            binding.tvPriceGap.setText("");
        }
        // A null listener clears the click handler when the option has no instruction.
        binding.tvSecurityContent.setOnClickListener(item.instruction != null ? v -> onInstructionClick(item, v) : null);
        if (item.insurance != null) {
            binding.tvSecurityInsurance.setOnClickListener(v -> onInsuranceClick(item, v));
            // The insurance note link is shown only in Chinese.
            binding.tvSecurityInsurance.setVisibility(isZH ? View.VISIBLE : View.GONE);
            HtmlString hs = new HtmlString();
            hs.appendString(item.insurance.note);
            Spannable s = hs.toSpannable();
            binding.tvSecurityInsurance.setText(s);
        } else {
            binding.tvSecurityInsurance.setVisibility(View.GONE);
        }
    }

    final void showAddCustomerDialog(int pos, CustomersItem customersItem) {
        // Remembers the row so getCustomerInfo later replaces the same position.
        this.nowPos = pos;
        Intent intent = new Intent(this, AddCustomerActivity.class);
        intent.putExtra("data", customersItem);
        intent.putExtra("val_1", false);
        addNewCustomerLauncher.launch(intent);
    }

    /**
     * 获取游客详情并替换列表中的对应项
     */
    private void getCustomerInfo(int position, Integer linkmanId) {
        // Fetches the full traveller record and replaces the given position in the current
        // traveller list; errors are shown in a dialog.
        EasyHttp.get(this)
                .api(new MemberCustomerInfoApi(linkmanId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerInfoApi.Response>(this) {

                    @Override
                    public void onSucceed(MemberCustomerInfoApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Writes into customersList, which the edit click set to the list of
                            // the row being edited.
                            customersList.set(position, result.data);
                            customersAdapter.notifyItemChanged(position);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 选中出行日期
     */
    private void selectTripDate(int index) {

        // Exclusive selection: all flags are cleared, then index is marked, and the dependent data
        // is reloaded for the new date.
        for (DateItem item : dateList
        ) {
            item.selected = false;
        }
        dateList.get(index).selected = true;
        dateAdapter.notifyDataSetChanged();
        getOtherAfterTripDate();
    }

    /**
     * 选中出行时段
     */
    private void selectTripTime(int index) {
        // Clears every slot, then selects the tapped one only when it has tickets left; tapping a
        // sold-out slot leaves none selected.
        for (ScenicTicketExtraTimeItem item : tripTimeList
        ) {
            item.selected = false;
        }
        if (tripTimeList.get(index).remain > 0) {
            tripTimeList.get(index).selected = true;
        }

        tripTimeAdapter.notifyDataSetChanged();
    }

    /**
     * 选中优惠券
     */
    private void selectPromo(int index) {
        // Exclusive coupon selection; index -1 clears the coupon, and any other index must be
        // within promoList.
        for (HotelPromoTypeItem item : promoList
        ) {
            item.selected = false;
        }
        // Clearing resets discount name and amount and restores the default coupon text and arrow
        // state.
        if (index < 0) {
            binding.ivCouponsMore.setSelected(false);
            discountName = "";
            priceDiscount = 0f;
            binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
        } else {
            HotelPromoTypeItem item = promoList.get(index);
            item.selected = true;
            discountName = item.promoName;
            // Server value scaled down by 100: 1500 becomes 15.0.
            priceDiscount = item.discount / 100.0f;
            // Simulates a tap on the close button, which hides the coupon list through
            // onHidePromoClick.
            binding.ivPromClose.callOnClick();
            binding.ivCouponsMore.setSelected(true);
            // Coupon line shows a minus sign, the money unit and the discount, such as "- unit
            // 15".
            String discount = String.format(Locale.getDefault(), "- %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount));
            binding.tvCoupons.setText(discount);
        }
        showPriceTxt();
        promoAdapter.notifyDataSetChanged();
    }

    /**
     * 选中安心保障
     */
    private void selectSecurityOptions(int index) {
        // Flags are cleared before the empty check, then the option at index is marked; index must
        // be valid when the list is non-empty.
        for (SecurityOptionsItem item : securityOptionsList
        ) {
            item.selected = false;
        }
        // No options: the box is unticked, gap and insurance state reset, the total redrawn and
        // the whole block hidden.
        if (CollectionUtils.isEmptyOrNull(securityOptionsList)) {
            binding.ivCheck.setSelected(false);
            priceGap = 0;
            insuranceVacationPackageId = -1;
            mInsuranceOrderNumber = null;
            showPriceTxt();
            binding.clSafeTrip.setVisibility(View.GONE);
            binding.tvSecurityInsurance.setVisibility(View.GONE);
        } else {
            // The protection block is shown only in Chinese and only when there is more than one
            // option.
            binding.clSafeTrip.setVisibility(isZH && securityOptionsList.size() > 1 ? View.VISIBLE : View.GONE);
            binding.tvSecurityInsurance.setVisibility(isZH ? View.VISIBLE : View.GONE);
            SecurityOptionsItem item = securityOptionsList.get(index);
            item.selected = true;
            checkSecurityOptionsView(item);
            // An option with packages ticks the box automatically and applies its first package's
            // gap price and id.
            if (!CollectionUtils.isEmptyOrNull(item.vacationPackages)) {
                binding.ivCheck.setSelected(true);
                priceGap = item.vacationPackages.get(0).priceGap;
                insuranceVacationPackageId = item.vacationPackages.get(0).vacationPackageId;
                showPriceTxt();
            } else {
                // Without packages the gap and id reset, but the box keeps its state and the price
                // is not redrawn here.
                priceGap = 0;
                insuranceVacationPackageId = -1;
            }
        }
    }

    /**
     * 显示总价
     */
    private void showPriceTxt() {
        // Main price is the package total minus the coupon: 200 minus 15 shows as 185 in larger
        // coloured text.
        String allStr = String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount));
        // The gap part is added only when positive, as " + unit 10 X 2" for gap 10 and two
        // tickets.
        String tmpStr = priceGap > 0 ? String.format(Locale.getDefault(), " + %s %s X %d", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceGap), priceGapNum) : "";
        String priceStr = allStr + tmpStr;
        SpannableString spannableString = new SpannableString(priceStr);
        // Colour and size spans cover only the discounted total, not the gap part.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9D4F3E")), 0, allStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ViewUtils.dip2px(19, this)), 0, allStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(spannableString);
        // Struck-through reference price: total plus gap times count without the coupon, matching
        // the order's orderPrice.
        String noDiscount = String.format(getString(R.string.activity_scenic_ticket_19), getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll + priceGap * priceGapNum));
        SpannableString spannableString1 = new SpannableString(noDiscount);
        spannableString1.setSpan(new StrikethroughSpan(), 0, noDiscount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPriceTip.setText(spannableString1);
    }

    /**
     * 修改套餐数量并重新计算价格
     */
     final void checkPriceNum(VacationPackagesItem vacationPackage, boolean addNum) {
        // Steps the count by one with no bound here; the adapter disables minus at 0.
        int num = vacationPackage.ticketNum;
        if (addNum) {
            num += 1;
        } else {
            num -= 1;
        }
        vacationPackage.ticketNum = num;
        // Both totals are rebuilt from all packages, so priceGapNum equals the sum of ticket
        // counts: counts 2 and 1 give 3.
        priceAll = 0;
        priceGapNum = 0;
        for (VacationPackagesItem item : packageList
        ) {
            priceAll += item.getPriceF() * item.ticketNum;
            priceGapNum += item.ticketNum;
        }
        showPriceTxt();
    }

    /**
     * 显示套餐列表
     */
    private void initPackageList() {
        // Only packages of the last ticket type with a count above zero are kept, so later code
        // assumes at least one.
        packageList = new ArrayList<>();
        for (VacationPackagesItem item : data.ticketTypes.get(data.ticketTypes.size() - 1).vacationPackages
        ) {

            if (item.ticketNum > 0) {
                packageList.add(item);
            }
            // Counts of all packages are added to priceGapNum; the field is not reset here.
            priceGapNum += item.ticketNum;
        }
        packageAdapter = new PackageAdapter(packageList);
        binding.rvPackage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackage.setAdapter(packageAdapter);
        // priceAll is computed now, before any server price arrives.
        checkPrice();
    }

    /**
     * 显示优惠列表
     */
    private void initPromoList() {
        // The list and adapter must exist before any promo reply or selectPromo call, since both
        // read them.
        promoList = new ArrayList<>();
        promoAdapter = new PromoAdapter(promoList);
        binding.rvPromo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPromo.setAdapter(promoAdapter);
        promoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectPromo(position);
            }
        });
    }

    /**
     * 显示出行时段列表
     */
    private void initTripTimeList() {
        // Time slots start empty and are filled by getExtraParams; the grid has three columns.
        tripTimeList = new ArrayList<>();
        tripTimeAdapter = new TripTimeAdapter(tripTimeList);
        binding.rvTime.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTime.setAdapter(tripTimeAdapter);
        tripTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectTripTime(position);
            }
        });
    }

    /**
     * 初始化安心保障列表
     */
    private void initSecurityOptionsList() {
        // Only the list is created; it is filled and read by the security options request.
        securityOptionsList = new ArrayList<>();
    }

    /**
     * 显示出行日期
     */
    private void initTripDateList() {
        // Created before getTripDate so its reply can fill dateList and notify dateAdapter.
        dateList = new ArrayList<>();
        dateAdapter = new DateAdapter(dateList);
        binding.rvDate.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectTripDate(position);
            }
        });
    }

    /**
     * 优惠列表适配器
     */
    public final class PromoAdapter extends BaseQuickAdapter<HotelPromoTypeItem, BaseViewHolder> {

        /**
         * Coupon row with its name and the discount scaled down by 100.
         */
        public PromoAdapter(List<HotelPromoTypeItem> data) {
            super(R.layout.item_hotel_available_promo_list, data);
        }

        /**
         * The selected flag drives the check image.
         */
        @Override
        public final void convert(BaseViewHolder holder, HotelPromoTypeItem item) {
            ImageView ivPic = (ImageView) holder.findView(R.id.ivPic);
            TextView tvName = (TextView) holder.findView(R.id.tvName);
            TextView tvPrice = (TextView) holder.findView(R.id.tvPrice);
            ivPic.setSelected(item.selected);
            tvName.setText(item.promoName);
            // Shows the discount as unit, amount and yuan text; 1500 displays as 15.
            String priceStr = String.format(Locale.getDefault(), "%s %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(item.discount / 100.0f), getString(R.string.txt_money_yuan));
            tvPrice.setText(priceStr);
        }
    }


    /**
     * Sets isZH from the stored language and switches the static texts; isZH is also read when
     * security options are shown.
     */
    public void checkLanguageTxt() {
        isZH = UserCache.getLanguage() == 0;
        if (isZH) {
            binding.tvBookingInfo.setText(getString(R.string.activity_scenic_group_info_2));
            binding.tvMore.setText(getString(R.string.txt_more));
            binding.tvTip1.setText(getString(R.string.activity_scenic_ticket_1));
            binding.tvTip2.setText(getString(R.string.activity_scenic_ticket_2));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_ticket_9));
            binding.etPhone.setHint(getString(R.string.activity_scenic_ticket_9_1));
            binding.tvNext.setText(getString(R.string.txt_next_step));
            binding.tvDetail.setText(getString(R.string.txt_details));
            binding.tvSubmit.setText(getString(R.string.activity_scenic_ticket_14));
            // In Chinese both protection views are shown; selectSecurityOptions can hide them
            // again once options arrive.
            binding.clSafeTrip.setVisibility(View.VISIBLE);
            binding.tvSecurityInsurance.setVisibility(View.VISIBLE);


        } else {
            binding.tvBookingInfo.setText(getString(R.string.activity_scenic_group_info_2_en));
            binding.tvMore.setText(getString(R.string.txt_more_en));
            binding.tvTip1.setText(getString(R.string.activity_scenic_ticket_1_en));
            binding.tvTip2.setText(getString(R.string.activity_scenic_ticket_2_en));
            binding.tvPhoneTxt.setText(getString(R.string.activity_scenic_ticket_9_en));
            binding.etPhone.setHint(getString(R.string.activity_scenic_ticket_9_1_en));
            binding.tvNext.setText(getString(R.string.txt_next_step_en));
            binding.tvDetail.setText(getString(R.string.txt_details_en));
            binding.tvSubmit.setText(getString(R.string.activity_scenic_ticket_14_en));
            // Outside Chinese the protection block and insurance link stay hidden.
            binding.clSafeTrip.setVisibility(View.GONE);
            binding.tvSecurityInsurance.setVisibility(View.GONE);

        }
    }

    @Override
    public ScenicTicketBinding bindingView() {
        return ScenicTicketBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires clicks to the handlers above; the phone field's watcher toggles the clear button.
     */
    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivCheck.setOnClickListener(this::onCheckClick);
        binding.llCoupons.setOnClickListener(this::onCouponsVisibleClick);
        binding.ivCouponsMore.setOnClickListener(this::onCouponsMoreClick);
        binding.ivPromClose.setOnClickListener(this::onHidePromoClick);
        binding.tvBookingInfo.setOnClickListener(this::onBookingInfoClick);
        binding.llMoreDate.setOnClickListener(this::onDateClick);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the phone field has text.
                binding.ivDelPhone.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        binding.ivDelPhone.setOnClickListener(this::onClearPhoneClick);
        binding.tvDetail.setOnClickListener(this::onBillClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Expects onGetIntent to have filled data; without it the screen closes before any view is set
     * up.
     */
    @Override
    public void initViews(Bundle bundle) {
        if (data == null) {
            finish();
            return;
        }
        // 滚动超过阈值时显示顶部标题栏
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above the threshold the title bar is visible; at or below it the bar stays
                // invisible and keeps its layout space.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.tvTitle.setText(mTitle);
        binding.tvTitle1.setText(mTitle);
        nowBookingInfo = data.bookingInfo;
        // List setup must precede getTripDate, whose reply fills dateList and starts the price and
        // promo requests.
        initTripDateList();
        initTripTimeList();
        initPackageList();
        initSecurityOptionsList();
        getTripDate();
        // Language is applied after the date request starts; isZH is then set before security
        // options are drawn.
        checkLanguageTxt();
        initPromoList();
        isVisitor();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Reads group id, title and booking data; group id falls back to 2.
     */
    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mScenicGroupId = intent.getIntExtra("group_id", 2);
        mTitle = intent.getStringExtra("title");
        data = (ScenicVacationPackagesItem) intent.getSerializableExtra("data");
    }

    /**
     * Loads coupons usable for the current packages, date and total, and switches the coupon row
     * between available and none.
     */
    private void postAvailablePromo() {
        EasyHttp.post(this)
                .api(new ScenicTicketPromoApi())
                .body(getPromoRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicTicketPromoApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicTicketPromoApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // The old list is cleared on any 200 reply, so stale coupons vanish
                            // when none apply.
                            promoList.clear();
                            if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                promoList.addAll(result.data);
                                promoAdapter.notifyDataSetChanged();
                                // Selected text state marks that coupons exist; the arrow appears
                                // only then.
                                binding.tvCoupons.setSelected(true);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
                                binding.ivCouponsMore.setVisibility(View.VISIBLE);

                            } else {
                                promoAdapter.notifyDataSetChanged();
                                binding.tvCoupons.setSelected(false);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_3));
                                binding.ivCouponsMore.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Built once and reused; instruction or insurance may be null, depending on which was tapped.
     */
    private void showSecurityInstructionDialog(SecurityInstructionItem instruction, SecurityInsuranceItem insurance) {
        if (securityInstructionDialog == null) {
            securityInstructionDialog = new InsuranceDialog(this);
        }
        securityInstructionDialog.setInfo(instruction, insurance);
        securityInstructionDialog.show();
    }

    /**
     * Requests the insurer's page for all travellers; a URL opens the web page, an empty URL
     * orders directly.
     */
    private void postInsuranceH5Url() {
        EasyHttp.post(this)
                .api(new ScenicInsuranceH5UrlApi())
                .body(getInsuranceUrlRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicInsuranceH5UrlApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicInsuranceH5UrlApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Reads result.data without a null check; needAllow and the insurance
                            // number are stored before the page opens.
                            if (!StringHelper.isEmptyOrNull(result.data.jumpInsuranceCompanyH5Url)) {
                                needAllow = result.data.needAllow;
                                mInsuranceOrderNumber = result.data.insuranceOrderNumber;
                                goInsuranceH5(result.data.jumpInsuranceCompanyH5Url);
                            } else {
                                postPackageOrder();
                            }
                        } else {
                            // Non-200 replies show the server errors and stop the submit.
                            showToastShort(result.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private boolean isZH;
    private String nowBookingInfo;//预订须知
    /**
     * Gap price per ticket of the chosen protection option; 0 when none.
     */
    private float priceGap;//价格差
    /**
     * Sum of ticket counts across packages, multiplied by priceGap in every total.
     */
    private int priceGapNum;//套餐数量
    /**
     * Traveller row being edited; read by addNewCustomerLauncher.
     */
    private int nowPos;
    /**
     * Package whose add button was tapped; read by addCustomerLauncher.
     */
    VacationPackagesItem nowPackage;//当前套餐
    private PackageAdapter packageAdapter;
    private ArrayList<VacationPackagesItem> packageList;//套餐
    private ArrayList<ScenicGroupPackagePriceItem> packagePriceData;//套餐价格
    /**
     * Package total before coupon, and the coupon amount already scaled down by 100.
     */
    private float priceAll, priceDiscount;//总价，优惠
    private String discountName;
    /**
     * Flattens the travellers of every package into one customers array with name, phone and first
     * certificate.
     */
    private RequestBody getInsuranceUrlRequestBody() {

        UserCache userCache = UserCache.getInstance();
        UserCache mTent = userCache.getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", mTent.getWxUnionId());
            JSONArray customersA = new JSONArray();
            for (VacationPackagesItem item : packageList) {
                for (CustomersItem customersItem : item.customers) {

                    JSONObject cu = new JSONObject();
                    cu.put("customerName", customersItem.linkmanName);
                    cu.put("phone", customersItem.phone);
                    if (!CollectionUtils.isEmptyOrNull(customersItem.certificates)) {
                        cu.put("certificateCode", customersItem.certificates.get(0).certificateCode);
                        cu.put("certificateTypeId", customersItem.certificates.get(0).certificateTypeId);
                    }
                    customersA.put(cu);
                }
            }
            jsonObject.put("customers", customersA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(jsonObject.toString(), mediaType);
    }



    /**
     * Body for the coupon query: each package with price and count, the account phone, date and
     * total before discount.
     */
    private RequestBody getPromoRequestBody() {

        UserCache userCache = UserCache.getInstance();
        UserCache mTent = userCache.getCache();

        String tmpTripDate = "";
        for (DateItem item : dateList) {
            if (item.selected) {
                tmpTripDate = item.tripDate;
                break;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray packageArray = new JSONArray();
            for (VacationPackagesItem item : packageList) {
                JSONObject pg = new JSONObject();
                // Uses the same insurance package-id substitution as the order body.
                int puid = insuranceVacationPackageId != -1 ? insuranceVacationPackageId : item.vacationPackageId;
                pg.put("vacationPackageId", puid);
                pg.put("price", item.getPriceF());
                pg.put("amount", item.ticketNum);
                packageArray.put(pg);
            }
            // Sends the phone stored in the user cache, not the phone typed on the page.
            jsonObject.put("phone", mTent.phone);
            jsonObject.put("tripDate", tmpTripDate);
            // Same total as the order body: package sum plus gap times ticket count.
            jsonObject.put("orderPrice", BasePriceItem.getFloatStr(priceAll + priceGap * priceGapNum));
            jsonObject.put("wxUnionId", mTent.getWxUnionId());
            jsonObject.put("packages", packageArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(jsonObject.toString(), mediaType);
    }

    /**
     * Sends the order; on success it prepares the order-list intent and passes the master order
     * number to goPay.
     */
    private void postPackageOrder() {
        EasyHttp.post(this)
                .api(new ScenicPackageOrderApi(AppUtils.getVersionName(this)))
                .body(getOrderRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicPackageOrderApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicPackageOrderApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // targetIntent is inherited state; it is set before goPay so the base
                            // class has it.
                            targetIntent = getTargetIntent(0);
                            goPay(result.data.masterOrderNumber);
                        } else {
                            // Non-200 replies show the errors in a dialog and leave the form as it
                            // is.
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
    /**
     * Order list intent; CLEAR_TOP with SINGLE_TOP reuses an existing order-list screen in the
     * task and closes the screens above it.
     */
    private Intent getTargetIntent(int position) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("POSITION", position);
        return intent;
    }

    /**
     * After the insurer's page: RESULT_OK orders with the insurance number; any other result drops
     * the number and orders only when needAllow is false.
     */
    private ActivityResultLauncher<Intent> insuranceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() != RESULT_OK) {
                mInsuranceOrderNumber = null;
                if (needAllow) {
                    return;
                }
            }
            postPackageOrder();
        }
    });
    private PromoAdapter promoAdapter;
    private ArrayList<HotelPromoTypeItem> promoList;

}
