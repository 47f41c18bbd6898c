/*
 * Loads one tour's details by the id passed in the "data" intent extra and renders a banner, text
 * fields, four HTML sections switched by a tag row, and a horizontal list of bookable dates. The
 * chosen trip date lives in mOrderData.tripDate, which list taps, the price calendar dialog and
 * the initial default all write, and checkSelectDate then recomputes every item's selected flag
 * from it. Nothing but the id check runs until the request succeeds with status "200", since
 * showDetail is what builds dateList and the adapters. The Next button hands mOrderData to
 * TourOrderActivity.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.TourDetailApi;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.bean.TourDetailItem;
import com.bratetix.app.bean.TourOrderData;
import com.bratetix.app.bean.TourTripDateItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter2.BannerAdapter2;
import app.dialog.PriceCalendarDialog2;
import lib.viewpager.banner.ConvenientBanner;
import api.ApiInterceptors;
import app.util3.DateUtils;
import app.util.CollectionUtils;
import ui.binding.TourDetailBinding;

/**
 * 攻略详情页
 */
public class TourDetailActivity extends BaseBindingActivity<TourDetailBinding> {

    /**
     * -1 is the sentinel for "no id supplied"; initViews closes the screen when it sees it.
     */
    private int tourId;     //攻略Id
    private TourDetailItem mData;

    private TagAdapter tagAdapter;
    private ArrayList<HotelRecommendTipsItem> tagList; // 标签列表
    private TripDateAdapter dateAdapter;
    private ArrayList<TourTripDateItem> dateList;

