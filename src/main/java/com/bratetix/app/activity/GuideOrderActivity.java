/*
 * Shows a one-day guide service package for confirmation, lets the user apply at most one
 * available promotion, checks the contact form, then creates the order and hands the new order
 * number to the inherited payment flow. The package arrives as a serialized extra that onGetIntent
 * reads, and initViews depends on it being present. promoList, priceAll and priceDiscount are
 * shared by the promo panel, the price labels and the request builder. The JSON request body is
 * built in one method for both calls. For the promotion lookup it omits payPrice and
 * availablePromoList. For order creation it adds them, including whichever promo row is currently
 * flagged as selected.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.GuideAvailablePromoApi;
import com.bratetix.app.api.GuideOrderApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.GuideOrderInfo;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ApiInterceptors;
import app.config.ApiConfig;
import ui.binding.GuideOrderBinding;
import app.dialog.CallPhoneDialog;
import app.fileutil.AppUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.CollectionUtils;
import app.util.StringHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 确认向导订单
* */
public class GuideOrderActivity extends BaseOrderPayActivity<GuideOrderBinding> {

    /**
     * Package being ordered, read from the "data" extra; initViews finishes the screen when it is
     * null.
     */
    public GuideOrderInfo mData;
    private String phoneNumber;
    private PromoAdapter promoAdapter;
    private ArrayList<HotelPromoTypeItem> promoList;
    private CallPhoneDialog phoneCallDialog;
    /**
     * Current promotion amount in yuan, derived as the promo's discount divided by 100; 0 when no
     * promo is selected.
     */
    private float priceDiscount; // 优惠
    /**
     * Undiscounted package price taken from mData.getPriceF(); it is never reduced itself, and the
     * payable amount is computed as priceAll - priceDiscount when shown.
     */
    private float priceAll; // 总价格


