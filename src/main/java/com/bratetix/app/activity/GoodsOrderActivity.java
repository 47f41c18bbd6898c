/*
 * Builds a goods checkout screen from the GoodsItem list passed in the launching intent. It shows
 * the items, totals their prices, loads the customer's default delivery address and asks the
 * server which promotions apply to this basket. Picking a promotion in the promo panel sets a
 * discount, which is subtracted from the total shown in tvPrice and tvPrice1. The buy button posts
 * the order through the same getRequestBody used for the promotion query, with the pay price and
 * selected promotions added, and on a "200" status passes the master order number to goPay. The
 * fields priceAll, priceDiscount, customerAddressId and promoList are read by both the display
 * code and the request body.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.GoodsAvailablePromoApi;
import com.bratetix.app.api.GoodsCustomerAddressApi;
import com.bratetix.app.api.GoodsDetailApi;
import com.bratetix.app.api.GoodsOrderApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.GoodsAddressItem;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.ActivityGoodsOrderBinding;
import app.dialog.BookingNoticeDialog;
import app.fileutil.AppUtils;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsOrderActivity extends BaseOrderPayActivity<ActivityGoodsOrderBinding> {

    private GoodsAdapter mAdapter;
    private PromoAdapter promoAdapter;
    /**
     * Comes from the intent extra "data"; when it is null or empty, initViews builds no lists and
     * sends no requests.
     */
    private ArrayList<GoodsItem> mList;
    private ArrayList<HotelPromoTypeItem> promoList;
    private float priceAll;// 订单总价
    /**
     * Stays 0 until a promotion is picked and goes back to 0 when the selection is cleared, so the
     * shown total equals priceAll when no promotion is chosen.
     */
    private float priceDiscount;//优惠金额
    /**
     * Holds the int default 0 until a default address loads or the user picks one, and is sent as
     * is in every request body.
     */
    private int customerAddressId;

    public final class GoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
        public GoodsAdapter(List<GoodsItem> data) {
            super(R.layout.item_goods_order_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, GoodsItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);//图片
            TextView tvName = helper.findView(R.id.tvName);//商品名字
            TextView tvSbuName = helper.findView(R.id.tvSbuName);
            TextView tvPrice = helper.findView(R.id.tvPrice);
            TextView tvNum = helper.findView(R.id.tvNum);
            View vLine = helper.findView(R.id.vLine);
            TextView tvBookingInfo = helper.findView(R.id.tvBookingInfo);

            // The divider is hidden only on the last row, so with 3 items the row at position 2
            // shows no line.
            int itemPosition = getItemPosition(item);
            vLine.setVisibility(itemPosition == getData().size() - 1 ? View.GONE : View.VISIBLE);

            tvName.setText(item.goodsName);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvSbuName.setText(item.subGoodsName);
            tvPrice.setText(item.getPrice());
            // The quantity is shown with a multiplication prefix, so an amount of 2 reads "X 2".
            tvNum.setText(String.format(Locale.getDefault(), "X %d", item.amount));
            // The listener gets the adapter and this row's item and is attached only to the
            // booking info text, not to the whole row.
            ActionClickListener acl = new ActionClickListener(3, this, item);
            tvBookingInfo.setOnClickListener(acl);
        }

    }

    public final class PromoAdapter extends BaseQuickAdapter<HotelPromoTypeItem, BaseViewHolder> {
        public PromoAdapter(List<HotelPromoTypeItem> data) {
            super(R.layout.item_hotel_available_promo_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelPromoTypeItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);//选中
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvPrice = helper.findView(R.id.tvPrice);//优惠金额

            ivPic.setSelected(item.selected);
            tvName.setText(item.promoName);
            // The discount value is divided by 100 before formatting, so a discount of 500 is
            // shown as the string of 5.0 between the money unit and the yuan suffix.
            tvPrice.setText(String.format(Locale.getDefault(), "%s %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(item.discount / 100f), getString(R.string.txt_money_yuan)));
        }
    }


    @Override
    public ActivityGoodsOrderBinding bindingView() {
        return ActivityGoodsOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // This is an unchecked cast of the serializable extra, so a missing extra leaves mList
        // null and initViews returns early.
        mList = (ArrayList<GoodsItem>) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The steps below run in this order: the promo adapter exists before its list can be
        // filled, and checkPrice sets priceAll before any promotion can be subtracted from it.
        if (CollectionUtils.isEmptyOrNull(mList)) {
            return;
        }
        initList();
        initPromoList();
        getAddress();
        checkPrice();
        postAvailablePromo();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAddress.setOnClickListener(v -> goAddress());
        binding.llCoupons.setOnClickListener(this::onThirdViewClick);
        binding.ivCouponsMore.setOnClickListener(this::onFourthViewClick);

        binding.ivPromClose.setOnClickListener(v -> binding.llPromo.setVisibility(View.GONE));
        binding.tvBuy.setOnClickListener(v -> postOrder());

    }

    /**
     * Opens the promo panel only while ivCouponsMore is visible, which postAvailablePromo allows
     * only when the server returned at least one promotion.
     */
    void onThirdViewClick(View v) {
            if (binding.ivCouponsMore.getVisibility() != View.VISIBLE) {
                return;
            }
            binding.llPromo.setVisibility(View.VISIBLE);
    }

    /**
     * Works as a toggle: when a promotion is already applied (the icon is selected), tapping
     * clears it through selectPromo(-1); otherwise it opens the panel.
     */
    void onFourthViewClick(View v) {
            if (binding.ivCouponsMore.isSelected()) {
                selectPromo(-1);
            } else {
                binding.llPromo.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void initPromoList() {
        promoList = new ArrayList<>();
        promoAdapter = new PromoAdapter(promoList);
        binding.rvPromo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPromo.setAdapter(promoAdapter);
        promoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectPromo(i);
            }
        });
    }

    /**
     * Keeps at most one promotion selected by clearing every flag first; -1 means no promotion.
     * With priceAll 30.0 and a discount of 500, priceDiscount becomes 5.0 and both price views
     * show the string of 25.0. Clicking ivPromClose reuses its listener to hide the promo panel.
     */
    private void selectPromo(int i) {
        for (HotelPromoTypeItem item : promoList) {
            item.selected = false;
        }
        if (i >= 0) {
            HotelPromoTypeItem item = promoList.get(i);
            item.selected = true;
            priceDiscount = item.discount / 100f;
            binding.ivPromClose.callOnClick();
            binding.ivCouponsMore.setSelected(true);
            binding.tvCoupons.setText(String.format(Locale.getDefault(), "- %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount)));
        } else {
            binding.ivCouponsMore.setSelected(false);
            priceDiscount = 0;
            binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
        }
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount)));
        binding.tvPrice1.setText(binding.tvPrice.getText());
        // A full refresh is needed because every row's selected flag may have changed, not only
        // the row that was tapped.
        promoAdapter.notifyDataSetChanged();
    }

    private void initList() {
        mAdapter = new GoodsAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        // Row taps on the goods list are deliberately given a no-op handler.
        mAdapter.setOnItemClickListener(new EmptyItemClickListener());
    }

    /**
     * Sums getPriceF() times amount over all items. For example, two items at 10 × 2 and 5 × 1
     * give a priceAll of 25, while tvNum shows 2, the number of rows, not the 3 units.
     */
    private void checkPrice() {
        priceAll = 0;
        for (GoodsItem item : mList) {
            priceAll = priceAll + item.getPriceF() * item.amount;
        }
        binding.tvNum.setText(String.valueOf(mList.size()));
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount)));
        binding.tvPrice1.setText(binding.tvPrice.getText());
    }

    private void getAddress() {
        EasyHttp.get(this)
                .api(new GoodsCustomerAddressApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsCustomerAddressApi.Response>(this) {
                    @Override
                    public void onSucceed(GoodsCustomerAddressApi.Response result) {
                        super.onSucceed(result);
                        // The status code is compared as a string, so any value other than "200"
                        // leaves the address text and id unchanged.
                        if (!"200".equals(result.getStatusCode())) {
                            return;
                        }
                        if (CollectionUtils.isEmptyOrNull(result.data)) {
                            return;
                        }
                        // The first item flagged as the default address wins; if no item is
                        // flagged, nothing is set and customerAddressId stays as it was.
                        for (GoodsAddressItem item : result.data) {
                            if (item.defaultAddress) {
                                customerAddressId = item.id;
                                binding.tvAddress.setText(String.format(Locale.getDefault(), "%s %s \n%s %s", item.consignee, item.mobile, item.districtFullName, item.deliveryAddress));
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    void goAddress() {
        Intent intent1 = new Intent(this, GoodsAddressActivity.class);
        // Sends the boolean true under "data"; the chosen address comes back through editLauncher.
        intent1.putExtra("data", true);
        editLauncher.launch(intent1);
    }

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as registerForActivityResult requires. Any result other than RESULT_OK, such as backing out
     * of the address screen, keeps the current address.
     */
    private ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                GoodsAddressItem item = (GoodsAddressItem) result.getData().getSerializableExtra("data");
                customerAddressId = item.id;
                binding.tvAddress.setText(String.format(Locale.getDefault(), "%s %s \n%s %s", item.consignee, item.mobile, item.districtFullName, item.deliveryAddress));
            }
        }
    });

    private void postAvailablePromo() {
        EasyHttp.post(this)
                .api(new GoodsAvailablePromoApi())
                .body(getRequestBody(true))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsAvailablePromoApi.Response>(this) {
                    @Override
                    public void onSucceed(GoodsAvailablePromoApi.Response result) {
                        super.onSucceed(result);
                        if (!"200".equals(result.getStatusCode())) {
                            return;
                        }
                        // The list is cleared only after a "200" status, so a failed query keeps
                        // whatever promotions were already loaded.
                        promoList.clear();
                        if (CollectionUtils.isEmptyOrNull(result.data)) {
                            //没有可用优惠
                            binding.tvCoupons.setSelected(false);
                            binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_3));
                            // Hiding ivCouponsMore also disables opening the panel from llCoupons,
                            // because onThirdViewClick checks this visibility.
                            binding.ivCouponsMore.setVisibility(View.GONE);
                            return;
                        }
                        promoList.addAll(result.data);
                        promoAdapter.notifyDataSetChanged();
                        binding.tvCoupons.setSelected(true);
                        binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
                        binding.ivCouponsMore.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }

    void postOrder() {
        EasyHttp.post(this)
                .api(new GoodsOrderApi(AppUtils.getVersionName(this)))
                .body(getRequestBody(false))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsOrderApi.Response>(this) {
                    @Override
                    public void onSucceed(GoodsOrderApi.Response result) {
                        super.onSucceed(result);
                        // On a non-200 status the server's error list is shown and no payment is
                        // started.
                        if (!"200".equals(result.getStatusCode())) {
                            showErrorTipDialog(result.getErrors());
                            return;
                        }
                        // targetIntent is set before goPay so that it holds this order's master
                        // number when the payment flow uses it.
                        targetIntent = getTargetIntent(result.data.masterOrderNumber);
                        goPay(result.data.masterOrderNumber);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    //获取订单详情页面的Intent
    private Intent getTargetIntent(String masterOrderNumber) {
        Intent intent = new Intent(GoodsOrderActivity.this, GoodsOrderDetailActivity.class);
        intent.putExtra("data", masterOrderNumber);
        return intent;
    }

    /**
     * orderPrice is always the undiscounted total. When check is false, payPrice is the discounted
     * total, and each selected promotion is sent with its raw discount value, not divided by 100.
     * Any exception thrown while filling the object is only printed, so the body keeps whatever
     * fields were added before the failure.
     */
    private RequestBody getRequestBody(boolean check) {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject object = new JSONObject();
        try {
            object.put("customerId", userCache.getCustomerId());
            object.put("wxUnionId", userCache.getWxUnionId());
            object.put("customerAddressId", customerAddressId);
            object.put("remark", binding.etRemark.getText().toString());
            object.put("orderPrice", BasePriceItem.getFloatStr(priceAll));


            JSONArray goodsList = new JSONArray();
            // Only subGoodsId and amount are sent per item; prices are not listed per line.
            if (!CollectionUtils.isEmptyOrNull(mList)) {
                for (GoodsItem itemm : mList) {
                    JSONObject goods = new JSONObject();
                    goods.put("subGoodsId", itemm.subGoodsId);
                    goods.put("amount", itemm.amount);
                    goodsList.put(goods);
                }
            }
            object.put("goodsList", goodsList);
            if (!check) {
                object.put("payPrice", BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount));
                JSONArray availablePromoList = new JSONArray();
                // Only promotions with the selected flag set are added; with none selected, the
                // array is sent empty.
                if (!CollectionUtils.isEmptyOrNull(promoList)) {
                    for (HotelPromoTypeItem item : promoList) {
                        if (item.selected) {
                            JSONObject promo = new JSONObject();
                            promo.put("promoType", item.promoType);
                            promo.put("promoName", item.promoName);
                            promo.put("promoId", item.promoId);
                            promo.put("discount", item.discount);
                            availablePromoList.put(promo);
                        }
                    }
                }
                object.put("availablePromoList", availablePromoList);
            }
            // channelId is a fixed 3 and the app version name is included in every body, for both
            // the check and the order.
            object.put("channelId", 3);
            object.put("version", AppUtils.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + object);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody body = RequestBody.create(object.toString(), mediaType);
        return body;
    }


    /**
     * Loads one goods record by id and passes its bookingInfo to showBooking. A non-200 status or
     * a failed request shows nothing.
     */
    final void getDetail(int id) {
        EasyHttp.get(this)
                .api(new GoodsDetailApi(id))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsDetailApi.Response>(this) {
                    @Override
                    public void onSucceed(GoodsDetailApi.Response result) {
                        super.onSucceed(result);
                        if (!"200".equals(result.getStatusCode())) {
                            return;
                        }
                        String bookingInfo = result.data.bookingInfo;
                        showBooking(bookingInfo);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        
                    }
                });
    }

    /**
     * Created lazily on first use and then reused, so each later call only replaces the text
     * before showing it again.
     */
    private BookingNoticeDialog goodsBookingDialog;

    private void showBooking(String info) {
        // A null or empty text shows no dialog at all, and the dialog is not created.
        if (StringHelper.isEmptyOrNull(info)) {
            return;
        }
        if (goodsBookingDialog == null) {
            goodsBookingDialog = new BookingNoticeDialog(this);
        }
        goodsBookingDialog.setInfo(info);
        goodsBookingDialog.show();
    }
}