    private PriceCalendarDialog2 dateDialog;    //日历弹窗
    private float priceFirst = 0.00f;
    /**
     * Shared order state filled in stages: tripDate by the date list or calendar, detail at the
     * end of showDetail, then passed whole to the order screen.
     */
    private TourOrderData mOrderData = new TourOrderData();

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public TourDetailBinding bindingView() {
        return TourDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        // A missing extra yields -1, which initViews treats as invalid.
        tourId = intent.getIntExtra("data", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Leaving before getDetail avoids requesting a detail with the sentinel id.
        if (tourId == -1) {
            finish();
            return;
        }
        getDetail();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The lambdas call the private handlers directly; the static onXxxClick methods below
        // route to the same handlers for callers holding an activity reference.
        binding.ivBack.setOnClickListener(v -> handleBackClick(v));
        binding.tvDateAll.setOnClickListener(v -> handleDateAllClick(v));
        binding.tvConfirm.setOnClickListener(v -> handleNextClick(v));
    }

    /**
     * 接口：获取攻略详情
     */
    private void getDetail() {
        showProgress();
        // The progress indicator is dismissed in both the success and failure callbacks so it
        // cannot stay on screen.
        EasyHttp.get(this)
                .api(new TourDetailApi(tourId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourDetailApi.Response>(this) {
                    @Override
                    public void onSucceed(TourDetailApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        // The status code is compared as a string; any other value shows the
                        // returned errors and leaves the screen unrendered.
                        if ("200".equals(result.getStatusCode())) {
                            mData = result.data;
                            showDetail();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    /**
     * 校验数据，进行下一步
     */
    private void goNext() {
        // dateList is only assigned inside showDetail, so pressing Next before the detail loads,
        // or when it has no dates, shows the toast instead of opening the order screen.
        if (CollectionUtils.isEmptyOrNull(dateList)) {
            showToastLong(R.string.activity_tour_detail_9);
            return;
        }
        // 进入攻略下单页
        Intent intent = new Intent(this, TourOrderActivity.class);
        intent.putExtra("data", mOrderData);
        startActivity(intent);
    }

    /**
     * 设置 banner
     *
     * @param cbBanner    轮播图控件
     * @param imageUrls   imageUrls
     * @param cbIndicator 自定义页指控件
     */
    private void initBanner(ConvenientBanner cbBanner,   ArrayList<String> imageUrls, TextView cbIndicator) {
        if (CollectionUtils.isEmptyOrNull(imageUrls)) {
            cbBanner.setVisibility(View.GONE);
            return;
        }
        cbBanner.setVisibility(View.VISIBLE);
        cbBanner.setAdapter(new BannerAdapter2(this, imageUrls));
        // With a single image the built-in indicator is hidden and looping is turned off, so the
        // lone page cannot be swiped around to itself.
        if (imageUrls.size() == 1) {
            cbBanner.setPageIndicatorVisible(false);
            cbBanner.setCanLoop(false);
        } else {
            cbBanner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
            cbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // The built-in dot indicator is configured with the two shapes but kept hidden; the
            // page position is meant to be shown through PageCounterListener instead.
            cbBanner.setPageIndicatorVisible(false);
            // 隐藏页指shap，改用自定义 shap
            cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, imageUrls.size());
            cbBanner.setCanLoop(true);
        }
        // The listener is attached in both branches, so a counter view, when given, updates even
        // for a single image.
        cbBanner.setOnPageChangeListener(new PageCounterListener(cbIndicator, imageUrls));
    }

    /**
     * 设置可订列表
     */
    private void initDateList(ArrayList<TourTripDateItem> list) {
        // The incoming list is copied into a fresh list so selection flags and click lookups use
        // this activity's own collection.
        dateList = new ArrayList<>();
        dateList.addAll(list);

        if (!CollectionUtils.isEmptyOrNull(dateList)) {
            // The first bookable date becomes the default choice, e.g. dates [05-01, 05-03] start
            // with 05-01 in the order and highlighted.
            mOrderData.tripDate = dateList.get(0).tripDate;
            dateList.get(0).selected = true;
        }
        dateAdapter = new TripDateAdapter(dateList);
        binding.rvTripDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTripDate.setAdapter(dateAdapter);
        // A tap only records the tapped date string; checkSelectDate then clears the old highlight
        // and marks every item whose tripDate equals it.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mOrderData.tripDate = dateList.get(position).tripDate;
            checkSelectDate();
        });
        // Runs once at setup so the initial highlight and scroll position follow
        // mOrderData.tripDate.
        checkSelectDate();
    }

    /**
     * 设置标签列表
     */
    private void initTagList() {
        tagList = new ArrayList<>();
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_tour_detail_4), true));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_tour_detail_5)));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_tour_detail_6)));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_tour_detail_7)));
        tagAdapter = new TagAdapter(tagList);
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> selectTag(position));
    }

    /**
     * 标签选择
     */
    private void selectTag(int index) {
        // 先全部隐藏
        binding.webView1.setVisibility(View.GONE);
        binding.webView2.setVisibility(View.GONE);
        binding.webView3.setVisibility(View.GONE);
        binding.webView4.setVisibility(View.GONE);

        // 点哪个显示哪个
        switch (index) {
            // Tag position n reveals webView n+1, which showDetail filled in order with
            // productInfo, tripInfo, priceInfo and bookingInfo.
            case 0:
                binding.webView1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.webView2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.webView3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.webView4.setVisibility(View.VISIBLE);
                break;
        }
        // 更新标签
        for (HotelRecommendTipsItem item : tagList) {
            item.selected = false;
        }
        // Exactly one tag is flagged selected after this, and the full refresh redraws every tag's
        // underline and text state.
        tagList.get(index).selected = true;
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 展示日历价格
     */
    private void showDateDialog() {
        if (CollectionUtils.isEmptyOrNull(dateList)) {
            return;
        }
        // The dialog and its date-to-price map are built once from dateList, keyed by each item's
        // tripDate; later opens reuse them.
        if (dateDialog == null) {
            LinkedHashMap<String, Float> data = new LinkedHashMap<String, Float>();
            if (!CollectionUtils.isEmptyOrNull(dateList)) {
                for (TourTripDateItem item : dateList) {
                    data.put(item.tripDate, item.getPriceF());
                }
            }
            dateDialog = new PriceCalendarDialog2(this);
            dateDialog.setData(data);
        }
        // The listener is set again on every open, replacing the previous one, while the dialog
        // and its data stay the same.
        dateDialog.setListener(new PriceCalendarDialog2.PriceCalendarListener() {
            @Override
            public void onConfirm(Date date) {
                super.onConfirm(date);
                // The picked date is stored as a "yyyy-MM-dd" string and compared by equals
                // against each item's tripDate, so the list highlight moves only when the item
                // strings use that same format.
                mOrderData.tripDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                checkSelectDate();
            }
        });
        dateDialog.show();
    }

    /**
     * 刷新详情数据
     */
    private void showDetail() {
        if (mData == null) {
            return;
        }
        // 轮播图
        initBanner(binding.cbBanner, mData.imageUrls, null);
        binding.tvName.setText(mData.tourName);
        binding.tvSold.setText(mData.sold);
        SpannableString recommendSpStr = new SpannableString(mData.recommend);
        // Only the first line is indented, by tvSalePoint's current width plus 6 pixels; if that
        // view has not been laid out yet its width reads as 0 and the indent is just 6.
        recommendSpStr.setSpan(new LeadingMarginSpan.Standard(binding.tvSalePoint.getWidth() + 6, 0), 0, mData.recommend.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRecommend.setText(recommendSpStr);
        binding.tvFrom.setText(mData.from);
        // 加载 web HTML 内容
        binding.webView1.loadDataWithBaseURL(null, mData.productInfo, "text/html", "UTF-8", null);
        binding.webView2.loadDataWithBaseURL(null, mData.tripInfo, "text/html", "UTF-8", null);
        binding.webView3.loadDataWithBaseURL(null, mData.priceInfo, "text/html", "UTF-8", null);
        binding.webView4.loadDataWithBaseURL(null, mData.bookingInfo, "text/html", "UTF-8", null);
        // 标签选项
        initTagList();
        // initTagList must run first because selectTag updates tagList and notifies tagAdapter;
        // index 0 shows the first HTML section by default.
        selectTag(0);
        //日期列表
        initDateList(mData.tripDatePrices);

        // The detail is attached last, after initDateList has set the default trip date in the
        // same order object.
        mOrderData.detail = mData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 同步选中的出行日期
     */
    private void checkSelectDate() {
        // If no item matches the stored date, index stays 0: no item is highlighted and the list
        // scrolls to the start.
        int index = 0;
        for (int i = 0; i < dateList.size(); i++) {
            TourTripDateItem item = dateList.get(i);
            if (mOrderData.tripDate.equals(item.tripDate)) {
                item.selected = true;
                index = i;
            } else {
                item.selected = false;
            }
        }
        // A full refresh is used because both the previously and newly selected rows change.
        dateAdapter.notifyDataSetChanged();
        // 滑动到选中项
        binding.rvTripDate.smoothScrollToPosition(index);
    }

    /**
     * Static forwarders take the activity explicitly and call the matching private handler; the
     * Back, Date-All and Next handlers each reduce to one call.
     */
    public static void onBackClick(TourDetailActivity targetActivity, View v) {
        targetActivity.handleBackClick(v);
    }

    private void handleBackClick(View v) {
        finish();
    }

    public static void onDateAllClick(TourDetailActivity targetActivity, View v) {
        targetActivity.handleDateAllClick(v);
    }

    private void handleDateAllClick(View v) {
        showDateDialog();
    }

    public static void onNextClick(TourDetailActivity targetActivity, View v) {
        targetActivity.handleNextClick(v);
    }

    private void handleNextClick(View v) {
        goNext();
    }

    /**
     * 可订日期列表
     */
    public final class TripDateAdapter extends BaseQuickAdapter<TourTripDateItem, BaseViewHolder> {

        /**
         * Rows are inflated from the horizontal date layout and bound from TourTripDateItem by
         * convert.
         */
        public TripDateAdapter(List<TourTripDateItem> list) {
            super(R.layout.item_tour_trip_date_list_h, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, TourTripDateItem item) {
            View llParent = holder.findView(R.id.llParent);
            TextView tvWeekTxt = holder.findView(R.id.tvWeekTxt);
            TextView tvDateTxt = holder.findView(R.id.tvDateTxt);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ImageView ivCheck = holder.findView(R.id.ivCheck);

            tvWeekTxt.setText(item.weekDay);
            tvDateTxt.setText(item.tripDateView);
            tvPrice.setText(item.priceView);
            // The same selected flag is applied to the row container and all three texts, so any
            // state-based styling in the layout changes together.
            llParent.setSelected(item.selected);
            tvWeekTxt.setSelected(item.selected);
            tvDateTxt.setSelected(item.selected);
            tvPrice.setSelected(item.selected);
            ivCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }

    public final class TagAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {

        public TagAdapter(List<HotelRecommendTipsItem> list) {
            super(R.layout.item_tour_detail_tag_list_h, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelRecommendTipsItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            View vUnderline = holder.findView(R.id.vUnderline);
            tvTxt.setText(item.name);
            tvTxt.setSelected(item.selected);
            // INVISIBLE rather than GONE keeps the underline's space reserved, so tags keep the
            // same height whether selected or not.
            vUnderline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
