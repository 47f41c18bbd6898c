/*
 * Lets the user pick buses from an order, and passengers within each picked bus, and then request
 * a refund for them. initViews reads the order number from the intent and loads the refund info.
 * The returned bus items fill an outer list, and each outer row holds a nested list of that bus's
 * customers. Taps flip the selected flags on these shared item objects. Confirm either posts a
 * prompt request first, when the loaded info asks for it, or goes straight to the refund post.
 * Both requests send the same JSON body, which is built from the flags at the time of sending.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseOrderDetailActivity;
import com.bratetix.app.api.MemberRefundApi;
import com.bratetix.app.api.MemberRefundInfoApi;
import com.bratetix.app.api.MemberRefundPromptApi;
import com.bratetix.app.bean.RefundBusCustomersItem;
import com.bratetix.app.bean.RefundBusInfoItem;
import com.bratetix.app.bean.RefundInfo;
import com.valterex.ftzl.R;
import com.bratetix.app.common.cache.UserCache;

import app.config.ApiConfig;
import ui.binding.BusRefundBinding;
import app.dialog.TipDialog;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Refund screen for bus orders. The state lives in the item objects held by mData, and the two
 * adapters only display and toggle it.
 */
public class BusRefundActivity extends BaseOrderDetailActivity<BusRefundBinding> {

    /**
     * Comes from the "data" intent extra. It is sent as masterOrderNumber in every request body.
     */
    private String orderNumber;//总单号

    /**
     * This is the same list instance the outer adapter holds, so it is cleared and refilled, never
     * replaced. It holds the same item objects as mData.resource.busInfos, so a flag toggled
     * through the list is what getRequestBody later reads.
     */
    private ArrayList<RefundBusInfoItem> mList;

    /**
     * Stays null until the first successful load, and confirmClick does nothing while it is null.
     */
    private RefundInfo mData;
    private BusInfoAdapter mAdapter;