    /**
     * The static on...Click helpers forward to private handlers; they take the activity as a
     * parameter so the handlers can be reached without an instance method reference.
     */
    public static void onAskClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.askByPhone(view);
    }

    public static void onPromoCloseClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.hidePromoList(view);
    }

    public static void onCouponsMoreClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.showPromoList(view);
    }

    public static void onCouponsClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.toggleCoupons(view);
    }

    public static void onSubmitClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.submitOrder(view);
    }

    public static void onBackClick(GuideOrderActivity guideOrderActivity, View view) {
        guideOrderActivity.exitActivity(view);
    }

    /**
     * 检查支付价格
     * */
    private void checkPrice() {
        // Writes the full price into both labels; the second copy is struck through and only shown
        // when a discount is active, so on first load (priceDiscount 0) it stays hidden.
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll)));
        String originalPrice = String.format(getString(R.string.activity_guide_order_8), getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll));
        SpannableString spannableString = new SpannableString(originalPrice);
        spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPriceTip.setText(spannableString);
        if (priceDiscount > 0) {
            binding.tvPriceTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvPriceTip.setVisibility(View.GONE);
        }
    }

    /**
     * 支付完成后跳转的订单界面
     */
    private Intent getTargetIntent(String orderNumber) {
        // The order number travels as the "data" extra, the same key this screen reads its own
        // input from.
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("data", orderNumber);
        return intent;
    }

    /**
     * 关闭界面
     * */
    private void exitActivity(View view) {
        finish();
    }

    /**
     * 初始化优惠界面列表
     */
    private void initPromoList() {
        // The adapter is built on this same list object, so later clear/addAll calls on promoList
        // change what the adapter shows after notifyDataSetChanged.
        promoList = new ArrayList<>();
        promoAdapter = new PromoAdapter(promoList);
        binding.rvPromo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPromo.setAdapter(promoAdapter);
        promoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position is used directly as an index into promoList, which holds
                // because the adapter renders that list unchanged.
                selectPromo(position);
            }
        });
    }

    /**
     * 展示优惠列表
     */
    private void showPromoList(View view) {
        // The arrow is only visible when the server returned at least one promotion, so this keeps
        // the empty panel from opening.
        if (binding.ivCouponsMore.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.llPromo.setVisibility(View.VISIBLE);
    }

    /**
     * 切换优惠券的选择状态
     */
    private void toggleCoupons(View view) {
        // The arrow's selected state doubles as "a promo is applied": tapping the coupon row then
        // clears the choice instead of reopening the list.
        if (binding.ivCouponsMore.isSelected()) {
            selectPromo(-1);
        } else {
            binding.llPromo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏优惠界面
     */
    private void hidePromoList(View view) {
        binding.llPromo.setVisibility(View.GONE);
    }

    /**
     * 点击拨打电话
     */
    private void askByPhone(View view) {
        showPhoneCall();
    }

    /**
     * 提交订单
     * */
    private void submitOrder(View view) {

        int tipId;
        // Fields are checked in a fixed order (name, phone present, phone format, number of
        // people), and only the first failure is reported as a toast.
        String userName = binding.etUserName.getText().toString();
        if (StringHelper.isEmptyOrNull(userName)) {
            tipId = R.string.activity_guide_order_9;
        } else {
            String phone = binding.etPhone.getText().toString();
            if (StringHelper.isEmptyOrNull(phone)) {
                tipId = R.string.activity_guide_order_10;
            } else if (!StringHelper.isMobile(phone)) {
                tipId = R.string.activity_scenic_ticket_tip_4;
            } else {
                String userNum = binding.etUserNum.getText().toString();
                if (StringHelper.isEmptyOrNull(userNum)) {
                    tipId = R.string.activity_guide_order_6_1;
                } else {
                    // Returns so the final toast line is reached only when a check failed and
                    // tipId was assigned.
                    postOrder();
                    return;
                }
            }
        }
        showToastShort(tipId);
    }

    /**
     * 选择一个优惠
     *
     * @param promoPosition 优惠位置，小于0表示取消选择
     */
    private void selectPromo(int promoPosition) {

        // Clearing every flag first keeps at most one promo selected, which matters because the
        // request builder sends every row still flagged.
        for (HotelPromoTypeItem item : promoList) {
            item.selected = false;
        }
        String tip;
        if (promoPosition >= 0) {
            HotelPromoTypeItem item = promoList.get(promoPosition);
            item.selected = true;
            // For example a discount of 1500 gives 15.0; with priceAll 200 the price label below
            // then shows the result of 200 - 15 = 185.
            priceDiscount = item.discount.intValue() / 100.0f;
            // 选择优惠之后关闭优惠界面
            binding.ivPromClose.callOnClick();
            // Marks the arrow selected so the next tap on the coupon row cancels this promo via
            // toggleCoupons.
            binding.ivCouponsMore.setSelected(true);
            tip = String.format(Locale.getDefault(), "- %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceDiscount));
        } else {
            // A negative position means cancel, which resets the discount and the arrow state so
            // the full price is shown again.
            priceDiscount = 0;
            binding.ivCouponsMore.setSelected(false);
            tip = getString(R.string.activity_hotel_room_order_2_4);
        }
        binding.tvCoupons.setText(tip);

        // 设置优惠
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_2_8), BasePriceItem.getFloatStr(priceDiscount)));
        // Reuses the tip label for the saved amount; it overwrites the struck-through text set by
        // checkPrice.
        binding.tvPriceTip.setVisibility(priceDiscount > 0 ? View.VISIBLE : View.GONE);
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(priceAll - priceDiscount)));

        // Redraws every row so the check icon of the previously chosen promo is turned off as
        // well.
        promoAdapter.notifyDataSetChanged();
    }

    /**
     * 优惠适配器
     */
    public final class PromoAdapter extends BaseQuickAdapter<HotelPromoTypeItem, BaseViewHolder> {

        @Override
        public final void convert(BaseViewHolder holder, HotelPromoTypeItem item) {
            // Binds one promotion row: the check icon follows item.selected and the amount is the
            // stored discount divided by 100, e.g. 800 shows as 8.
            ImageView ivCheck = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ivCheck.setSelected(item.selected);
            tvName.setText(item.promoName);
            tvPrice.setText(String.format(Locale.getDefault(), "%s %s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(item.discount.intValue() / 100.0f), getString(R.string.txt_money_yuan)));
        }

        public PromoAdapter(List<HotelPromoTypeItem> data) {
            // Rows use the hotel promo list layout.
            super(R.layout.item_hotel_available_promo_list, data);
        }
    }


    @Override
    public GuideOrderBinding bindingView() {
        return GuideOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each clickable view gets its own listener instance with a distinct index from 0 to 5.
        binding.ivBack.setOnClickListener(new GuideOrderClickListener(this, 0));
        binding.llCoupons.setOnClickListener(new GuideOrderClickListener(this, 1));
        binding.ivCouponsMore.setOnClickListener(new GuideOrderClickListener(this, 2));

        binding.ivPromClose.setOnClickListener(new GuideOrderClickListener(this, 3));

        binding.tvAsk.setOnClickListener(new GuideOrderClickListener(this, 4));
        binding.tvSubmit.setOnClickListener(new GuideOrderClickListener(this, 5));
    }

    /**
     * 显示电话
     */
    private void showPhoneCall() {
        // The phone comes from the package data; when it is empty the dialog is never shown.
        phoneNumber = mData.servicePhone;
        if (StringHelper.isEmptyOrNull(phoneNumber)) {
            return;
        }
        // The dialog is created lazily once and reused, with the number refreshed on every show.
        if (phoneCallDialog == null) {
            phoneCallDialog = new CallPhoneDialog(this);
        }
        phoneCallDialog.setPhoneNumber(phoneNumber);
        phoneCallDialog.show();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mData == null) {
            finish();
            return;
        }
        // priceAll must be set before checkPrice and before any request body is built, since both
        // read it.
        priceAll = mData.getPriceF();
        binding.tvTip.setText(mData.route);
        binding.tvGuideName.setText(mData.guideName);
        binding.tvDate.setText(String.format(getString(R.string.activity_guide_order_2), mData.dateStr,mData.dateStr));

        checkPrice();

        // The list and adapter have to exist before postAvailablePromo, because its callback
        // writes into promoList and notifies promoAdapter.
        initPromoList();
        // Passes true so the body omits payPrice and the promo array for this lookup.
        postAvailablePromo();
    }

    /**
     * 通过接口获取可用优惠
     */
    private void postAvailablePromo() {
        EasyHttp.post(this)
                .api(new GuideAvailablePromoApi())
                .body(getPackageRequestBody(true))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideAvailablePromoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideAvailablePromoApi.Response response) {
                        super.onSucceed(response);
                        // Any other status code leaves the coupon row as it was.
                        if ("200".equals(response.getStatusCode())) {
                            // The old promotions are dropped before the new ones are added, so a
                            // repeat request does not duplicate rows.
                            promoList.clear();
                            if (!CollectionUtils.isEmptyOrNull(response.data)) {
                                promoList.addAll(response.data);
                                promoAdapter.notifyDataSetChanged();
                                // 设置优惠券的显示
                                binding.tvCoupons.setSelected(true);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_4));
                                // Showing the arrow enables showPromoList, which checks this
                                // visibility.
                                binding.ivCouponsMore.setVisibility(View.VISIBLE);
                            }else{
                                binding.tvCoupons.setSelected(false);
                                binding.tvCoupons.setText(getString(R.string.activity_hotel_room_order_2_3));
                                // With no promotions the arrow is hidden, so the "more" tap is
                                // ignored.
                                binding.ivCouponsMore.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 创建订单
     * */
    private void postOrder() {
        // The app version name is given to the API object and is also written into the body as
        // "version".
        EasyHttp.post(this)
                .api(new GuideOrderApi(AppUtils.getVersionName(this)))
                .body(getPackageRequestBody(false))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideOrderApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideOrderApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The post-payment target is stored before goPay runs, pointing at the
                            // order screen for the returned order number.
                            targetIntent = getTargetIntent(response.data);
                            goPay(response.data);
                        } else {
                            // A non-200 response shows the server's error list; network failures
                            // only get the base callback handling.
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * 获取RequestBody
     */
    private RequestBody getPackageRequestBody(boolean available) {
        // 组装Json数据
        JSONObject jsonObject = new JSONObject();
        try {
            // Customer and union ids come from the cached user, and the form fields are read at
            // the moment the body is built.
            jsonObject.put("customerId", UserCache.getInstance().getCache().getCustomerId());
            jsonObject.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());
            jsonObject.put("tripDate",mData.dateStr);
            // The trip is always sent as a single day starting on dateStr.
            jsonObject.put("days",1);
            jsonObject.put("orderPrice", BasePriceItem.getFloatStr(priceAll));
            jsonObject.put("guideServicePackageId",mData.guideServicePackageId);
            jsonObject.put("contactName",binding.etUserName.getText().toString());
            jsonObject.put("phone",binding.etPhone.getText().toString());
            jsonObject.put("amount",binding.etUserNum.getText().toString());
            // The customer list is sent as an empty array.
            jsonObject.put("customers",new JSONArray());
            jsonObject.put("channelId", 3);
            jsonObject.put("version", AppUtils.getVersionName(GuideOrderActivity.this));

            // Only order creation (available == false) adds payPrice and the chosen promotions.
            if (!available) {
                jsonObject.put("payPrice", BasePriceItem.getFloatStr(priceAll));

                JSONArray mPromoArray = new JSONArray();
                // 添加优惠
                if (!CollectionUtils.isEmptyOrNull(promoList)) {
                    // Only rows still flagged selected are copied, so with no choice the array is
                    // sent empty rather than omitted.
                    for (HotelPromoTypeItem item : promoList) {
                        if (item.selected) {
                            JSONObject promoObj = new JSONObject();
                            promoObj.put("promoType", item.promoType);
                            promoObj.put("promoName", item.promoName);
                            promoObj.put("promoId", item.promoId);
                            promoObj.put("discount", item.discount);
                            mPromoArray.put(promoObj);
                        }
                    }
                }
                // A key is added even when promoList is null or empty, as an empty array.
                jsonObject.put("availablePromoList",mPromoArray);
            }
        } catch (Exception e) {
            // A JSON error is only logged; the body is still sent with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        // The body is encoded with the media type configured in ApiConfig.
        return RequestBody.create(jsonObject.toString(), mediaType);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Reads the package as a Serializable; a missing or null extra leaves mData null, and
        // initViews then closes the screen.
        mData = (GuideOrderInfo) intent.getSerializableExtra("data");
    }
}
