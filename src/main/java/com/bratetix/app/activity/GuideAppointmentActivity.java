/*
 * Shows one guide's profile, a paged list of the guide's service routes, and a price calendar for
 * booking a route on a date, then hands the choice to GuideOrderActivity. The guide id comes from
 * the launching intent, and initViews requests the profile and the first route page. Tapping a
 * route's appointment button loads the date and price list for all of the guide's routes, fills in
 * the default route, first date and price, and opens the calendar. Confirming a date reveals the
 * appointment panel, which the pay button requires, and the order is built from the panel's text
 * plus the stored id and price fields.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GuideBaseInfoApi;
import com.bratetix.app.api.GuideServicePackageDateApi;
import com.bratetix.app.api.GuideServicePackagesApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.DateItem;
import com.bratetix.app.bean.GuideOrderInfo;
import com.bratetix.app.bean.GuideServicePackageItem;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.app.bean.PackageDateItem;
import com.valterex.ftzl.R;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.AppointmentGuideBinding;
import app.util3.DateUtils;
import app.dialog.CallPhoneDialog;
import app.dialog.PriceCalendarDialog;
import api.ApiInterceptors;
import app.image.ImageLoader;
import paths.PathJoiner;
import app.util.CollectionUtils;
import app.util.StringHelper;
import widget.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Relies on BaseListActivity for mAdapter, pageInfo, PAGE_SIZE and the onGetListOk and
 * onGetListFail paging callbacks used below.
 */
public class GuideAppointmentActivity extends BaseListActivity<AppointmentGuideBinding> {