    @Override
    public BusRefundBinding bindingView() {
        return BusRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> backClick(view));
        binding.tvCancel.setOnClickListener(view -> cancelClick(view));
        binding.tvConfirm.setOnClickListener(view -> confirmClick(view));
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
        // Without an order number there is nothing to load, so the screen closes before any
        // request is made.
        if (StringHelper.isEmptyOrNull(orderNumber)) {
            finish();
            return;
        }
        initList();
        getRefundInfo();
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new BusInfoAdapter(mList);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flipping the bus flag and rebinding the row makes convert show or hide that
                // bus's customer list.
                RefundBusInfoItem item = mList.get(position);
                item.selected = !item.selected;
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Loads the refund info for orderNumber behind a progress dialog. The dialog is dismissed on
     * both the failure path and the success path.
     */
    private void getRefundInfo() {
        showProgress();
        EasyHttp.get(this)
                .api(new MemberRefundInfoApi(orderNumber))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundInfoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberRefundInfoApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        // Only the string status "200" counts as success. Any other status shows
                        // the returned errors and leaves mData as it was.
                        if ("200".equals(result.getStatusCode())) {//成功
                            // mData is kept even when it has no resource or buses. In that case
                            // confirm still works, and the request is sent with an empty busParam.
                            mData = result.data;
                            mList.clear();
                            if (result.data != null && result.data.resource != null && !CollectionUtils.isEmptyOrNull(result.data.resource.busInfos)) {
                                mList.addAll(result.data.resource.busInfos);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }

                });
    }

    /**
     * Runs on every bind of an outer row and builds a fresh adapter each time. Selection survives
     * rebinds because it is stored on the customer items, not in the adapter.
     */
    private void initListSub(RecyclerView rv, ArrayList<RefundBusCustomersItem> customerslist) {
        // With no customers, an adapter left from a recycled row is removed, so nothing can be
        // ticked for this bus.
        if (CollectionUtils.isEmptyOrNull(customerslist)) {
            rv.setAdapter(null);
            return;
        }

        BusCustomerAdapter adapter = new BusCustomerAdapter(customerslist);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A ticked customer is only sent if its parent bus is also ticked, as
                // getRequestBody checks both flags.
                RefundBusCustomersItem item = customerslist.get(position);
                item.selected = !item.selected;
                adapter.notifyItemChanged(position);
            }
        });
    }

    void backClick(View view) {
        finish();
    }

    void cancelClick(View view) {
        finish();
    }

    /**
     * needQueryRefundPrompt comes from the loaded info and decides whether the prompt step runs
     * before the refund.
     */
    void confirmClick(View view) {
        if (mData != null) {
            if (mData.needQueryRefundPrompt) {
                postRefundPrompt();
            } else {
                postRefund();
            }
        }
    }

    /**
     * The refund is treated as done only when the response's boolean data is true. The screen then
     * returns RESULT_OK to its caller and closes. False shows the errors, and the user can confirm
     * again.
     */
    private void postRefund() {
        if (mData == null) {
            return;
        }
        EasyHttp.post(this)
                .api(new MemberRefundApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberRefundApi.Response result) {
                        super.onSucceed(result);
                        if (result.data) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                });
    }

    /**
     * Asks the server for a notice to show before refunding, sending the same body that the refund
     * itself will use.
     */
    private void postRefundPrompt() {
        showProgress();
        EasyHttp.post(this)
                .api(new MemberRefundPromptApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberRefundPromptApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberRefundPromptApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {//成功
                            // A non-empty notice is shown in a dialog, and only its OK button
                            // continues to the refund. An empty notice goes straight to the
                            // refund.
                            if (!StringHelper.isEmptyOrNull(result.data)) {
                                showRefundTipDialog(result.data, new TipDialog.TipListener() {
                                    @Override
                                    public void onOkClick() {
                                        super.onOkClick();
                                        postRefund();
                                    }
                                });
                            } else {
                                postRefund();
                            }
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }

                });
    }

    /**
     * Builds the JSON body from the current selection, with refundType fixed at 2. For example,
     * bus A ticked with customers X ticked and Y unticked, and bus B unticked with Z ticked, gives
     * a busParam that holds X only. If any put throws, the exception is printed and the body is
     * still sent with whatever had been added up to then.
     */
    private RequestBody getRequestBody() {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject object = new JSONObject();
        try {
            object.put("wxUnionId", userCache.getWxUnionId());
            object.put("masterOrderNumber", orderNumber);
            object.put("refundType", 2);
            JSONArray arrays = new JSONArray();
            // Walks mData's bus items, which are the same objects the lists toggle, so on-screen
            // selection is reflected here.
            if (mData.resource != null && !CollectionUtils.isEmptyOrNull(mData.resource.busInfos)) {
                for (RefundBusInfoItem item : mData.resource.busInfos) {
                    if (item.selected) {
                        if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                            for (RefundBusCustomersItem c : item.customers) {
                                if (c.selected) {
                                    JSONObject cb = new JSONObject();
                                    // Each selected customer contributes its refundParam's name
                                    // and ticket code, not the displayed fields.
                                    cb.put("customerName", c.refundParam.customerName);
                                    cb.put("ticketCode", c.refundParam.ticketCode);
                                    arrays.put(cb);
                                }
                            }
                        }
                    }
                }
            }
            object.put("busParam", arrays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + object);
        // The body is sent as the raw JSON string, using the media type configured in ApiConfig.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(object.toString(), mediaType);
    }

    /**
     * Binds one bus row: its check state, title, from and to spot names, and a nested customer
     * list.
     */
    public final class BusInfoAdapter extends BaseQuickAdapter<RefundBusInfoItem, BaseViewHolder> {

        public BusInfoAdapter(List<RefundBusInfoItem> datas) {
            super(R.layout.item_refund_bus_list, datas);
        }

        @Override
        public final void convert(BaseViewHolder helper, RefundBusInfoItem item) {

            ImageView ivCheck = (ImageView) helper.findView(R.id.ivCheck);
            TextView tvName = (TextView) helper.findView(R.id.tvName);
            TextView tvSpot1 = (TextView) helper.findView(R.id.tvSpot1);
            TextView tvSpot2 = (TextView) helper.findView(R.id.tvSpot2);
            RecyclerView rvList = (RecyclerView) helper.findView(R.id.rvList);

            ivCheck.setSelected(item.selected);
            tvName.setText(item.title);
            tvSpot1.setText(item.fromSpotName);
            tvSpot2.setText(item.toSpotName);
            // The customer list is visible only while its bus is ticked. Customer flags set
            // earlier stay on the items when the list is hidden.
            rvList.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            // Customer taps are wired inside initListSub, which reuses this row's RecyclerView.
            initListSub(rvList, item.customers);
        }

    }

    /**
     * Binds one customer row with its check state, name and certificate code. Taps are handled by
     * the listener set in initListSub.
     */
    public final class BusCustomerAdapter extends BaseQuickAdapter<RefundBusCustomersItem, BaseViewHolder> {

        public BusCustomerAdapter(List<RefundBusCustomersItem> datas) {
            super(R.layout.item_refund_bus_list_sub, datas);
        }

        @Override
        public final void convert(BaseViewHolder helper, RefundBusCustomersItem item) {
            ImageView ivCheck = (ImageView) helper.findView(R.id.ivCheck);
            TextView tvName = (TextView) helper.findView(R.id.tvName);
            TextView tvCode = (TextView) helper.findView(R.id.tvCode);

            ivCheck.setSelected(item.selected);
            tvName.setText(item.customerName);
            tvCode.setText(item.certificateCode);

        }

    }

}
