/*
 * A bottom-anchored dialog listing the shipment records of an order. setData collects each goods
 * entry's goodsOrderNumber into a queue and starts getData. getData requests one number at a time
 * and continues from its own success callback until the queue is empty. It then drops records with
 * a repeated billNo and refreshes the list. Each row shows company and bill number, a copy action
 * and a nested list of track entries, with the first entry highlighted. onInitViews must have run
 * before setData, because mList and mAdapter are created there.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.GoodsExpressInfoApi;
import com.bratetix.app.bean.GoodsExpressInfo;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.GoodsOrderListItem;
import com.bratetix.app.bean.TrackDataItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import ui.binding.GoodsLogisticsDialogBinding;

import app.dialog.ClickAction;

import api.ApiInterceptors;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsLogisticsDialog extends BaseBindingHttpDialog<GoodsLogisticsDialogBinding> {
    /**
     * Passed to EasyHttp so requests are tied to this owner's lifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    private ArrayList<GoodsExpressInfo> mList;
    private ExpressListAdapter mAdapter;
    private String orderNumber;
    /**
     * A queue of goods order numbers that getData consumes from the front.
     */
    private ArrayList<String> goodsOrderNumbers;

    public GoodsLogisticsDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The queue is rebuilt on each call but mList is not cleared, so a second call appends to
     * earlier results; only repeated billNo values are then removed.
     */
    public void setData(String orderNumber, GoodsOrderDetailItem item) {
        this.orderNumber = orderNumber;
        goodsOrderNumbers = new ArrayList<>();
        for (GoodsOrderListItem orderlistItem : item.goodsList) {
            goodsOrderNumbers.add(orderlistItem.goodsOrderNumber);
        }
        getData();
    }

    @Override
    public GoodsLogisticsDialogBinding bindingView() {
        return GoodsLogisticsDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0f, Gravity.BOTTOM);
        initList();
    }

    @Override
    public void show() {
        super.show();
    }

    // Requests the express info of one goods order at a time; once none are left, dedupes and refreshes the list
    private void getData() {
        // An empty queue ends the chain; this is the only place where the list is deduplicated and
        // redrawn.
        if (CollectionUtils.isEmptyOrNull(goodsOrderNumbers)) {
            removeDuplicateBillNos();
            mAdapter.notifyDataSetChanged();
            return;
        }

        // remove(0) pops the head. Example: with [A, B], A is requested; its success requests B,
        // and B's success reaches the empty-queue branch.
        GoodsExpressInfoApi api = new GoodsExpressInfoApi(orderNumber, goodsOrderNumbers.remove(0));
        EasyHttp.get(lifecycleOwner)
                .api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsExpressInfoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsExpressInfoApi.Response result) {
                        super.onSucceed(result);
                        // A non-200 status shows the errors and ends the chain, and onFail ends it
                        // too. The remaining numbers are not requested and the list is not
                        // refreshed.
                        if ("200".equals(result.getStatusCode())) {
                            // A success with no records adds nothing but still moves on to the
                            // next number.
                            if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                mList.addAll(result.data);
                            }
                            getData();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new ExpressListAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(mAdapter);
    }

    public final class ExpressListAdapter extends BaseQuickAdapter<GoodsExpressInfo, BaseViewHolder> {
        public static final int COPY_BILL_CLICK_DETECTOR = 0;

        public static final int DEFAULT_POSITION = 0;

        public ExpressListAdapter(@Nullable List<GoodsExpressInfo> data) {
            super(R.layout.item_goods_express_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, GoodsExpressInfo item) {
            TextView mTvName = helper.findView(R.id.tvName);
            TextView mTvCopy = helper.findView(R.id.tvCopy);
            RecyclerView mRvList = helper.findView(R.id.rvList);
            // Shown as "company:billNo", joined by a colon.
            mTvName.setText(String.format("%s:%s", item.companyName, item.billNo));
            mTvCopy.setOnClickListener(new ClickAction(item, 6));
            // Each row builds its own nested track list whenever it is bound.
            initListSub(mRvList, item.trackData);
        }
    }

    private void initListSub(RecyclerView recyclerView, ArrayList<TrackDataItem> list) {
        // With no track entries, the nested list is left without an adapter.
        if (CollectionUtils.isEmptyOrNull(list)) {
            recyclerView.setAdapter(null);
            return;
        }
        TrackListAdapter adapter = new TrackListAdapter(list);
        // A new layout manager and adapter are created on every bind of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final class TrackListAdapter extends BaseQuickAdapter<TrackDataItem, BaseViewHolder> {
        public TrackListAdapter(@Nullable List<TrackDataItem> data) {
            super(R.layout.item_goods_express_list_sub, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, TrackDataItem trackDataItem) {
            ImageView mIvPic2 = helper.findView(R.id.ivPic2);
            TextView mTvContent = helper.findView(R.id.tvContent);
            TextView mTvTime = helper.findView(R.id.tvTime);

            // The item's index in this row's track list; index 0 alone gets the icon and the
            // selected text style.
            int layoutPosition = getItemPosition(trackDataItem);
            mIvPic2.setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
            mTvContent.setSelected(layoutPosition == 0);
            mTvContent.setText(trackDataItem.content);
            mTvTime.setText(trackDataItem.arriveTime);
        }
    }

    /**
     * Keeps the first record for each billNo in its original order. Example: bills [X, Y, X]
     * become [X, Y], with the first X kept.
     */
    public void removeDuplicateBillNos() {
        if (CollectionUtils.isEmptyOrNull(mList)) {
            return;
        }
        Map<String, GoodsExpressInfo> map = new LinkedHashMap<>();
        ArrayList<GoodsExpressInfo> uniqueList = new ArrayList<>();

        for (GoodsExpressInfo info : mList) {
            // The map is used only to remember bill numbers already seen; uniqueList keeps the
            // order.
            if (!map.containsKey(info.billNo)) {
                map.put(info.billNo, info);
                uniqueList.add(info);
            }
        }

        // mList is rewritten in place so the adapter built over it shows the filtered result after
        // getData calls notifyDataSetChanged.
        mList.clear();
        mList.addAll(uniqueList);
    }
}