    /**
     * Set from the "id" extra and -1 when that extra is absent, which makes initViews close the
     * screen.
     */
    private int guideId;//导游id
    private CallPhoneDialog phoneCallDialog;//打电话
    private String phoneNumber;//导游的电话
    private PriceCalendarDialog dateDialog;//选择日期弹窗
    /**
     * Covers every route of the guide and is filled by the date request; while it is null or
     * empty, the next tap fetches it again.
     */
    private ArrayList<PackageDateItem> mPackageDate;//各线路的可选日期
    /**
     * Route whose dates the calendar currently shows; it changes only when showDateDialog finds a
     * matching route, and it is read when a date is confirmed.
     */
    private PackageDateItem nowPackageDate;//选择的那个线路的时间
    /**
     * Price sent to the order: the first date's price by default, the confirmed date's price, or
     * priceFirst again when the confirmed date has no price.
     */
    private float priceAll;//总的费用
    private float priceFirst = 0f;//所选线路第一天的费用（所选日期没有价格时使用）
    private int guideServicePackageId;//已选线路的id
    private ArrayList<GuideServicePackageItem> mRecommendList;//推荐线路列表数据

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returning null supplies no pull-to-refresh view to the base list class.
        return null;
    }

    //服务的线路
    public final class GuideServicePackageAdapter extends BaseGoodsAdapter {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public GuideServicePackageAdapter(List<GuideServicePackageItem> data) {
            super(R.layout.item_guide_service_package_list, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object itemData) {
            // The base adapter passes untyped items, so each one is cast to the route item type
            // the list was built with.
            GuideServicePackageItem item = (GuideServicePackageItem) itemData;

            TextView tvName = (TextView) baseViewHolder.findView(R.id.tvName);
            TextView tvDes = (TextView) baseViewHolder.findView(R.id.tvDes);
            TextView tvPrice = (TextView) baseViewHolder.findView(R.id.tvPrice);
            TextView tvAppointment = (TextView) baseViewHolder.findView(R.id.tvAppointment);

            tvName.setText(item.guideServicePackageName);//线路名字
            // Destinations are chained in order: the first one starts the text and each later one
            // is joined on with "-" as separator, so null or empty destinations leave the line
            // blank.
            String des = "";
            if (!CollectionUtils.isEmptyOrNull(item.destinations)) {
                for (String str : item.destinations) {
                    if (StringHelper.isEmptyOrNull(des)) {
                        des = str;
                    } else {
                        des = PathJoiner.join(des, "-", str);//目的地
                    }
                }
            }
            tvDes.setText(des);

            // The price text comes from a format resource filled with the item's price.
            tvPrice.setText(String.format(getString(R.string.activity_guide_appointment_6), item.getPrice()));//价格
            // 预约：加载该线路的可选日期
            tvAppointment.setOnClickListener(view -> getDateData(item.guideServicePackageId));
        }

    }

    /**
     * Binds each comment tag string to one flex item's text view; initTagList creates it.
     */
    public final class GuideTagAdapter extends BaseQuickAdapter {

        public GuideTagAdapter(List<String> data) {
            super(R.layout.item_guide_recommend_tag_flex_2, data);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object itemData) {
            String tag = (String) itemData;
            TextView tvTxt = (TextView) baseViewHolder.findView(R.id.tvTxt);
            tvTxt.setText(tag);
        }
    }

    /**
     * 获取可选日期
     * @param packageId 线路id
     */
    final void getDateData (int packageId) {
        // The date list covers every route of this guide and is fetched only once. Later taps
        // reuse it and apply the tapped route's defaults the same way.
        if(!CollectionUtils.isEmptyOrNull(mPackageDate)){
            showDefaultRoute(packageId);
            showDateDialog(packageId);
            return;
        }
        // The request is tied to this activity and passes through the shared check interceptor;
        // only a "200" status updates state, and failures go to the callback's default handling
        // with no retry.
        GetRequest api = EasyHttp.get(this)
                                 .api(new GuideServicePackageDateApi(guideId))
                                 .interceptor(ApiInterceptors.checkInterceptor());
        api.request(new HttpCallback<GuideServicePackageDateApi.Response>(this) {
            @Override
            public void onSucceed(GuideServicePackageDateApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    mPackageDate = response.data;
                    // Defaults are applied only when data came back; the calendar still opens,
                    // with an empty price map, when the guide has no dated routes.
                    if(!CollectionUtils.isEmptyOrNull(mPackageDate)){
                        showDefaultRoute(packageId);
                    }
                    showDateDialog(packageId);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Finds the tapped route in mPackageDate and resets the panel to it; nothing changes if no
     * route matches. For example, prices whose first entry costs 120.5 give priceFirst = priceAll
     * = 120.5 and show that entry's date, while a route without prices gives 0 and a blank date.
     */
    private void showDefaultRoute(int packageId) {
        for(PackageDateItem item:mPackageDate){
            if(packageId == item.guideServicePackageId){//选中的线路
                binding.tvRoute.setText(item.guideServicePackageName);//默认线路
                // The first price entry, if any, becomes the default date, price and the fallback
                // price used when a chosen date has no price.
                priceFirst = 0f;
                binding.tvTime.setText("");
                if(!CollectionUtils.isEmptyOrNull(item.prices)){
                    binding.tvTime.setText(item.prices.get(0).trieDate);//默认那一天
                    priceFirst = item.prices.get(0).getPriceF();
                }
                priceAll = priceFirst;
                binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceFirst)));
                guideServicePackageId = item.guideServicePackageId;
                break;
            }
        }
    }

    /**
     * Builds a date-to-price map for the chosen route in the server's order, which LinkedHashMap
     * keeps, and shows the single reused calendar dialog with it. The listener is replaced on each
     * call so that it captures this call's map.
     */
    private void showDateDialog(int packageId) {//日期
        LinkedHashMap<String, Float> prices = new LinkedHashMap<>();
        if(!CollectionUtils.isEmptyOrNull(mPackageDate)){
            for(PackageDateItem item:mPackageDate){
                if(packageId == item.guideServicePackageId){//与选择的线路对应
                    nowPackageDate = item;
                    for(DateItem it:item.prices){
                        // A date listed twice keeps the later price, because put overwrites the
                        // earlier one.
                        prices.put(it.trieDate, it.getPriceF());
                    }
                    break;
                }
            }
        }

        if (null == dateDialog) {
            dateDialog = new PriceCalendarDialog(this);
        }
        dateDialog.setData(prices);
        dateDialog.setListener(new PriceCalendarDialog.DateConfirmListener() {
            @Override
            public void onConfirm(Date ondate) {
                super.onConfirm(ondate);
                // The panel becomes visible on any confirmed date, before the price check, and
                // that visibility is what onPayClick requires.
                binding.clAppointInfo.setVisibility(View.VISIBLE);
                // Keys are matched by formatting the chosen date as yyyy-MM-dd, so the server's
                // trieDate strings must use the same pattern to be found.
                String date = DateUtils.formatDate(ondate, "yyyy-MM-dd");
                float v = 0f;
                if (prices != null && prices.containsKey(date)) {
                    v = prices.get(date);
                }
                //选择日期  并且有价格就可以使用
                if (v != 0f) {
                    // A stored price of exactly 0 counts as no price, the same as a missing date.
                    // In this branch the route, id, date and price are all taken from
                    // nowPackageDate and its matching entry.
                    if(nowPackageDate == null){
                        return;
                    }
                    guideServicePackageId = nowPackageDate.guideServicePackageId;
                    binding.tvRoute.setText(nowPackageDate.guideServicePackageName);
                    for(DateItem it:nowPackageDate.prices){
                        if(date.equals(it.trieDate)){
                            binding.tvTime.setText(it.trieDate);
                            priceAll = it.getPriceF();
                            // Displays the entry's own price text, while priceAll keeps its float
                            // value.
                            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), it.getPrice()));
                            break;
                        }
                    }
                } else {
                    //所选日期没有价格
                    showToastShort(getString(R.string.activity_guide_appointment_12));
                    // Falls back to the first date's price; the route, date text and package id
                    // keep their previous values.
                    priceAll = priceFirst;
                    binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceFirst)));
                }
            }
        });
        dateDialog.show();
    }

    private void getTopData() {
        // Profile request; only a "200" response is shown, and other statuses or failures leave
        // the header unchanged.
        GetRequest api = EasyHttp.get(this).api(new GuideBaseInfoApi(guideId)).interceptor(ApiInterceptors.checkInterceptor());
        api.request(new HttpCallback<GuideBaseInfoApi.Response>(this) {
            @Override
            public void onSucceed(GuideBaseInfoApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    showData(response.data);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void getRecommendData() {
        // Uses the base class's current page and PAGE_SIZE, so pageInfo.page decides which page
        // this call loads.
        GetRequest api = EasyHttp.get(this)
                                 .api(new GuideServicePackagesApi(guideId, pageInfo.page, PAGE_SIZE))
                                 .interceptor(ApiInterceptors.checkInterceptor());
        api.request(new HttpCallback<GuideServicePackagesApi.Response>(this) {
            @Override
            public void onSucceed(GuideServicePackagesApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    onGetListOk(response.data);
                } else {
                    // Non-200 statuses here and transport failures below both end in
                    // onGetListFail.
                    onGetListFail();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
            }
        });
    }

    /**
     * Fills the header from the profile, resets the panel price to zero and stores the mobile
     * number used by the ask button and the order.
     */
    private void showData(GuidesItem item) {
        initTagList(item.commentTags);
        ImageLoader.showUrl(this, binding.ivPic, item.avatarUrl);
        binding.tvName.setText(item.name);
        binding.ratingBar.setRating(item.score);
        binding.tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(item.score)));
        binding.tvRealNameAuth.setVisibility(item.realNameAuthentication ? View.VISIBLE : View.INVISIBLE);
        binding.tvNum1.setText(String.valueOf(item.numberOfServices));
        binding.tvNum2.setText(String.valueOf(item.numberOfFavorableComments));
        binding.tvNum3.setText(item.dateOfEntryStr);
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.txt_money_unit), 0));
        phoneNumber = item.mobile;
    }

    private void initRecommendList() {
        mRecommendList = new ArrayList<>();
        // mAdapter must exist before initViews sets its load-more footer view.
        mAdapter = new GuideServicePackageAdapter(mRecommendList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mAdapter);
    }

    private void initTagList(ArrayList<String> array) {
        // Guides without tags leave the tag list with no adapter.
        if (CollectionUtils.isEmptyOrNull(array)) {
            return;
        }
        GuideTagAdapter recommedTagAdapter = new GuideTagAdapter(array);
        // Tags flow left to right from the left edge and wrap onto new rows when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的对齐方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(recommedTagAdapter);
    }

    private void goOrder() {//订单
        Intent intent = new Intent(this, GuideOrderActivity.class);
        GuideOrderInfo orderInfo = new GuideOrderInfo();
        // Name, route and date are read back from the on-screen text, so the order carries exactly
        // what the panel shows.
        orderInfo.guideName = binding.tvName.getText().toString();
        orderInfo.route = binding.tvRoute.getText().toString();
        orderInfo.dateStr = binding.tvTime.getText().toString();
        orderInfo.guideId = guideId;
        orderInfo.setPrice(priceAll);
        orderInfo.guideServicePackageId = guideServicePackageId;
        orderInfo.servicePhone = phoneNumber;
        // putExtra accepts this object, so GuideOrderInfo is Parcelable or Serializable.
        intent.putExtra("data", orderInfo);
        startActivity(intent);
    }

    @Override
    public void getData(boolean isLoadMore) {
        // isLoadMore is ignored; getRecommendData reads the page to load from pageInfo.
        getRecommendData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvAsk.setOnClickListener(this::onAskClick);
        binding.tvPay.setOnClickListener(this::onPayClick);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // -1 marks a missing id; initViews checks for it.
        guideId = intent.getIntExtra("id", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Depends on onGetIntent having run first so that guideId is set.
        if (guideId < 0) {
            finish();
            return;
        }
        // The list and its adapter are built before load-more setup and before the footer view is
        // set on mAdapter.
        initRecommendList();
        initLoadMore();
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView(this));
        // The profile and the first route page are separate asynchronous requests, so their
        // callbacks may arrive in either order.
        getTopData();
        getRecommendData();
        isVisitor();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public AppointmentGuideBinding bindingView() {
        return AppointmentGuideBinding.inflate(getLayoutInflater());
    }

    void onBackClick(View view) {
        finish();
    }

    void onAskClick(View view) {
        showPhoneCall();
    }

    void onPayClick(View view) {
        // The panel becomes visible only after a date is confirmed in the calendar, so ordering is
        // blocked until then.
        if(binding.clAppointInfo.getVisibility() != View.VISIBLE){
            showToastShort(R.string.activity_guide_appointment_13);
            return;
        }
        goOrder();
    }

    private void showPhoneCall() {
        // phoneNumber is set only by showData, so the button does nothing until the profile has
        // loaded with a non-empty mobile number.
        if (StringHelper.isEmptyOrNull(phoneNumber)) {
            return;
        }
        // The dialog is created once and then reused with the current number.
        if (phoneCallDialog == null) {
            phoneCallDialog = new CallPhoneDialog(this);
        }
        phoneCallDialog.setPhoneNumber(phoneNumber);
        phoneCallDialog.show();
    }
}
