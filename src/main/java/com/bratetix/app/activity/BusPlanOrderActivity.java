/*
 * Builds and submits a bus ticket order from a schedule and the seats chosen on the previous
 * screen, both passed in the intent. On start it totals the price and passenger count, fills the
 * header, then asks the server which promos apply. Choosing a promo in the list updates the shared
 * priceDiscount field, which the bill dialog and the order request both read. Submitting posts the
 * order, stores an intent for the order detail screen, and hands the returned order id to the
 * payment flow of the base activity.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileutil.AppUtils;
import app.config.ApiConfig;
import app.util.CollectionUtils;
import app.util.StringHelper;
import app.util3.DateUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.BusAvailablePromoApi;
import com.bratetix.app.api.BusOrderApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.BusSeatItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.SchedulePlanItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.BusCustomerDetailDialog;
import com.bratetix.app.dialog.BusOrderBillDetailDialog;
import com.valterex.ftzl.R;
import api.ApiInterceptors;
import ui.binding.ActivityBusPlanOrderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Order screen whose price state (priceAll, priceDiscount, customerNum) is filled by checkPrice
 * and selectPromo and read by the dialogs and the request body builder.
 */
public class BusPlanOrderActivity extends BaseOrderPayActivity<ActivityBusPlanOrderBinding> {


    /**
     * Schedule from the intent extra "data"; initViews finishes the activity when it is null, so
     * later methods read it without null checks.
     */
    public SchedulePlanItem mData;
    /**
     * Seats from the intent extra "data_2"; each seat carries the passengers booked on it.
     */
    private ArrayList<BusSeatItem> mList;

    /**
     * Sum of seat price times passenger count, built only in checkPrice.
     */
    private float priceAll;
    /**
     * Amount taken off by the selected promo, already divided by 100; zero when no promo is
     * selected.
     */
    private float priceDiscount;
    /**
     * Promos returned by the server; the same list instance is shared with promoAdapter, so it is
     * cleared and refilled in place, not replaced.
     */
    private ArrayList<HotelPromoTypeItem> promoList;
    private PromoAdapter promoAdapter;
    /**
     * Passenger count summed across all seats.
     */
    private int customerNum;//乘车人数
    /**
     * Created on first use and reused afterwards.
     */
    private BusOrderBillDetailDialog billListDialog;
    private BusCustomerDetailDialog customerDetailDialog;

