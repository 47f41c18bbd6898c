/*
 * Shows the signed-in customer's orders in a paged list, filtered by a grid of status tabs.
 * initViews builds the tab and order adapters, then fetches the status types. When they arrive,
 * the tab at mPosition is selected, its id is stored in customOrderStatusId, and the first order
 * page is posted. Each order page is a JSON POST carrying the current status id, page index and
 * language. mergePackageOrders folds the rows of each "HB" group into the group's first row before
 * the page goes to onGetListOk. OrderAdapter picks a card layout by product type and binds shared
 * fields through checkCommData. The card buttons lead to detail, invoice or payment screens
 * through goNext and PayNavigator.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.ScenicCustomerOrdersApi;
import com.bratetix.app.api.ScenicOrderStatuTypesApi;
import com.bratetix.app.bean.CustomerOrderItem;
import com.bratetix.app.bean.StatusTypeItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.event.ProgramPayBackEvent;
import com.valterex.ftzl.R;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.MyOrderBinding;
import app.config.ApiConfig;
import app.dispatch.ClickDispatcher;
import api.ApiInterceptors;
import app.image.ImageLoader;
import app.ui.AppConstants;
import app.ui.PayNavigator;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyOrderActivity extends BaseListActivity<MyOrderBinding> {

    /**
     * Starts from the "POSITION" intent extra and is later set by tab clicks; it is used as an
     * index into tagList, so it must be below the size of the returned status list.
     */
    private int mPosition;// 当前选中的状态标签位置
    /**
     * Backing list held by tagAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private ArrayList<StatusTypeItem> tagList;
    private StatusTagAdapter tagAdapter;
    /**
     * The list instance handed to OrderAdapter when it is created.
     */
    private ArrayList<CustomerOrderItem> orderList;
    /**
     * Sent as customerOrderStatusId in every order request, so it must be updated before
     * postOrderData runs whenever the tab changes.
     */
    private int customOrderStatusId;

    /**
     * Loads the status tabs; only this success path starts the first order request. If the status
     * code is not "200" or the call fails, tagList stays empty and no orders are requested, and
     * onResume then skips its reload as well.
     */
    private void getTagData() {
        EasyHttp.get(this)
                .api(new ScenicOrderStatuTypesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicOrderStatuTypesApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicOrderStatuTypesApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            tagList.clear();
                            tagList.addAll(result.data);
                            // Marks the initial tab from mPosition; an mPosition at or past the
                            // size of the returned list would throw here.
                            tagList.get(mPosition).selected = true;
                            tagAdapter.notifyDataSetChanged();
                            customOrderStatusId = tagList.get(mPosition).customOrderStatusId;
                            // The first order load is chained here rather than in initViews,
                            // because the status id is unknown until the tabs arrive.
                            postOrderData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Posts one order page; a "200" status is passed on as the page, anything else or a network
     * failure goes to onGetListFail, and the progress indicator is dismissed on every path.
     */
    private void postOrderData() {
        showProgress();
        EasyHttp.post(this)
                .api(new ScenicCustomerOrdersApi())
                .body(getPackageRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicCustomerOrdersApi.Response>(this) {
                    @Override
                    public void onSucceed(ScenicCustomerOrdersApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Merging must run before onGetListOk so the page that is passed on
                            // already has the grouped rows removed, leaving one row per "HB"
                            // group.
                            mergePackageOrders(result.data);
                            onGetListOk(result.data);
                        } else {
                            onGetListFail();
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onGetListFail();
                        dismissProgress();
                    }
                });
    }

    /**
     * Builds the order request body from the user cache, the current tab and pageInfo. If one put
     * throws, the catch lets the body go out with only the keys set before it.
     */
    private RequestBody getPackageRequestBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("wxUnionId", UserCache.getInstance().getCache().getWxUnionId());
            json.put("customerOrderStatusId", customOrderStatusId);
            // pageInfo.page is whatever getData left it at; getData(true) resets it before the
            // request.
            json.put("pageIndex", pageInfo.page);
            json.put("pageSize", PAGE_SIZE);
            json.put("language", UserCache.getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(json.toString(), mediaType);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mPosition = intent.getIntExtra("POSITION", 0);
    }

    @Override
    public MyOrderBinding bindingView() {
        return MyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTagList();
        initList();
        initLoadMore();
        getTagData();
        checkLanguageTxt();
    }

    // 根据语言设置标题
    public void checkLanguageTxt() {
        // A language value of 0 selects the Chinese title; any other value selects the English
        // one.
        int l = UserCache.getLanguage();
        boolean isCN = l == 0;
        if (isCN) {
            binding.tvTitle.setText(this.getString(R.string.activity_my_order_1));
        } else {
            binding.tvTitle.setText(this.getString(R.string.activity_my_order_1_en));
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 15));
    }

    @Override
    public void getData(boolean init) {
        if (init) {
            pageInfo.reset();
        }
        postOrderData();
    }

    private void initList() {
        orderList = new ArrayList<>();
        // mAdapter is the base class's adapter field; the order list is shown through it.
        mAdapter = new OrderAdapter(orderList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        // Tapping a card does nothing; all actions come from the buttons bound in checkCommData.
        mAdapter.setOnItemClickListener(new NoOpOrderItemClickListener());
        mAdapter.setEmptyView(R.layout.layout_empty_item);
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        tagAdapter = new StatusTagAdapter(tagList);
        // Status tabs are laid out four per row.
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting one keeps exactly one tab selected.
                for (StatusTypeItem item : tagList) {
                    item.selected = false;
                }
                tagList.get(position).selected = true;
                tagAdapter.notifyDataSetChanged();
                mPosition = position;
                customOrderStatusId = tagList.get(mPosition).customOrderStatusId;
                // A tab change always reloads from the first page with the new status id.
                getData(true);
            }
        });
    }

    // 合并账单订单组
    public void mergePackageOrders(ArrayList<CustomerOrderItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            int j = i + 1;
            CustomerOrderItem mainOrderItem = list.get(i);
            String masterOrderNumber = mainOrderItem.mergeOrderNumber;
            // Only a row whose merge number starts with "HB" can lead a group; other rows are left
            // as they are.
            if (masterOrderNumber != null && masterOrderNumber.startsWith("HB")) {
                while (j < list.size()) {
                    CustomerOrderItem subOrderItem = list.get(j);
                    if (subOrderItem.mergeOrderNumber != null && subOrderItem.mergeOrderNumber.equals(mainOrderItem.mergeOrderNumber)) {
                        if (mainOrderItem.subList == null) {
                            mainOrderItem.subList = new ArrayList<>();
                        }
                        mainOrderItem.subList.add(subOrderItem);
                        // j is not advanced after the removal because the next row slides into
                        // index j; the loop bounds re-read list.size() as the list shrinks.
                        list.remove(j);
                    } else {
                        // The first non-matching row ends the group, so matching is limited to
                        // consecutive rows.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Card adapter for the order list. The view type comes from getItemViewType and selects the
     * layout, and convert fills in the fields for that type.
     */
    public final class OrderAdapter extends BaseGoodsAdapter {
        /**
         * 同一层级共用一个 Adapter,传递不同的 laytout
         */
        public OrderAdapter(List<CustomerOrderItem> data) {
            super(R.layout.item_my_order_scenic, data);
        }
        @Override
        public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // View types are product type ids, plus 15 for merged "HB" groups; any unlisted type,
            // including one from super, falls back to the scenic card layout.
            int resId;
            switch (viewType) {
                case 16:
                    resId = R.layout.item_my_order_tour;
                    break;
                case 6:
                    resId = R.layout.item_my_order_scenic;
                    break;
                case 1:
                    resId = R.layout.item_my_order_bus;
                    break;
                case 2:
                    resId = R.layout.item_my_order_hotel;
                    break;
                case 14:
                    resId = R.layout.item_my_order_guide;
                    break;
                case 15: // 合并账单订单组卡片
                    resId = R.layout.item_my_order_scenic_hb;
                    break;
                default:
                    resId = R.layout.item_my_order_scenic;
                    break;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
            return createBaseViewHolder(view);
        }
        @Override
        public int getItemViewType(int position) {
            // Positions past the data rows belong to the adapter's own extra views, so they keep
            // the library's view type.
            if (position >= getData().size()) {
                return super.getItemViewType(position);
            }
            // 返回自定义的 Type
            CustomerOrderItem item = (CustomerOrderItem) getData().get(position);

            // 合并账单
            if (item.mergeOrderNumber != null && item.mergeOrderNumber.startsWith("HB")) {
                return 15;
            }

            return item.productTypeId;
        }
        @Override
        public final void convert(BaseViewHolder helper, Object m) {
            CustomerOrderItem item = (CustomerOrderItem) m;
            checkCommData(helper, item);

            if (item.productTypeId == 1) {
                TextView tvRouteName = helper.findView(R.id.tvRouteName);
                if (item.busInfo != null) {
                    tvRouteName.setText(item.busInfo.routeName);
                }
            } else if (item.productTypeId == 2) {
                TextView tvHotelName = helper.findView(R.id.tvHotelName);
                TextView tvBed = helper.findView(R.id.tvBed);
                TextView tvNightRoom = helper.findView(R.id.tvNightRoom);
                if (item.hotelInfo != null) {
                    tvHotelName.setText(item.hotelInfo.hotelName);
                    tvBed.setText(item.hotelInfo.subRoomName);
                    // The format string receives the number of nights, then the room count.
                    tvNightRoom.setText(String.format(getString(R.string.activity_my_order_4), item.hotelInfo.night, item.hotelInfo.roomAmount));
                }
            } else if (item.productTypeId == 6 || getItemViewType(getItemPosition(item)) == 15) {
                TextView tvName = helper.findView(R.id.tvName);
                ImageView ivPic = helper.findView(R.id.ivPic);
                RecyclerView rvList = helper.findView(R.id.rvList);
                if (item.vacationInfo != null) {
                    ImageLoader.showUrl(getContext(), ivPic, item.vacationInfo.imageUrl);
                    tvName.setText(item.vacationInfo.vacationPackageName);
                }

                // 组数据，一个多个
                initSubList(rvList, item.subList);
            } else if (item.productTypeId == 14) {
                TextView tvTip = helper.findView(R.id.tvTip);
                TextView tvRoute = helper.findView(R.id.tvRoute);
                if (item.guideInfo != null) {
                    tvTip.setText(item.guideInfo.title);
                    tvRoute.setText(item.guideInfo.guidePackageName);
                }
            }
        }
    }

    // 两个列表共用的订单信息渲染
    private void checkCommData(BaseViewHolder helper, CustomerOrderItem item) {
        TextView tvStatus = helper.findView(R.id.tvStatus);
        TextView tvRefundPart = helper.findView(R.id.tvRefundPart);
        TextView tvPrice = helper.findView(R.id.tvPrice);
        TextView tvDate = helper.findView(R.id.tvDate);
        TextView tvToPay = helper.findView(R.id.tvToPay);
        TextView tvDetail = helper.findView(R.id.tvDetail);
        TextView tvInvoice = helper.findView(R.id.tvInvoice);

        boolean isCN = UserCache.getLanguage() == 0;

        // For example, an orderPrice of 120 shows as the money-unit string followed by "120"; %d
        // requires orderPrice to be an integer type.
        tvPrice.setText(String.format(Locale.getDefault(), "%s%d", getString(R.string.txt_money_unit), item.orderPrice));
        if (isCN) {
            tvDate.setText(String.format(getString(R.string.activity_my_order_2), item.date));
            tvInvoice.setText(getString(R.string.txt_invoice));
            tvDetail.setText(getString(R.string.txt_check_detail));
            tvToPay.setText(getString(R.string.activity_my_order_to_pay));
        } else {
            tvDate.setText(String.format(getString(R.string.activity_my_order_2_en), item.date));
            tvInvoice.setText(getString(R.string.txt_invoice_en));
            tvDetail.setText(getString(R.string.txt_check_detail_en));
            tvToPay.setText(getString(R.string.activity_my_order_to_pay_en));
        }

        tvStatus.setText(item.orderStatusName);
        int color;
        // Statuses 3 and 4 are shown in green and status 2 in a brown-red; every other status uses
        // the common grey text color.
        switch (item.orderStatusId) {
            case 3:
            case 4:
                color = Color.parseColor("#2BBF27");
                break;
            case 2:
                color = Color.parseColor("#9C4E3D");
                break;
            default:
                color = getColor(R.color.common_txt_99);
                break;
        }
        tvStatus.setTextColor(color);

        // 显示发票
        boolean showInvoice = AppConstants.showInvoice(item.orderStatusId);
        // The invoice button appears when AppConstants.showInvoice allows it for the status, or
        // when tripStatusId is 1.
        if (showInvoice || item.tripStatusId == 1) {
            tvInvoice.setVisibility(View.VISIBLE);
        } else {
            tvInvoice.setVisibility(View.GONE);
        }

        // 显示部分退款
        boolean showIsRefundPart;
        // The partial-refund label can appear only for statuses 3 and 4, and then only if
        // refundPriceSuccessFlag is set.
        if (item.orderStatusId == 3 || item.orderStatusId == 4) {
            showIsRefundPart = item.refundPriceSuccessFlag;
        } else {
            showIsRefundPart = false;
        }

        if (showIsRefundPart) {
            tvRefundPart.setVisibility(View.VISIBLE);
        } else {
            tvRefundPart.setVisibility(View.GONE);
        }

        // 检查详情
        tvDetail.setVisibility(item.showDetail ? View.VISIBLE : View.GONE);

        // 检查去支付
        tvToPay.setVisibility(item.showToPay ? View.VISIBLE : View.GONE);

        // The listeners are replaced on every bind so a recycled view acts on its current item;
        // codes 0, 1 and 2 pair with the detail, invoice and pay buttons.
        tvDetail.setOnClickListener(new MyOrderClickListener(this, item, 0));
        tvInvoice.setOnClickListener(new MyOrderClickListener(this, item, 1));
        tvToPay.setOnClickListener(new MyOrderClickListener(this, item, 2));
    }

    /**
     * Public static entry points that forward to the private handlers below, so code outside this
     * class can trigger them.
     */
    public static void onDetailClick(MyOrderActivity activity, CustomerOrderItem item, View view) {
        activity.detailClick(item, view);
    }

    public static void onInvoiceClick(MyOrderActivity activity, CustomerOrderItem item, View view) {
        activity.invoiceClick(item, view);
    }

    public static void onPayClick(MyOrderActivity activity, CustomerOrderItem item, View view) {
        activity.payClick(item, view);
    }

    public static void onBackClick(MyOrderActivity activity, View view) {
        activity.backClick(view);
    }

    /**
     * A null rvList (a layout without a nested list) is ignored; otherwise the nested list shows
     * only when there are grouped rows.
     */
    private void initSubList(RecyclerView rvList, ArrayList<CustomerOrderItem> subList) {
        if (rvList == null) {
            return;
        }
        if (CollectionUtils.isEmptyOrNull(subList)) {
            rvList.setVisibility(View.GONE);
            return;
        }
        rvList.setVisibility(View.VISIBLE);

        // A fresh adapter is created on each bind, so the nested list always reflects the subList
        // of the item now bound.
        BaseQuickAdapter subAdapter = new SubOrderAdapter(subList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(new NoOpSubOrderItemClickListener());
    }

    /**
     * Renders each grouped row inside an HB card with the scenic layout; checkCommData gives every
     * sub-row its own status, price and buttons.
     */
    public final class SubOrderAdapter extends BaseQuickAdapter {

        public SubOrderAdapter(List<CustomerOrderItem> data) {
            super(R.layout.item_my_order_scenic, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object m) {
            CustomerOrderItem item = (CustomerOrderItem) m;
            checkCommData(helper, item);

            TextView tvName = helper.findView(R.id.tvName);
            ImageView ivPic = helper.findView(R.id.ivPic);
            if (item.vacationInfo != null) {
                ImageLoader.showUrl(getContext(), ivPic, item.vacationInfo.imageUrl);
                tvName.setText(item.vacationInfo.vacationPackageName);
            }
        }
    }

    /**
     * Renders the status tabs; the selected flag drives both the text's selected state and the
     * underline.
     */
    public final class StatusTagAdapter extends BaseQuickAdapter {

        public StatusTagAdapter(List<StatusTypeItem> data) {
            super(R.layout.item_my_order_tag_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object m) {
            StatusTypeItem item = (StatusTypeItem) m;
            TextView tvTxt = helper.findView(R.id.tvTxt);
            View vUnderline = helper.findView(R.id.vUnderline);

            tvTxt.setText(item.customOrderStatusName);
            tvTxt.setSelected(item.selected);
            // INVISIBLE rather than GONE keeps the underline's space, so tabs do not shift when
            // the selection moves.
            vUnderline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    private void invoiceClick(CustomerOrderItem item, View v) {
        goNext(item);
    }

    private void detailClick(CustomerOrderItem item, View v) {
        goNext(item);
    }

    private void payClick(CustomerOrderItem item, View v) {
        // For type 6 the pay button opens the HB ticket detail screen instead of payment; every
        // other type goes to PayNavigator with the master order number.
        if (item.productTypeId == 6) { // 门票订单进入 HB 详情页
            goNext(item, true);
        } else {
            PayNavigator.goPayActivity(this, item.masterOrderNumber);
        }
    }

    private void backClick(View v) {
        finish();
    }

    private void goNext(CustomerOrderItem item) {
        goNext(item, false);
    }

    /**
     * A tourFlag of 1 takes priority over the product type. Types without a case, such as 16, open
     * nothing. updateHotelRoom only matters for type 6, where it picks the HB detail screen.
     */
    private void goNext(CustomerOrderItem item, boolean updateHotelRoom) {
        int productTypeId = item.productTypeId;
        String orderNO = item.masterOrderNumber;

        Intent intent;
        if (item.tourFlag == 1) {
            intent = new Intent(this, TourOrderDetailActivity.class);
            intent.putExtra("data", orderNO);
            this.startActivity(intent);

        } else {
            switch (productTypeId) {

                case 1:// 巴士
                    intent = new Intent(this, BusOrderDetailActivity.class);
                    intent.putExtra("data", orderNO);
                    this.startActivity(intent);
                    break;

                case 6:// 门票
                    intent = new Intent(this, updateHotelRoom ? ScenicOrderDetailHBActivity.class : ScenicOrderDetailActivity.class);

                    intent.putExtra("data", orderNO);
                    // The whole order is passed as an extra, which compiles only if
                    // CustomerOrderItem is Serializable or Parcelable.
                    intent.putExtra("data_2", item);
                    this.startActivity(intent);
                    break;
                case 2:// 酒店
                    intent = new Intent(this, HotelOrderDetailActivity.class);
                    intent.putExtra("data", orderNO);
                    this.startActivity(intent);
                    break;

                case 14:// 向导
                    intent = new Intent(this, GuideOrderDetailActivity.class);
                    intent.putExtra("data", orderNO);
                    this.startActivity(intent);
                    break;
            }
        }

    }

    /**
     * Runs on the main thread and opens PayFailTransActivity for any ProgramPayBackEvent, without
     * reading the event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgramPayBack(ProgramPayBackEvent event) {
        LogUtils.d("微信：小程序 返回app");
        Intent failIntent = new Intent(this, PayFailTransActivity.class);
        startActivity(failIntent);
    }

    /**
     * While tagList is still empty, the pending getTagData callback starts the first load, so this
     * only reloads page one on later resumes, such as returning from a detail or pay screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 标签已加载时刷新订单列表
        if (!CollectionUtils.isEmptyOrNull(tagList)) {
            getData(true);
        }
    }
}
