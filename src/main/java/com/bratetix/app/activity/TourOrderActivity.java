/*
 * Tour order screen that loads a tour's trips and resources, quotes a price for the chosen guest
 * counts, and passes the order to TourOrderActivity2. The order object comes from the "data"
 * intent extra, and initViews starts getDetail once it is present. When the resource request
 * succeeds, showDetail sets default counts, asks for a quiet price quote and fills both lists. The
 * guest-count dialog writes new counts into mOrderData and asks for a new quote. The detail button
 * asks for a quote and shows it in the price dialog. mOrderData is shared state: both requests
 * read it, and the callbacks write counts and pricesInfo into it.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.TourOrderPriceApi;
import com.bratetix.app.api.TourOrderResourceApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.TourOrderData;
import com.bratetix.app.bean.TourOrderResourceData;
import com.bratetix.app.bean.TourPricesInfo;
import com.bratetix.app.bean.TourResourceItem;
import com.bratetix.app.bean.TourTripItem;
import com.bratetix.app.dialog.TourCustomerNumDialog;
import app.config.ApiConfig;
import app.dialog.TourPriceDialog;
import app.image.ImageLoader;
import api.ApiInterceptors;
import ui.binding.TourOrderBinding2;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TourOrderActivity extends BaseBindingActivity<TourOrderBinding2> {

    /**
     * Order passed in by the previous screen. This screen writes adultAmount, childAmount and
     * pricesInfo into it, then forwards the whole object in goNext.
     */
    private TourOrderData mOrderData;
    /**
     * Created on first use and then reused; its listener is replaced each time it opens.
     */
    private TourCustomerNumDialog customerNumDialog;
    private TourPriceDialog tourOrderBillListDialog;

    /**
     * Resource response; it stays null until getDetail receives status "200". showDetail and both
     * list initializers read it.
     */
    private TourOrderResourceData mData;

    private TripAdapter tripAdapter;
    /**
     * Copy of mData.tourTrips that backs tripAdapter.
     */
    private ArrayList<TourTripItem> tripList;

    private ResourceAdapter resourcesAdapter;
    /**
     * Copy of mData.tourResources that backs resourcesAdapter.
     */
    private ArrayList<TourResourceItem> resourcesList;

    /**
     * Builds the JSON body for the price quote from the current mOrderData fields. After
     * showDetail it carries adultAmount 2 and childAmount 0. If a put throws, the error is printed
     * and the body is still sent with the fields added so far.
     */
    private RequestBody getRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tourId",mOrderData.detail.tourId);
            jsonObject.put("subTourId",mOrderData.detail.subTourId);
            jsonObject.put("tripDate",mOrderData.tripDate);
            jsonObject.put("roomAmount",mOrderData.roomAmount);
            jsonObject.put("adultAmount",mOrderData.adultAmount);
            jsonObject.put("childAmount",mOrderData.childAmount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        // The content type comes from ApiConfig.MEDIA_TYPE, not from the request itself.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
        return requestBody;
    }

    /**
     * Fetches trips and resources for the tour, sub-tour and trip date. Both callbacks dismiss the
     * progress shown here.
     */
    private void getDetail() {
        showProgress();
        EasyHttp.get(this)
                .api(new TourOrderResourceApi(mOrderData.detail.tourId, mOrderData.detail.subTourId, mOrderData.tripDate))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourOrderResourceApi.Response>(this) {

                    @Override
                    public void onSucceed(TourOrderResourceApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        // Only status "200" fills the screen; any other status leaves mData null
                        // and the lists empty.
                        if ("200".equals(response.getStatusCode())) {
                            mData = response.data;
                            showDetail();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    private void goNext() {
        // The order, with its counts and last quoted prices, goes to the next step under the same
        // "data" key this screen reads.
        Intent intent = new Intent(this, TourOrderActivity2.class);
        intent.putExtra("data", mOrderData);
        startActivity(intent);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent it) {
        super.onGetIntent(it);
        // If the extra is missing this gives null, and initViews then closes the screen.
        mOrderData = (TourOrderData) it.getSerializableExtra("data");
    }

    @Override
    public TourOrderBinding2 bindingView() {
        return TourOrderBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Every request dereferences mOrderData.detail, so a screen without an order closes before
        // any request.
        if (mOrderData == null) {
            finish();
            return;
        }
        getDetail();
    }

    /**
     * Expects mData.tourTrips to be non-null. The list scrolls horizontally.
     */
    private void initTripList() {
        tripList = new ArrayList<>();
        tripList.addAll(mData.tourTrips);
        tripAdapter = new TripAdapter(tripList);
        binding.rvTrip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTrip.setAdapter(tripAdapter);
        // The attached listener ignores taps.
        tripAdapter.setOnItemClickListener(new TripItemClickListener());
    }

    /**
     * Expects mData.tourResources to be non-null. The list uses the default vertical layout.
     */
    private void initResourcesList() {
        resourcesList = new ArrayList<>();
        resourcesList.addAll(mData.tourResources);
        resourcesAdapter = new ResourceAdapter(resourcesList);
        binding.rvResources.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResources.setAdapter(resourcesAdapter);
        resourcesAdapter.setOnItemClickListener(new ResourceItemClickListener());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each view delegates to a package-private handler through a method reference.
        binding.ivBack.setOnClickListener(this::handleBack);
        binding.tvSelectNum.setOnClickListener(this::handleSelectNum);
        binding.tvDetail.setOnClickListener(this::handleDetail);
        binding.tvSubmit.setOnClickListener(this::handleSubmit);
    }

    void handleBack(View v) {
        finish();
    }

    void handleSelectNum(View v) {
        showCustomerNumDialog();
    }

    void handleDetail(View v) {
        // Passing true shows progress while the quote is fetched and opens the price dialog when
        // it arrives.
        postTourPrice(true);
    }

    void handleSubmit(View v) {
        // At least one guest of either kind is needed to continue. For example, 0 adults and 0
        // children shows the toast, while 0 adults and 1 child proceeds. Whether a price has been
        // quoted is not checked.
        if (mOrderData.adultAmount == 0 && mOrderData.childAmount == 0) {
            showToastShort(R.string.activity_tour_order_5);
        } else {
            goNext();
        }
    }

    /**
     * Binds each trip row to its image URL, title and tripDesc.
     */
    public final class TripAdapter extends BaseQuickAdapter<TourTripItem, BaseViewHolder> {

        public TripAdapter(List<TourTripItem> data) {
            super(R.layout.item_tour_order_trip_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, TourTripItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvDes = holder.findView(R.id.tvDes);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.title);
            tvDes.setText(item.tripDesc);
        }
    }

    /**
     * Binds each resource row; the item's content goes into tvName and its tripDesc into tvDes.
     */
    public final class ResourceAdapter extends BaseQuickAdapter<TourResourceItem, BaseViewHolder> {

        public ResourceAdapter(List<TourResourceItem> data) {
            super(R.layout.item_tour_order_resources_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, TourResourceItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvTitle = holder.findView(R.id.tvTitle);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvDes = holder.findView(R.id.tvDes);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvTitle.setText(item.title);
            tvName.setText(item.content);
            tvDes.setText(item.tripDesc);
        }
    }

    /**
     * Posts the current order to get a price. showResult true shows progress and then the price
     * dialog; false updates only the price label and the stored pricesInfo. dismissProgress is
     * called either way.
     */
    private void postTourPrice(boolean showResult) {
        if(showResult) {
            showProgress();
        }
        EasyHttp.post(this)
                .api(new TourOrderPriceApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourOrderPriceApi.Response>(this) {

                    @Override
                    public void onSucceed(TourOrderPriceApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            // The dialog gets the response data directly, before it is stored on
                            // the order.
                            if(showResult) {
                                showBillListDialog(response.data);
                            }
                            // Keeping the quote on the order lets goNext forward it to the next
                            // screen.
                            mOrderData.pricesInfo = response.data;
                            // The label shows the currency unit, a space, then sumPrice formatted
                            // by BasePriceItem.getFloatStr.
                            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(response.data.sumPrice)));
                        } else {
                            // Non-200 replies show the server's errors. A network failure in
                            // onFail only dismisses progress, and the old price stays on screen.
                            showErrorTipDialog(response.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    private void showBillListDialog(TourPricesInfo priceInfo) {
        // Created once, then refilled with setInfo on each quote.
        if (tourOrderBillListDialog == null) {
            tourOrderBillListDialog = new TourPriceDialog(this);
        }
        tourOrderBillListDialog.setInfo(priceInfo);
        tourOrderBillListDialog.show();
    }

    private void showCustomerNumDialog() {
        if (customerNumDialog == null) {
            customerNumDialog = new TourCustomerNumDialog(this);
        }
        // A new listener is set on each open, so confirm always writes into the current
        // mOrderData.
        customerNumDialog.setListener(new TourCustomerNumDialog.TourCustomerNumListener() {
            @Override
            public void onConfirm(int adultNum, int childNum) {
                super.onConfirm(adultNum, childNum);
                mOrderData.adultAmount = adultNum;
                mOrderData.childAmount = childNum;
                // The format string takes the adult count first, then the child count, matching
                // the default of 2 and 0 set in showDetail.
                binding.tvCustomerNum.setText(String.format(getString(R.string.activity_tour_order_3), adultNum, childNum));
                // Confirming re-quotes without a dialog; only the price label changes.
                postTourPrice(false);
            }
        });
        customerNumDialog.show();
    }

    /**
     * Sets the defaults of 2 adults, 0 children and a price of 0, then asks for the real price.
     * adultAmount and childAmount are set before postTourPrice so the first quote uses 2 adults
     * and 0 children.
     */
    private void showDetail() {
        if (mData == null) {
            return;
        }
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.txt_money_unit), 0));
        binding.tvCustomerNum.setText(String.format(getString(R.string.activity_tour_order_3), 2, 0));
        mOrderData.adultAmount = 2;
        mOrderData.childAmount = 0;
        postTourPrice(false);
        // The lists are built right after the quote request starts; the quote arrives
        // asynchronously and does not affect them.
        initTripList();
        initResourcesList();
    }

}
