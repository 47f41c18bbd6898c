/*
 * Runs the hotel booking screen. It reads the search terms, room and sub-room from the intent,
 * shows them, then fetches the nightly prices for the sub-room and sums them. Only after the
 * prices arrive does it ask the server which promotions apply, so that request carries the summed
 * price. The user may apply at most one promotion, and each choice recomputes the shown total and
 * tip. Submitting sends an order body built from the same shared price, discount and promotion
 * state, then passes the returned order number to the inherited pay flow.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fileutil.AppUtils;
import ui.binding.HotelRoomOrderBinding;
import app.util.CollectionUtils;
import app.config.ApiConfig;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util3.DateUtils;
import app.util3.ViewUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ShadowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.HotelAvailablePromoApi;
import com.bratetix.app.api.HotelOrderApi;
import com.bratetix.app.api.HotelSubRoomPricesApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.HotelRoomItem;
import com.bratetix.app.bean.HotelRoomSubItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.SubRoomsPriceItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.HotelOrderDetailDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the booking totals in float fields that the price callback, the promo selection, the
 * detail dialog and the request body all read. A total is always priceAll times mData.roomNum,
 * minus priceDiscount once a promotion is chosen.
 */
public class HotelRoomOrderActivity2 extends BaseOrderPayActivity<HotelRoomOrderBinding> {

    /**
     * Copied from mData.roomNum in initViews; the price calculations below read mData.roomNum
     * directly instead.
     */
    private int roomNum;
    private HotelOrderDetailDialog orderDetailDialog;

    private PromoAdapter promoAdapter;
    private ArrayList<HotelPromoTypeItem> promoList;
    /**
     * Sum of the nightly prices for one room; for nights of 300 and 320 it holds 620, and with two
     * rooms the shown total is 1240.
     */
    private float priceAll;// 订房的总金额
    /**
     * Discount of the selected promotion in whole currency units, from item.discount divided by
     * 100 (a discount of 5000 gives 50.0); zero when none is selected.
     */
    private float priceDiscount;// 优惠金额
    /**
     * Refilled on each successful price response and handed to the detail dialog as the per-night
     * breakdown.
     */
    private ArrayList<SubRoomsPriceItem> mPriceList = new ArrayList<>();

    private HotelSearchTermsItem mData;
    private HotelRoomSubItem mRoomSubData;
    private HotelRoomItem mRoomData;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public HotelRoomOrderBinding bindingView() {
        return HotelRoomOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The three extras are read under the keys "data", "data_2" and "data_3"; initViews closes
        // the screen if any is missing.
        mData = (HotelSearchTermsItem) intent.getSerializableExtra("data");
        mRoomData = (HotelRoomItem) intent.getSerializableExtra("data_2");
        mRoomSubData = (HotelRoomSubItem) intent.getSerializableExtra("data_3");
    }

