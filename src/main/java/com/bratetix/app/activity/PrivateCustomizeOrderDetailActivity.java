/*
 * Shows one customization order, identified by the order number in the "data" extra, and lets the
 * user cancel it. initViews finishes at once if the number is missing; otherwise it sizes the
 * header image, builds two lists and calls getDetail. getDetail fills the key/value info list and
 * the sub-order list from one response, each sub-order row nesting its own contents list through
 * initListSub, and shows the cancel button only when the server allows it. cancelOrder posts the
 * user's union id with the order number and, on success, returns RESULT_OK so the caller reloads
 * its list. refreshDataAfterPay, from the payment base class, reloads the detail.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.CustomizeTravelOrderCancelApi;
import com.bratetix.app.api.CustomizeTravelOrderDetailApi;
import com.bratetix.app.bean.CustomizeOrderInfoItem;
import com.bratetix.app.bean.CustomizedOrdersContentsItem;
import com.bratetix.app.bean.customizedOrdersItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.config.ApiConfig;
import ui.binding.PrivateCustomizeOrderDetailBinding;
import app.dispatch.ClickDispatcher;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class PrivateCustomizeOrderDetailActivity extends BaseOrderPayActivity<PrivateCustomizeOrderDetailBinding> {

    /**
     * Set from the intent and used in the detail request, the cancel body and the title.
     */
    public String orderNumber;
    private ArrayList<CustomizeOrderInfoItem> mList;
    private OrderInfoAdapter mAdapter;
    private ArrayList<customizedOrdersItem> mList2;
    private OrderSummaryAdapter mAdapter2;

    @Override
    public PrivateCustomizeOrderDetailBinding bindingView() {
        return PrivateCustomizeOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        orderNumber = intent.getStringExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without an order number there is nothing to request, so the screen closes before any
        // list or request is set up.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.ivPic.getLayoutParams();
        // Keeps a 375:812 width-to-height ratio from the screen width; on a 1080 px wide screen
        // the height is 1080*812/375 = 2338 px, as integer division drops the fraction.
        layoutParams.height = ScreenUtils.getAppScreenWidth() * 812 / 375;
        binding.ivPic.setLayoutParams(layoutParams);

        // Both lists must exist before getDetail, since its callback clears and fills mList and
        // mList2.
        initList();
        initList2();
        getDetail();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    void onCancelClick(View v) {
        cancelOrder();
    }

    private void getDetail() {
        // The progress indicator is dismissed in both onFail and onSucceed, so it closes on every
        // outcome of the request.
        showProgress();
        CustomizeTravelOrderDetailApi api = new CustomizeTravelOrderDetailApi(orderNumber);
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<CustomizeTravelOrderDetailApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(CustomizeTravelOrderDetailApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                // Only status 200 touches the views; any other code leaves the previous content in
                // place.
                if ("200".equals(result.getStatusCode())) {
                    // Clearing and refilling keeps the same list instance the adapter holds, so
                    // notifyDataSetChanged sees the new rows.
                    mList.clear();
                    mList.addAll(result.data.infos);
                    mAdapter.notifyDataSetChanged();

                    mList2.clear();
                    mList2.addAll(result.data.customizedOrders);
                    mAdapter2.notifyDataSetChanged();

                    // The cancel button is removed from the layout unless the server reports the
                    // order as cancelable.
                    binding.tvCancel.setVisibility(result.data.canCancel ? View.VISIBLE : View.GONE);

                    // The title reads as title followed by the order number in parentheses, for
                    // example "Trip(A123)".
                    binding.tvName.setText(String.format("%s(%s)", result.data.title, orderNumber));

                }
            }
        });
    }

    private void cancelOrder() {
        // Progress is dismissed on both outcomes, as in getDetail.
        showProgress();
        CustomizeTravelOrderCancelApi api = new CustomizeTravelOrderCancelApi();
        EasyHttp.post(this).api(api).body(getRequestBody()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<CustomizeTravelOrderCancelApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(CustomizeTravelOrderCancelApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                if ("200".equals(result.getStatusCode())) {
                    // RESULT_OK tells the list screen to reload; a failed cancel leaves this
                    // screen open with no result set.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    private RequestBody getRequestBody() {
        // Builds a JSON body with wxUnionId and orderNumber, sent with the media type from
        // ApiConfig.
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject params = new JSONObject();
        try {
            params.put("wxUnionId", userCache.getWxUnionId());
            params.put("orderNumber", orderNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + params);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody body = RequestBody.create(params.toString(), mediaType);
        return body;
    }

    @Override
    public void refreshDataAfterPay() {
        super.refreshDataAfterPay();
        // After a payment the whole detail is fetched again, so the lists and the cancel button
        // reflect the new state.
        getDetail();
    }

    void onBackClick(View v) {
        finish();
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new OrderInfoAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        // Rows get a listener that ignores taps.
        mAdapter.setOnItemClickListener(new EmptyItemClickListener());
    }

    /**
     * Called from OrderSummaryAdapter.convert for each bound sub-order row, creating a fresh
     * nested adapter every time.
     */
    private void initListSub(RecyclerView rvList, ArrayList<CustomizedOrdersContentsItem> contents) {
        // Null or empty contents clear the nested list.
        if (CollectionUtils.isEmptyOrNull(contents)) {
            rvList.setAdapter(null);
            return;
        }
        OrderContentsAdapter adapter = new OrderContentsAdapter(contents);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    public final class OrderInfoAdapter extends BaseQuickAdapter<CustomizeOrderInfoItem, BaseViewHolder> {

        public OrderInfoAdapter(List<CustomizeOrderInfoItem> data) {
            super(R.layout.item_private_customize_order_detail_info_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, CustomizeOrderInfoItem item) {
            TextView tvKey = holder.findView(R.id.tvKey);
            TextView tvValue = holder.findView(R.id.tvValue);
            tvKey.setText(item.key);
            tvValue.setText(item.value);
        }
    }

    public final class OrderSummaryAdapter extends BaseQuickAdapter<customizedOrdersItem, BaseViewHolder> {
        /**
         * Public handle on the enclosing activity.
         */
        public final PrivateCustomizeOrderDetailActivity outer = PrivateCustomizeOrderDetailActivity.this;

        public OrderSummaryAdapter(List<customizedOrdersItem> data) {
            super(R.layout.item_private_customize_order_detail_list_2, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, customizedOrdersItem item) {
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            TextView tvPay = holder.findView(R.id.tvPay);
            RecyclerView rvList = holder.findView(R.id.rvList);

            tvName.setText(String.format("%s(%s)", item.title, item.masterOrderNumber));
            // The price text comes from the item's getPrice.
            tvPrice.setText(item.getPrice());

            // Each bind installs a new dispatcher for the pay button, passing this adapter and the
            // fixed value 19.
            tvPay.setOnClickListener(new ClickDispatcher(this, 19));

            // Rebinding a recycled row replaces its nested adapter, so contents from a previous
            // order never linger.
            initListSub(rvList, item.contents);
        }
    }

    public final class OrderContentsAdapter extends BaseQuickAdapter<CustomizedOrdersContentsItem, BaseViewHolder> {

        public OrderContentsAdapter(List<CustomizedOrdersContentsItem> data) {
            super(R.layout.item_private_customize_order_detail_list_3, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, CustomizedOrdersContentsItem item) {
            TextView tvKey = holder.findView(R.id.tvKey);
            TextView tvValue = holder.findView(R.id.tvValue);

            tvKey.setText(item.title);
            tvValue.setText(item.value);
        }
    }

    private void initList2() {
        mList2 = new ArrayList<>();
        mAdapter2 = new OrderSummaryAdapter(mList2);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrders.setAdapter(mAdapter2);
    }

}
