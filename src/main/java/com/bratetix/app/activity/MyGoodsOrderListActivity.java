/*
 * Shows the signed-in member's goods orders, filtered by a row of status tabs. The status types
 * are fetched first; when they arrive, the tab at mPosition is marked, its status id is stored,
 * and the first page of orders is posted. After that, a tab click, a return to the screen or a
 * successful cancel reloads the list from reset paging. Each order response is merged by master
 * order number before it is handed to the list base class. Each order row holds its own nested
 * goods list, and a click on the row or on any of its goods opens the order detail screen.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GoodsOrderStatuTypesApi;
import com.bratetix.app.api.GoodsOrdersApi;
import com.bratetix.app.api.MemberCancelOrderApi;
import com.bratetix.app.bean.GoodsOrderDetailItem;
import com.bratetix.app.bean.GoodsOrderListItem;
import com.bratetix.app.bean.StatusTypeItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;
import app.adapter2.BaseGoodsAdapter;
import app.config.ApiConfig;
import ui.binding.ActivityMyGoodsOrderListBinding;
import app.dialog.ConfirmDialog2;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyGoodsOrderListActivity extends BaseListActivity<ActivityMyGoodsOrderListBinding> {

    /**
     * Backing list of tagAdapter, so it is changed in place (clear/addAll) and never replaced; it
     * stays empty until the status-types response succeeds.
     */
    private ArrayList<StatusTypeItem> tagList;
    /**
     * Selected tab index: it starts from the "POSITION" extra, picks the first highlighted tab
     * when the tabs load, and follows each tab click after that.
     */
    private int mPosition;
    /**
     * Sent as goodsOrderStatusId in every order request body; it keeps its default value until a
     * tab is chosen.
     */
    private int goodsOrderStatusId;

    private StatusTagAdapter tagAdapter;
    /**
     * Backing list of OrderAdapter, which is held in the inherited mAdapter.
     */
    private ArrayList<GoodsOrderDetailItem> mList;
    /**
     * Created on first use and then reused; its listener is replaced on each show, so confirming
     * acts on the most recently chosen order number.
     */
    private ConfirmDialog2 cancelTipDialog;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ActivityMyGoodsOrderListBinding bindingView() {
        return ActivityMyGoodsOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both adapters must exist before getTagData's callback fills tagList and posts the first
        // order request.
        initTagList();
        initList();
        initLoadMore();
        getTagData();
    }

    private void initTagList() {
        tagList = new ArrayList();
        tagAdapter = new StatusTagAdapter(tagList);
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every flag is cleared, then one is set, so only one tab draws
                // in the large font.
                for (StatusTypeItem item : tagList) {
                    item.selected = false;
                }
                tagList.get(position).selected = true;
                tagAdapter.notifyDataSetChanged();
                mPosition = position;
                goodsOrderStatusId = tagList.get(mPosition).goodsOrderStatusId;
                // true resets paging, so the new status starts again from the first page.
                getData(true);
            }
        });
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // With no extra, the value is 0, so the first tab is selected once the tabs load.
        mPosition = intent.getIntExtra("POSITION", 0);
    }

    private void initList() {
        mList = new ArrayList();
        mAdapter = new OrderAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsOrderDetailItem item = (GoodsOrderDetailItem) adapter.getItem(position);
                if (item != null) {
                    goDetail(item.masterOrderNumber);
                }
            }
        });
        // Shown when the adapter holds no orders, for example after a status with no results.
        mAdapter.setEmptyView(R.layout.layout_empty_item);
    }

    public final class OrderAdapter extends BaseGoodsAdapter<GoodsOrderDetailItem, BaseViewHolder> {

        public OrderAdapter(List<GoodsOrderDetailItem> data) {
            super(R.layout.item_my_goods_order_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, GoodsOrderDetailItem item) {
            TextView tvNumber = helper.findView(R.id.tvNumber);
            TextView tvPrice = helper.findView(R.id.tvPrice);
            TextView tvReceipt = helper.findView(R.id.tvReceipt);
            TextView tvCancel = helper.findView(R.id.tvCancel);
            TextView tvToPay = helper.findView(R.id.tvToPay);
            RecyclerView rvList = helper.findView(R.id.rvList);

            String numberTip = getString(R.string.activity_my_goods_order_list_1);
            String numberTxt = item.masterOrderNumber;
            // s is where the placeholder sits in the template; because %s is replaced by the
            // number, [s, s + length) covers the number in the formatted text. For example, "Order
            // %s" with "A12" gives a span of 6..9, which is "A12". This holds only while no other
            // specifier comes before %s.
            int s = numberTip.indexOf("%s");
            int e = s + numberTxt.length();
            SpannableString spannableString = new SpannableString(String.format(numberTip, numberTxt));
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.common_txt_66)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNumber.setText(spannableString);
            // Currency unit followed by the integer orderPrice, e.g. a unit of "¥" and 25 gives
            // "¥25"; %d needs orderPrice to be an integer type.
            tvPrice.setText(String.format(Locale.getDefault(), "%s%d", getString(R.string.txt_money_unit), item.orderPrice));

            // Each action button shows only when the server flag for that order allows it.
            tvReceipt.setVisibility(item.showConfirmReceipt ? View.VISIBLE : View.GONE);
            tvCancel.setVisibility(item.showCancel ? View.VISIBLE : View.GONE);
            tvToPay.setVisibility(item.showToPay ? View.VISIBLE : View.GONE);

            // Set again on every bind because rows are recycled; the lambda captures this row's
            // order number.
            tvCancel.setOnClickListener(view -> showCancelTip(item.masterOrderNumber));

            // The row's position is passed along so that clicks in the nested list can look up
            // their parent order in mAdapter.
            initSubList(getItemPosition(item), rvList, item.goodsList);
        }
    }

    /**
     * Fills the goods list nested inside one order row, building a new adapter on every bind; i is
     * the parent's position in mAdapter.
     */
    private void initSubList(int i, RecyclerView rvList, ArrayList<GoodsOrderListItem> goodsList) {
        if (rvList == null) {
            return;
        }
        // Orders without goods hide the nested list; the visibility must also be set back to
        // visible below, because the view may be recycled from such a row.
        if (CollectionUtils.isEmptyOrNull(goodsList)) {
            rvList.setVisibility(View.GONE);
            return;
        }
        rvList.setVisibility(View.VISIBLE);
        SubGoodsAdapter adapter = new SubGoodsAdapter(goodsList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A click on any goods row opens the order that contains it
                GoodsOrderDetailItem item = (GoodsOrderDetailItem) mAdapter.getItem(i);
                if (item != null) {
                    goDetail(item.masterOrderNumber);
                }
            }
        });
    }

    /**
     * The detail screen receives the master order number under the "data" key.
     */
    private void goDetail(String masterOrderNumber) {
        Intent intent = new Intent(this, GoodsOrderDetailActivity.class);
        intent.putExtra("data", masterOrderNumber);
        startActivity(intent);
    }

    private void goNext(GoodsOrderDetailItem item) {}

    public final class SubGoodsAdapter extends BaseQuickAdapter<GoodsOrderListItem, BaseViewHolder> {

        public SubGoodsAdapter(List<GoodsOrderListItem> data) {
            super(R.layout.item_my_goods_order_list_sub, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, GoodsOrderListItem item) {
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvSubName = helper.findView(R.id.tvSbuName);
            TextView tvPrice = helper.findView(R.id.tvPrice);
            TextView tvNum = helper.findView(R.id.tvNum);
            TextView tvStatus = helper.findView(R.id.tvStatus);
            View line = helper.findView(R.id.vLine);

            // The divider is hidden only under the last goods row, e.g. with 3 goods it is hidden
            // at position 2.
            line.setVisibility(getItemPosition(item) == getData().size() - 1 ? View.GONE : View.VISIBLE);
            tvName.setText(item.goodsName);

            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);

            // Same span technique as the order number: it colours subGoodsName where %s sat in the
            // template.
            String numberTip = getString(R.string.activity_goods_cart_3);
            String numberTxt = item.subGoodsName;
            int s = numberTip.indexOf("%s");
            int e = s + numberTxt.length();
            SpannableString spannableString = new SpannableString(String.format(numberTip, numberTxt));
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.common_txt_66)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSubName.setText(spannableString);

            tvPrice.setText(item.getPrice());
            // Quantity shown as "X " plus the amount, e.g. "X 2".
            tvNum.setText(String.format(Locale.getDefault(), "X %d", item.amount));
            tvStatus.setText(item.orderStatusName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tagList is empty until the status types arrive, so resumes before that post nothing and
        // getTagData makes the first request; afterwards every return reloads from the first page.
        if (!CollectionUtils.isEmptyOrNull(tagList)) {
            getData(true);
        }
    }

    @Override
    public void getData(boolean isLoadMore) {
        // true resets the base class's paging before posting; false posts with the current page,
        // which is how further pages are loaded.
        if (isLoadMore) {
            pageInfo.reset();
        }
        postOrderData();
    }

    private void getTagData() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new GoodsOrderStatuTypesApi())
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<GoodsOrderStatuTypesApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(GoodsOrderStatuTypesApi.Response result) {
                super.onSucceed(result);
                // Only status "200" fills the tabs; otherwise the tabs stay empty and no order
                // request is made.
                if ("200".equals(result.getStatusCode())) {
                    tagList.clear();
                    tagList.addAll(result.data);
                    tagList.get(mPosition).selected = true;
                    tagAdapter.notifyDataSetChanged();
                    // The status id must be set before postOrderData, because
                    // getPackageRequestBody reads it.
                    goodsOrderStatusId = tagList.get(mPosition).goodsOrderStatusId;

                    postOrderData();
                }
            }
        });
    }

    private void postOrderData() {
        // The progress indicator is dismissed in both callbacks, whatever the outcome.
        showProgress();
        PostRequest postRequest = EasyHttp.post(this)
                .api(new GoodsOrdersApi())
                .body(getPackageRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor());
        postRequest.request(new HttpCallback<GoodsOrdersApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
                dismissProgress();
            }

            @Override
            public void onSucceed(GoodsOrdersApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // Merging comes first, so the page the base class receives has one row per
                    // master order.
                    mergeSameOrder(response.data);
                    onGetListOk(response.data);
                } else {
                    onGetListFail();
                }
                dismissProgress();
            }
        });
    }

    // Joins entries with the same master order number into one item, keeping the first one's order
    private void mergeSameOrder(ArrayList<GoodsOrderDetailItem> list) {
        if (CollectionUtils.isEmptyOrNull(list)) {
            return;
        }
        // LinkedHashMap keeps first-seen order. For example, A(g1), B(g2), A(g3) becomes A(g1,
        // g3), B(g2): the later duplicate adds its goods and its other fields are dropped.
        LinkedHashMap<String, GoodsOrderDetailItem> map = new LinkedHashMap<>();
        for (GoodsOrderDetailItem item : list) {
            String key = item.masterOrderNumber;
            if (map.containsKey(key)) {
                map.get(key).goodsList.addAll(item.goodsList);
            } else {
                map.put(key, item);
            }
        }
        ArrayList<GoodsOrderDetailItem> listNoSame = new ArrayList<>(map.values());
        // The list is rewritten in place, so the caller's response.data holds the merged result.
        list.clear();
        list.addAll(listNoSame);
    }

    /**
     * Builds the JSON body for the order list: the member's union id, the current status id, the
     * page index from pageInfo and the fixed page size.
     */
    private RequestBody getPackageRequestBody() {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", userCache.getWxUnionId());
            jsonObject.put("goodsOrderStatusId", goodsOrderStatusId);
            jsonObject.put("pageIndex", pageInfo.page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (Exception e) {
            // A failed put is only logged, and the body is still sent with whatever fields were
            // added before it.
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);
        return body;
    }

    public void showCancelTip(String masterOrderNumber) {
        if (cancelTipDialog == null) {
            cancelTipDialog = new ConfirmDialog2(this);
        }

        cancelTipDialog.setTip(getString(R.string.activity_goods_order_detail_9));
        cancelTipDialog.setListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // The cancel request goes out only after the user confirms.
                postCancelOrder(masterOrderNumber);
            }
        });
        cancelTipDialog.show();

    }

    private void postCancelOrder(String masterOrderNumber) {
        showProgress();
        PostRequest postRequest = EasyHttp.post(this)
                .api(new MemberCancelOrderApi(masterOrderNumber))
                .interceptor(ApiInterceptors.checkInterceptor());
        postRequest.request(new HttpCallback<MemberCancelOrderApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(MemberCancelOrderApi.Response response) {
                super.onSucceed(response);
                dismissProgress();
                if ("200".equals(response.getStatusCode())) {
                    // Success reloads from the first page, so the cancelled order shows its new
                    // status and buttons.
                    getData(true);
                } else {
                    // When the status is not "200", the server's error messages are shown and the
                    // list is left as it is.
                    showErrorTipDialogNoTitle(response.getErrors());
                }
            }
        });
    }

    public final class StatusTagAdapter extends BaseQuickAdapter<StatusTypeItem, BaseViewHolder> {
        public StatusTagAdapter(List<StatusTypeItem> data) {
            super(R.layout.item_my_goods_order_tag_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, StatusTypeItem item) {
            TextView textView = helper.findView(R.id.tvTxt);
            textView.setText(item.statusName);

            // The selected tab is drawn at 15dp and the others at 12dp.
            int fontSize = 12;
            if (item.selected) {
                fontSize = 15;
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }
    }

}