    @Override
    public ActivityBusPlanOrderBinding bindingView() {
        return ActivityBusPlanOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llCoupons.setOnClickListener(this::onCouponsClick);
        binding.ivCouponsMore.setOnClickListener(this::onCouponsMoreClick);
        binding.ivPromClose.setOnClickListener(this::onPromoCloseClick);

        binding.tvIntro.setOnClickListener(this::onIntroClick);
        binding.tvDetail.setOnClickListener(this::onBillDetailClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Unchecked casts: the extras must have been put as SchedulePlanItem and
        // ArrayList<BusSeatItem>, or a ClassCastException is thrown here.
        mData = (SchedulePlanItem) intent.getSerializableExtra("data");
        mList = (ArrayList<BusSeatItem>) intent.getSerializableExtra("data_2");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without a schedule or at least one seat there is nothing to order; the return stops the
        // view setup from dereferencing null data.
        if (mData == null || CollectionUtils.isEmptyOrNull(mList)) {
            finish();
            return;
        }
        // Reformats the drive date from a year-month-day pattern to a month-day pattern for the
        // header.
        String driveDate = DateUtils.changeDateFormat(mData.driveDateShow, "yyyy-MM-dd", "MM月dd日");
        binding.tvDate.setText(String.format(getString(R.string.activity_bus_plan_ticket_2), mData.routeTypeName, driveDate, mData.nowWeekdayTxt, mData.driveTimeShow));
        binding.tvCity1.setText(mData.fromCity);
        binding.tvCity2.setText(mData.toCity);
        binding.tvSpotName1.setText(mData.fromSpotName);
        binding.tvSpotName2.setText(mData.toSpotName);
        // Minutes become fractional hours, e.g. runMins 90 gives 1.5.
        double time = mData.runMins / 60.0;
        String timeInfo = String.format(getString(R.string.activity_bus_schedule_plans_1), time);
        binding.tvTime.setText(timeInfo);

        // The order matters: checkPrice fills priceAll before postAvailablePromo sends it as
        // orderPrice, and initPromoList creates promoList before the promo response clears and
        // fills it.
        checkPrice();
        initPromoList();
        postAvailablePromo();
    }

    /**
     * Adds onto priceAll and customerNum, which start at zero, so it must run only once per
     * screen. Example: seat A at 50 with two passengers and seat B at 30 with one gives priceAll
     * 130, customerNum 3 and linkman "a,b,c". Seats with no passengers are skipped.
     */
    private void checkPrice() {
        String linkman = "";
        if (!CollectionUtils.isEmptyOrNull(mList)) {
            for (BusSeatItem item : mList) {
                if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                    priceAll += item.sellPrice * item.customers.size();
                    customerNum += item.customers.size();
                    for (CustomerCertificateItem customerItem : item.customers) {
                        // The first name is taken as is; each later one is appended after a comma.
                        if (StringHelper.isEmptyOrNull(linkman)) {
                            linkman = customerItem.linkmanName;
                        } else {
                            linkman = linkman + "," + customerItem.linkmanName;
                        }
                    }
                }
            }
        }

        binding.tvIntro.setText(String.format(getString(R.string.activity_bus_plan_order_2), linkman));
        // Before a promo is picked the shown total is the undiscounted priceAll.
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll)));
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_bus_plan_ticket_10), customerNum));
    }

    private void initPromoList() {
        promoList = new ArrayList<>();
        promoAdapter = new PromoAdapter(promoList);
        binding.rvPromo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPromo.setAdapter(promoAdapter);
        // A row tap marks that promo as the only selection.
        promoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectPromo(position);
            }
        });
    }

    void onBackClick(View view) {
        finish();
    }

    void onCouponsClick(View view) {
        // The coupon arrow is visible only after the promo query returned at least one promo, so
        // with none the tap opens nothing.
        if (binding.ivCouponsMore.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.llPromo.setVisibility(View.VISIBLE);
    }

    void onCouponsMoreClick(View view) {
        // When a promo is already chosen the arrow acts as a clear button, calling selectPromo(-1)
        // instead of opening the list.
        if (binding.ivCouponsMore.isSelected()) {
            selectPromo(-1);
            return;
        }
        binding.llPromo.setVisibility(View.VISIBLE);
    }

    void onPromoCloseClick(View view) {
        binding.llPromo.setVisibility(View.GONE);
    }

    /**
     * Single-choice selection: all flags are cleared first, then position marks one promo, and any
     * negative position means no promo. Example: discount 500 gives priceDiscount 5.0 and the
     * shown total becomes priceAll minus 5.0.
     */
    private void selectPromo(int position) {
        for (HotelPromoTypeItem promoTypeItem : promoList) {
            promoTypeItem.selected = false;
        }

        if (position >= 0) {
            HotelPromoTypeItem item = promoList.get(position);
            item.selected = true;
            priceDiscount = (float) item.discount / 100;
            // Reuses the close button's listener to hide the promo panel after a choice.
            binding.ivPromClose.callOnClick();
            // The selected state of the arrow is what onCouponsMoreClick checks to decide between
            // clearing and opening.
            binding.ivCouponsMore.setSelected(true);
            binding.tvCoupons.setText(String.format(Locale.getDefault(), "- %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount)));
        } else {
            priceDiscount = 0;
            binding.ivCouponsMore.setSelected(false);
            binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
        }
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_2_8), BasePriceItem.getFloatStr(priceDiscount)));
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount)));
        // Redraws rows so each one's selected icon follows the flags set above.
        promoAdapter.notifyDataSetChanged();
    }


    /**
     * 预订信息点击
     */
    void onIntroClick(View view) {
        showCustomerDetailDialog();
    }

    /**
     * 明细点击
     */
    void onBillDetailClick(View view) {
        showBillDialog();
    }

    void onSubmitClick(View view) {
        postOrder();
    }

    /**
     * Sends the order data without payPrice or promos; only a "200" status changes the UI, so on
     * failure or another status the coupon row keeps its layout state.
     */
    private void postAvailablePromo() {
        EasyHttp.post(this)
                .api(new BusAvailablePromoApi())
                .body(getPackageRequestBody(true))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BusAvailablePromoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(BusAvailablePromoApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Clearing before adding keeps only the latest response's promos, and
                            // the adapter sees the change because it holds the same list.
                            promoList.clear();
                            if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                promoList.addAll(result.data);
                                promoAdapter.notifyDataSetChanged();
                                binding.tvCoupons.setSelected(true);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
                                binding.ivCouponsMore.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvCoupons.setSelected(false);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_3));
                                // Hiding the arrow also disables onCouponsClick, which checks its
                                // visibility.
                                binding.ivCouponsMore.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * The request carries the app version name in the API object and includes the pay price and
     * the selected promos in the body.
     */
    private void postOrder() {
        EasyHttp.post(this)
                .api(new BusOrderApi(AppUtils.getVersionName(BusPlanOrderActivity.this)))
                .body(getPackageRequestBody(false))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BusOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(BusOrderApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // targetIntent is set before goPay so it is ready when the payment
                            // flow needs it.
                            targetIntent = getTargetIntent(result.data);
                            goPay(result.data);
                        } else {
                            // Any status other than "200" shows the server's error list instead of
                            // paying.
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * The detail screen gets the new order id as the "data" extra.
     */
    private Intent getTargetIntent(String orderId) {
        Intent intent = new Intent(this, BusOrderDetailActivity.class);
        intent.putExtra("data", orderId);
        return intent;
    }

    private void showBillDialog() {
        if (billListDialog == null) {
            billListDialog = new BusOrderBillDetailDialog(this);
        }
        // Data and prices are set again on every show, so the dialog reflects the currently
        // selected promo.
        billListDialog.setData(mList, true);
        billListDialog.setPrice(priceAll, priceDiscount);
        billListDialog.show();
    }

    private void showCustomerDetailDialog() {
        if (customerDetailDialog == null) {
            customerDetailDialog = new BusCustomerDetailDialog(this);
        }
        customerDetailDialog.setData(mList);
        customerDetailDialog.show();
    }

    // checkPrice: body for the promo query, without pay price and selected promos
    private RequestBody getPackageRequestBody(boolean checkPrice) {
        // If any put throws, the exception is only logged and the body is still sent with the
        // fields added before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put("customerId", UserCache.getInstance().getCache().getCustomerId());
            object.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());
            object.put("driveDate", mData.driveDate);
            object.put("scheduleCode", mData.scheduleCode);
            object.put("fromSpotId", mData.fromSpotId);
            object.put("toSpotId", mData.toSpotId);
            // orderPrice is the undiscounted total; the discounted value goes only into payPrice.
            object.put("orderPrice", BasePriceItem.getFloatStr(priceAll));
            object.put("phone", mData.phone);
            object.put("linkman", mData.userName);
            // One entry per passenger, not per seat; each entry repeats its seat's price, seat
            // type and ticket type, so the three-passenger example gives three entries.
            JSONArray jsonArray = new JSONArray();
            if (!CollectionUtils.isEmptyOrNull(mList)) {
                for (BusSeatItem item : mList) {
                    if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                        for (CustomerCertificateItem customerItem : item.customers) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("certificateCode", customerItem.certificateCode);
                            jsonObject.put("certificateTypeId", customerItem.certificateTypeId);
                            jsonObject.put("customerName", customerItem.linkmanName);
                            jsonObject.put("price", item.sellPrice);
                            jsonObject.put("seatTypeId", item.seatTypeId);
                            jsonObject.put("ticketTypeId", item.ticketTypeId);
                            // The seat's selected flag is sent as 1 or 0.
                            jsonObject.put("withChild", item.selected ? 1 : 0);
                            jsonArray.put(jsonObject);
                        }
                    }
                }
            }
            object.put("customers", jsonArray);
            if (!checkPrice) {
                // payPrice is priceAll minus priceDiscount, e.g. 130 minus 5.0.
                object.put("payPrice", BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount));
                JSONArray array = new JSONArray();
                if (!CollectionUtils.isEmptyOrNull(promoList)) {
                    for (HotelPromoTypeItem item : promoList) {
                        // Only promos flagged by selectPromo are sent; with none selected an empty
                        // array is still included.
                        if (item.selected) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("promoType", item.promoType);
                            jsonObject.put("promoName", item.promoName);
                            jsonObject.put("promoId", item.promoId);
                            jsonObject.put("discount", item.discount);
                            array.put(jsonObject);
                        }
                    }
                }
                object.put("availablePromoList", array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + object);
        MediaType JSON = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(object.toString(), JSON);
    }

    /**
     * Inner class so convert can use the activity's getString; it renders promos from the list
     * owned by the activity.
     */
    public class PromoAdapter extends BaseQuickAdapter<HotelPromoTypeItem, BaseViewHolder> {

        public PromoAdapter(List<HotelPromoTypeItem> data) {
            super(R.layout.item_hotel_available_promo_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotelPromoTypeItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvPrice = helper.findView(R.id.tvPrice);
            // The icon's selected state mirrors the promo's flag, which selectPromo changes before
            // notifying.
            ivPic.setSelected(item.selected);
            tvName.setText(item.promoName);
            // Shows the discount divided by 100 between the money unit and the yuan label, the
            // same scaling selectPromo uses for priceDiscount.
            tvPrice.setText(String.format(Locale.getDefault(), "%s %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr((float) item.discount / 100), getString(R.string.txt_money_yuan)));
        }
    }
}