    @Override
    public void initViews(Bundle bundle) {
        // Every binding and request below dereferences these three objects, so the screen finishes
        // before touching any view when one is absent.
        if (mRoomSubData == null || mData == null || mRoomData == null) {
            // 传入数据有问题
            finish();
            return;
        }

        // 房间信息卡片的阴影
        ShadowUtils.Config shadow = new ShadowUtils.Config();
        shadow.setShadowSize(ViewUtils.dip2px(4.0F, this));
        shadow.setShadowColor(getResources().getColor(R.color.common_shadow_3));
        shadow.setShadowRadius(ViewUtils.dip2px(4.0F, this));
        ShadowUtils.apply(binding.clRoomInfo, shadow);


        String week1 = DateUtils.getWeekdayName(this, mData.date1);
        String week2 = DateUtils.getWeekdayName(this, mData.date2);
        binding.tvDate.setText(String.format("%s(%s)——%s(%s)丨%s", mData.dateTxt1, week1, mData.dateTxt2, week2, mData.nightTxt));

        ImageLoader.showUrl(this, binding.ivPic, mData.hotelImg);
        binding.tvName.setText(mData.hotelName);
        binding.tvAddress.setText(mData.hotelAddress);
        binding.tvStartsName.setText(mData.starName);
        binding.tvSubRoomName.setText(mRoomSubData.subRoomName);
        binding.tvDesSub.setText(String.format("%s %s", mRoomSubData.breakfastTypeShow, mRoomSubData.bedType));

        roomNum = mData.roomNum;

        // Starts the discount tip at zero, since no promotion is chosen yet.
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_2_8), BasePriceItem.getFloatStr(0.0F)));

        // Starts the request chain: the price response in turn triggers the promotion check.
        getPriceData();
        initPromoList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::finishPage);
        binding.llCoupons.setOnClickListener(this::showPromo);
        binding.ivCouponsMore.setOnClickListener(this::toggleCoupons);
        binding.ivPromClose.setOnClickListener(this::hidePromoPanel);
        binding.tvDetail.setOnClickListener(this::detailClicked);
        binding.tvSubmit.setOnClickListener(this::submitClicked);
    }

    private void getPriceData() {
        EasyHttp.get(this).api(new HotelSubRoomPricesApi(mData.hotelId, mRoomSubData.subRoomId, mData.getDateStr1(), mData.getDateStr2()))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelSubRoomPricesApi.Response>(this) {
                    @Override
                    public void onSucceed(HotelSubRoomPricesApi.Response result) {
                        super.onSucceed(result);
                        // Only a "200" status updates the prices; any other status leaves the
                        // previous totals and list untouched.
                        if ("200".equals(result.getStatusCode())) {
                            // Reset first so a repeated response replaces the sum instead of
                            // adding to it.
                            priceAll = 0;
                            mPriceList.clear();
                            mPriceList.addAll(result.data);
                            if (!CollectionUtils.isEmptyOrNull(mPriceList)) {
                                for (SubRoomsPriceItem item : mPriceList) {
                                    priceAll += item.getPriceF();
                                }
                            }
                            // Displayed total before any discount is the one-room sum times the
                            // room count.
                            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll * mData.roomNum)));
                            // Called here rather than from initViews so the promotion request's
                            // orderPrice already holds the summed price.
                            postAvailablePromo();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    void submitClicked(View view) {
        postOrder();
    }

    private void postOrder() {
        EasyHttp.post(this).api(new HotelOrderApi(AppUtils.getVersionName(this)))
                .body(getPackageRequestBody(false))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelOrderApi.Response>(this) {
                    @Override
                    public void onSucceed(HotelOrderApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Stores an intent that opens the order detail screen with the
                            // returned order number, for the inherited pay flow to use along with
                            // goPay.
                            targetIntent = getTargetIntent(result.data);
                            goPay(result.data);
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

    private Intent getTargetIntent(String orderNo) {
        Intent intent = new Intent(this, HotelOrderDetailActivity.class);
        intent.putExtra("data", orderNo);
        return intent;
    }

    private void postAvailablePromo() {
        EasyHttp.post(this).api(new HotelAvailablePromoApi())
                .body(getPackageRequestBody(true))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelAvailablePromoApi.Response>(this) {
                    @Override
                    public void onSucceed(HotelAvailablePromoApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // An empty or missing promotion list marks the coupon row unselected
                            // and hides the arrow, which makes showPromo ignore taps on the coupon
                            // row.
                            promoList.clear();
                            if (CollectionUtils.isEmptyOrNull(result.data)) {
                                binding.tvCoupons.setSelected(false);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_3));
                                binding.ivCouponsMore.setVisibility(View.GONE);
                            } else {
                                promoList.addAll(result.data);
                                promoAdapter.notifyDataSetChanged();
                                binding.tvCoupons.setSelected(true);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
                                binding.ivCouponsMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void initPromoList() {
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
     * Clears every selected flag first, so at most one promotion is ever marked; a negative
     * position only removes the current one. For example, priceAll 620, two rooms and a discount
     * of 5000 give priceDiscount 50 and a shown total of 1190.
     */
    private void selectPromo(int position) {
        for (HotelPromoTypeItem item : promoList) {
            item.selected = false;
        }
        if (position >= 0) {
            HotelPromoTypeItem item = promoList.get(position);
            item.selected = true;
            priceDiscount = item.discount / 100.0f;
            // Reuses the close button's listener to hide the promotion panel after a pick.
            binding.ivPromClose.callOnClick();
            // The arrow's selected state records that a promotion is applied, and toggleCoupons
            // reads it to decide between removing it and opening the panel.
            binding.ivCouponsMore.setSelected(true);
            binding.tvCoupons.setText(String.format(Locale.getDefault(), "- %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount)));
        } else {
            binding.ivCouponsMore.setSelected(false);
            priceDiscount = 0;
            binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
        }
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_2_8), BasePriceItem.getFloatStr(priceDiscount)));
        // The total after discount is formatted with getFloatPriceAllStr, the same call used for
        // payPrice in the order body, so the shown and submitted amounts agree.
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll * mData.roomNum - priceDiscount)));
        promoAdapter.notifyDataSetChanged();
    }

    void detailClicked(View view) {
        showDetailDialog();
    }

    /**
     * A tap on the arrow removes the applied promotion when one is active; otherwise it opens the
     * panel to choose one.
     */
    void toggleCoupons(View view) {
        if (binding.ivCouponsMore.isSelected()) {
            selectPromo(-1);
        } else {
            binding.llPromo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the panel only when the arrow is visible, which the promotion callback allows only
     * after a non-empty list arrives.
     */
    void showPromo(View view) {
        if (binding.ivCouponsMore.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.llPromo.setVisibility(View.VISIBLE);
    }

    void hidePromoPanel(View view) {
        binding.llPromo.setVisibility(View.GONE);
    }

    void finishPage(View view) {
        finish();
    }

    /**
     * The dialog is created once and reused, but its data and prices are set again on each opening
     * so it shows the current discount.
     */
    private void showDetailDialog() {
        if (orderDetailDialog == null) {
            orderDetailDialog = new HotelOrderDetailDialog(this);
        }
        orderDetailDialog.setData(this, mData, mPriceList, true);
        orderDetailDialog.setPrice(priceAll, priceDiscount);
        orderDetailDialog.show();
    }

    /**
     * Builds the JSON body for both the promotion check and the order. With isAvailableCheck true
     * it leaves out payPrice and the chosen promotions; with false it adds them.
     */
    private RequestBody getPackageRequestBody(boolean isAvailableCheck) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerId", UserCache.getInstance().getCache().getCustomerId());
            jsonObject.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());
            jsonObject.put("checkInDate", DateUtils.formatDate(mData.date1, "yyyy-MM-dd"));
            jsonObject.put("checkOutDate", DateUtils.formatDate(mData.date2, "yyyy-MM-dd"));
            jsonObject.put("hotelId", mData.hotelId);
            jsonObject.put("subRoomId", mRoomSubData.subRoomId);
            jsonObject.put("roomAmount", mData.roomNum);
            // orderPrice is the undiscounted total for all rooms; payPrice below subtracts the
            // discount.
            jsonObject.put("orderPrice", BasePriceItem.getFloatStr(priceAll * mData.roomNum));
            jsonObject.put("phone", mData.phone);
            jsonObject.put("linkman", mData.userName);
            if (!isAvailableCheck) {// 不是可用优惠券的校验，具体下单还要有额外的字段
                jsonObject.put("payPrice", BasePriceItem.getFloatPriceAllStr(priceAll * mData.roomNum - priceDiscount));
                JSONArray promos = new JSONArray();
                // Only flagged items are sent, and selectPromo leaves at most one flagged, so the
                // array holds zero or one entry.
                if (!CollectionUtils.isEmptyOrNull(promoList)) {
                    for (HotelPromoTypeItem item : promoList) {
                        if (item.selected) {
                            JSONObject promo = new JSONObject();
                            promo.put("promoType", item.promoType);
                            promo.put("promoName", item.promoName);
                            promo.put("promoId", item.promoId);
                            // The raw discount value is sent, not the divided amount held in
                            // priceDiscount.
                            promo.put("discount", item.discount);
                            promos.put(promo);
                        }
                    }
                }
                jsonObject.put("availablePromoList", promos);
            }
            jsonObject.put("channelId", 3);
            jsonObject.put("version", AppUtils.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        // The content type comes from ApiConfig.MEDIA_TYPE, and the body is the object's JSON
        // text.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(jsonObject.toString(), mediaType);
    }

    /**
     * Renders one promotion row per item in promoList, which is the same list object the activity
     * fills and flags.
     */
    public final class PromoAdapter extends BaseQuickAdapter<HotelPromoTypeItem, BaseViewHolder> {

        public PromoAdapter(List<HotelPromoTypeItem> data) {
            super(R.layout.item_hotel_available_promo_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotelPromoTypeItem item) {
            ImageView ivSelector = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvPrice = helper.findView(R.id.tvPrice);

            // The selector image's selected state mirrors the item's flag, so notifyDataSetChanged
            // after selectPromo redraws the choice.
            ivSelector.setSelected(item.selected);
            tvName.setText(item.promoName);
            // Shows the discount divided by 100 between the money unit and the yuan suffix,
            // matching the amount selectPromo subtracts.
            tvPrice.setText(String.format(Locale.getDefault(), "%s %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(item.discount / 100.0f), getString(R.string.txt_money_yuan)));
        }
    }
}
