/*
 * The hotel home screen has two hotel-type tabs. Picking a tab reloads the hot index chips, the
 * recommended tip tabs, the scenic-region dropdown and the first page of recommended hotels. The
 * user's region, dates, room count, price range and stars are kept in fields and view text.
 * getSearchTerm bundles them into a HotelSearchTermsItem, which goes to the detail, search or
 * check-in list screen. The recommended hotel request sends only the current tip and hotel type,
 * with paging through BaseListActivity's pageInfo, getData, onGetListOk and onGetListFail.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ShadowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.HotelHotIndexApi;
import com.bratetix.app.api.HotelHotTipsApi;
import com.bratetix.app.api.HotelRecommendsApi;
import com.bratetix.app.api.HotelScenicRegionsApi;
import com.bratetix.app.bean.HotelHotTipItem;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.bean.RegionItem;
import com.bratetix.app.dialog.SelectHotelPriceDialog;
import com.valterex.ftzl.R;

import app.adapter2.HotelListAdapter;
import app.config.ApiConfig;
import ui.binding.ActivityHotelBinding;
import app.dialog.DateRangeDialog;
import app.dialog.NumberInputDialog;
import app.util.CollectionUtils;
import app.util.StringHelper;
import api.ApiInterceptors;
import app.util3.DateUtils;
import app.util3.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotelActivity extends BaseListActivity<ActivityHotelBinding> {
    /**
     * Backs the tip tabs. Index 0 is the "all" entry, followed by one entry per server tip. Each
     * item's selected flag sets its styling in RecommendTipsAdapter.
     */
    private ArrayList<HotelRecommendTipsItem> recommendTipsList;

    /**
     * Read once from the intent and used only for the first selectTag call. Later tab switches do
     * not update it.
     */
    private int mType;// 酒店类型

    private IndexAdapter indexAdapter;
    private ArrayList<String> indexList;

    private ArrayList<RegionItem> regionList;
    private RegionAdapter regionAdapter;
    private RegionSubAdapter regionSubAdapter;

    private ArrayList<HotelItem> hotelList;
    /**
     * Star ids from the last price dialog confirm. It stays null until the first confirm, and
     * getSearchTerm then sends an empty array.
     */
    private JSONArray mStarIdJsonArray;

    private RecommendTipsAdapter recommendTipsAdapter;

    /**
     * Check-in and check-out dates. They start as today and DateUtils.getNextDate(), and are
     * replaced only by a date dialog confirm.
     */
    private Date mDate1, mDate2;
    // 酒店时间搜索
    private DateRangeDialog dateDialog;
    // 酒店价格搜索
    private SelectHotelPriceDialog selectHotelPriceDialog;
    // 酒店房间搜索
    private NumberInputDialog selectHotelRoomDialog;

    /**
     * Set by selectTag before getData runs, because postHotelRecommends and getSearchTerm read it
     * rather than taking the type as an argument.
     */
    private int nowHotelTypeId;
    /**
     * Name of the selected tip tab. It is null until the first tips response selects the "all"
     * label. It survives tab switches, so a tip with the same name is selected again in the new
     * list.
     */
    private String nowTip;
    /**
     * After setDefaultRegion or any dropdown pick, only one of mCity, mScenicRegion and
     * mScenicSpot is non-empty, and the other two are set to "".
     */
    private String mCity;// 城市
    private String mScenicRegion;// 景区
    private String mScenicSpot;// 景点
    private String mHotTip;// 酒店卖点
    /**
     * Both stay 0 until the price dialog is confirmed.
     */
    private int mMinPrice, mMaxPrice;// 价格区间

    @Override
    public ActivityHotelBinding bindingView() {
        return ActivityHotelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTag1.setOnClickListener(v -> selectTag(1));
        binding.tvTag2.setOnClickListener(v -> selectTag(2));
        // The region label works as a toggle: each tap flips the dropdown list between visible and
        // gone.
        binding.tvRegion.setOnClickListener(v -> binding.rvRegion.setVisibility(binding.rvRegion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvRegionSearch.setOnClickListener(v -> goHotelSearch());
        // The locate icon goes back to the default city and closes the dropdown.
        binding.ivLocate.setOnClickListener(v -> {
            setDefaultRegion();
            binding.rvRegion.setVisibility(View.GONE);
        });
        binding.vSelectDate.setOnClickListener(v -> showDateDialog());
        binding.tvRoom.setOnClickListener(v -> showHotelRoomDialog());
        binding.tvPriceStar.setOnClickListener(v -> showHotelPriceDialog());
        binding.tvSearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * Clears mHotTip so a plain search does not carry a chip picked earlier. The price dialog is
     * reset only after getSearchTerm has already read mMinPrice, mMaxPrice and the star array, so
     * the current price and stars still go into this search.
     */
    void onSearchClick(View v) {
            mHotTip = "";
            goHotelCheckInList();
            if (selectHotelPriceDialog != null) {
                selectHotelPriceDialog.resetData();
            }
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing extra gives 1. selectTag treats any value other than 1 as the second tab.
        mType = intent.getIntExtra("type", 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Draws a 6dp shadow with zero radius under the tag bar background.
        ShadowUtils.Config size = new ShadowUtils.Config();
        size.setShadowSize(ViewUtils.dip2px(6, this));
        size.setShadowColor(getResources().getColor(R.color.black_10));
        size.setShadowRadius(ViewUtils.dip2px(0, this));
        ShadowUtils.apply(binding.vTagBottomBg, size);
        // Default stay is one night, today to the next day. The labels set below match that: one
        // night and room "1".
        mDate1 = new Date();
        mDate2 = DateUtils.getNextDate();
        initIndexList();
        initRecommendTipsList();
        initRegionList();
        initHotelList();
        initLoadMore();
        // Fills mCity and the region label before the first selectTag, so a search made before any
        // region pick still has a city.
        setDefaultRegion();
        binding.tvDate1.setText(DateUtils.getTodayMDStr());
        binding.tvDate2.setText(DateUtils.getNextDayMDStr());
        binding.tvNightNum.setText(String.format(getString(R.string.activity_hotel_5), 1));
        binding.tvRoom.setText(String.format(getString(R.string.activity_hotel_6), "1"));
        // 数据请求
        selectTag(mType);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Hot index chips. Tapping one stores its text as mHotTip and opens the check-in list with the
     * current search term.
     */
    private void initIndexList() {
        indexList = new ArrayList<>();
        indexAdapter = new IndexAdapter(indexList);
        binding.rvIndex.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvIndex.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mHotTip = indexList.get(position);
            goHotelCheckInList();
        });
    }

    /**
     * Tapping a tip tab reselects it and reloads the recommended hotels from page one.
     */
    private void initRecommendTipsList() {
        recommendTipsList = new ArrayList<>();
        recommendTipsAdapter = new RecommendTipsAdapter(recommendTipsList);
        binding.rvRecommendTips.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvRecommendTips.setAdapter(recommendTipsAdapter);
        recommendTipsAdapter.setOnItemClickListener((adapter, view, position) -> selectTips(position));
    }

    /**
     * Picking a scenic region clears the city and spot, shows the region name and closes the
     * dropdown.
     */
    private void initRegionList() {
        regionList = new ArrayList<>();
        regionAdapter = new RegionAdapter(regionList);
        binding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRegion.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mCity = "";
            mScenicRegion = regionList.get(position).scenicRegionName;
            mScenicSpot = "";
            binding.tvRegion.setText(mScenicRegion);
            binding.rvRegion.setVisibility(View.GONE);
        });
    }

    /**
     * Called from RegionAdapter.convert on every bind, so regionSubAdapter always points to the
     * most recently bound row. Each listener captures its own spots list, so a tap reads the spot
     * from the row that was tapped.
     */
    private void initRegionSubList(RecyclerView recyclerView, ArrayList<String> spots) {
        regionSubAdapter = new RegionSubAdapter(spots);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(regionSubAdapter);
        regionSubAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mCity = "";
            mScenicRegion = "";
            mScenicSpot = spots.get(position);
            binding.tvRegion.setText(mScenicSpot);
            binding.rvRegion.setVisibility(View.GONE);
        });
    }

    /**
     * mAdapter is the base class's list adapter. The click handler casts its data back to
     * HotelItem to get the id for the detail screen.
     */
    private void initHotelList() {
        hotelList = new ArrayList<>();
        mAdapter = new HotelListAdapter(hotelList);
        binding.rvHotel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHotel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter1, view, position) -> goHotelDetail(((HotelItem) mAdapter.getData().get(position)).hotelId));
    }

    /**
     * Type 1 selects the first tag and shows clRoomStar. Any other value selects the second tag
     * and shows clRoomOther. The selected tag gets a top margin of 0 and the other gets 3dp, so
     * the selected one sits higher.
     */
    void selectTag(int type) {
        binding.rvRegion.setVisibility(View.GONE);

        int margin = ViewUtils.dip2px(3, this);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.tvTag1.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.tvTag2.getLayoutParams();
        View bg = binding.vTagBg;
        if (type == 1) {
            bg.setSelected(false);
            binding.tvTag1.setSelected(true);
            binding.tvTag2.setSelected(false);
            params1.topMargin = 0;
            params2.topMargin = margin;

            binding.clRoomStar.setVisibility(View.VISIBLE);
            binding.clRoomOther.setVisibility(View.GONE);
        } else {
            bg.setSelected(true);
            binding.tvTag1.setSelected(false);
            binding.tvTag2.setSelected(true);
            params1.topMargin = margin;
            params2.topMargin = 0;

            binding.clRoomStar.setVisibility(View.GONE);
            binding.clRoomOther.setVisibility(View.VISIBLE);
        }
        // The layout params are assigned back so the margin changes trigger a new layout.
        binding.tvTag1.setLayoutParams(params1);
        binding.tvTag2.setLayoutParams(params2);

        // These three GET requests take the type as an argument and run independently, so their
        // responses can arrive in any order. nowHotelTypeId must be set before getData because the
        // POST body reads it.
        getHotelIndex(type);
        getRecommendTips(type);
        getHotelRegion(type);
        nowHotelTypeId = type;
        getData(true);
    }

    /**
     * 获取热门
     */
    private void getHotelIndex(int hotelTypeId) {
        // Only a "200" status replaces the chip list. Any other status, or a failure, leaves the
        // previous tab's chips on screen.
        EasyHttp.get(this)
                .api(new HotelHotIndexApi(hotelTypeId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelHotIndexApi.Response>(this) {

                    @Override
                    public void onSucceed(HotelHotIndexApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            indexList.clear();
                            indexList.addAll(result.data);
                            indexAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 获取景区
     */
    private void getHotelRegion(int hotelTypeId) {
        // On "200" the dropdown rows are replaced. Each row's nested spot list is built when the
        // row binds.
        EasyHttp.get(this)
                .api(new HotelScenicRegionsApi(hotelTypeId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelScenicRegionsApi.Response>(this) {

                    @Override
                    public void onSucceed(HotelScenicRegionsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            regionList.clear();
                            regionList.addAll(result.data);
                            regionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 获取推荐标签
     */
    private void getRecommendTips(int hotelTypeId) {
        // Rebuilds the tip tabs as "all" followed by the server titles, then marks every entry
        // whose name equals nowTip.
        EasyHttp.get(this)
                .api(new HotelHotTipsApi(hotelTypeId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelHotTipsApi.Response>(this) {

                    @Override
                    public void onSucceed(HotelHotTipsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            recommendTipsList.clear();
                            // On the first response nowTip is still empty, so "all" is selected
                            // and becomes nowTip. After that, "all" is added unselected and the
                            // loop below decides the selection. If nowTip is not among the new
                            // titles, no tab is marked, but nowTip keeps its old value.
                            if (StringHelper.isEmptyOrNull(nowTip)) {
                                recommendTipsList.add(new HotelRecommendTipsItem(getString(R.string.txt_all), true));
                                nowTip = recommendTipsList.get(0).name;
                            } else {
                                recommendTipsList.add(new HotelRecommendTipsItem(getString(R.string.txt_all)));
                            }
                            for (HotelHotTipItem tip : result.data) {
                                recommendTipsList.add(new HotelRecommendTipsItem(tip.title));
                            }
                            for (HotelRecommendTipsItem tips : recommendTipsList) {
                                if (tips.name.equals(nowTip)) {
                                    tips.selected = true;
                                }
                            }
                            recommendTipsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // No pull-to-refresh layout is supplied for this screen.
        return null;
    }

    @Override
    public void getData(boolean clear) {
        // clear = true resets pageInfo before the request, so selectTag and selectTips always
        // start from the first page.
        if (clear) {
            pageInfo.reset();
        }
        postHotelRecommends();
    }

    /**
     * 热门推荐
     */
    private void postHotelRecommends() {
        // With org.json, putting a null value removes the key. On the first load, the tips
        // response has not arrived yet, so nowTip is null and this body is sent without "hotTip".
        JSONObject jo = new JSONObject();
        try {
            jo.put("pageIndex", pageInfo.page);
            jo.put("pageSize", PAGE_SIZE);
            jo.put("hotTip", nowTip);
            jo.put("hotelTypeId", nowHotelTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jo);
        // The body is sent as raw JSON with the media type taken from ApiConfig.MEDIA_TYPE.
        MediaType JSON = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody body = RequestBody.create(jo.toString(), JSON);
        EasyHttp.post(this)
                .api(new HotelRecommendsApi())
                .body(body)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelRecommendsApi.Response>(this) {

                    @Override
                    public void onSucceed(HotelRecommendsApi.Response result) {
                        super.onSucceed(result);
                        // A non-"200" status is handled like a network failure, so the base class
                        // runs its failure handling in both cases.
                        if ("200".equals(result.getStatusCode())) {
                            onGetListOk(result.data);
                        }else{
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
     * Restores the city from the default-region string resource and clears the scenic region and
     * spot.
     */
    void setDefaultRegion() {
        mCity = getString(R.string.txt_default_region);
        mScenicRegion = "";
        mScenicSpot = "";
        binding.tvRegion.setText(mCity);
    }

    /**
     * The dialog is created once and reused. Its listener is set again on every show.
     */
    void showHotelPriceDialog() {
        if (selectHotelPriceDialog == null) {
            selectHotelPriceDialog = new SelectHotelPriceDialog(this, this);
        }
        selectHotelPriceDialog.setListener(new SelectHotelPriceDialog.SelectHotelPriceListener() {
            @Override
            public void onConfirm(String priceSuffix, int minPrice, int maxPrice, ArrayList<HotelStarItem> starList, JSONArray jsonArray) {
                super.onConfirm(priceSuffix, minPrice, maxPrice, starList, jsonArray);
                // Joins the selected stars' hotelStarsView with commas and adds a space before the
                // price suffix. For example, with two stars A and B selected and suffix S, the
                // label is "A,B S". With no star selected, it is just "S".
                String priceAndStar = "";
                if (!CollectionUtils.isEmptyOrNull(starList)) {
                    for (HotelStarItem starItem : starList) {
                        if (starItem.selected) {
                            priceAndStar = (StringHelper.isEmptyOrNull(priceAndStar) ? "" : priceAndStar + ",") + starItem.hotelStarsView;
                        }
                    }
                }
                priceAndStar = !StringHelper.isEmptyOrNull(priceAndStar) ? priceAndStar + " " : priceAndStar;
                binding.tvPriceStar.setText(String.format("%s%s", priceAndStar, priceSuffix));
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                mStarIdJsonArray = jsonArray;
            }
        });
        selectHotelPriceDialog.show();
    }

    /**
     * Clears every selected flag, selects the tapped entry and reloads the recommended hotels with
     * its name as the tip.
     */
    private void selectTips(int position) {
        for (HotelRecommendTipsItem item : recommendTipsList) {
            item.selected = false;
        }
        nowTip = recommendTipsList.get(position).name;
        recommendTipsList.get(position).selected = true;
        recommendTipsAdapter.notifyDataSetChanged();
        pageInfo.reset();
        getData(true);
    }

    /**
     * The dialog is prefilled with tvRoom's full formatted text, not a bare number. The room count
     * exists only as this text, which reaches other screens as roomNumTxt.
     */
    void showHotelRoomDialog() {
        if (selectHotelRoomDialog == null) {
            selectHotelRoomDialog = new NumberInputDialog(this);
        }
        selectHotelRoomDialog.setNum(binding.tvRoom.getText());
        selectHotelRoomDialog.setListener(new NumberInputDialog.NumberInputListener() {
            @Override
            public void onConfirm(String numTxt) {
                super.onConfirm(numTxt);
                binding.tvRoom.setText(String.format(getString(R.string.activity_hotel_6), numTxt));
            }
        });
        selectHotelRoomDialog.show();
    }

    /**
     * On confirm the new dates are stored, and the date, weekday and night-count labels are
     * rewritten. Nights come from DateUtils.getEveningsBetweenDates.
     */
    void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DateRangeDialog(this);
        }
        dateDialog.setListener(new DateRangeDialog.DateRangeConfirmListener() {
            @Override
            public void onConfirm(Date date1, Date date2) {
                super.onConfirm(date1, date2);
                mDate1 = date1;
                mDate2 = date2;
                binding.tvDate1.setText(DateUtils.FORMATTER_MM_DD.format(date1));
                binding.tvDate2.setText(DateUtils.FORMATTER_MM_DD.format(date2));
                binding.tvDay1.setText(DateUtils.getWeekdayName(HotelActivity.this, date1));
                binding.tvDay2.setText(DateUtils.getWeekdayName(HotelActivity.this, date2));
                binding.tvNightNum.setText(String.format(getString(R.string.activity_hotel_5), DateUtils.getEveningsBetweenDates(date1, date2)));
            }
        });
        dateDialog.show();
    }

    /**
     * Passes the hotel id together with the full current search term.
     */
    private void goHotelDetail(int hotelId) {
        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("id", hotelId);
        intent.putExtra("data", getSearchTerm());
        startActivity(intent);
    }

    void goHotelSearch() {
        Intent intent = new Intent(this, HotelSearchActivity.class);
        intent.putExtra("data", getSearchTerm());
        startActivity(intent);
    }

    private void goHotelCheckInList() {
        Intent intent = new Intent(this, HotelCheckInListActivity.class);
        intent.putExtra("data", getSearchTerm());
        startActivity(intent);
    }

    /**
     * Builds a new snapshot on each call. The date, night, region and room texts are read from the
     * views as displayed, and a null star array is sent as "[]".
     */
    private HotelSearchTermsItem getSearchTerm() {
        HotelSearchTermsItem item = new HotelSearchTermsItem();
        item.hotelTypeId = nowHotelTypeId;
        item.date1 = mDate1;
        item.date2 = mDate2;
        item.dateTxt1 = binding.tvDate1.getText().toString();
        item.dateTxt2 = binding.tvDate2.getText().toString();
        item.nightTxt = binding.tvNightNum.getText().toString();
        item.regionTxt = binding.tvRegion.getText().toString();
        item.scenicRegion = mScenicRegion;
        item.scenicSpot = mScenicSpot;
        item.city = mCity;
        item.roomNumTxt = binding.tvRoom.getText().toString();
        item.hotTip = mHotTip;
        item.minPrice = mMinPrice;
        item.maxPrice = mMaxPrice;
        JSONArray array = mStarIdJsonArray;
        array = array == null ? new JSONArray() : array;
        item.hotelStarsIds = array.toString();
        return item;
    }

    /**
     * Horizontal chips, each showing one hot index string.
     */
    public final class IndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public IndexAdapter(List<String> data) {
            super(R.layout.item_hotel_index_list_h, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item);
        }

    }

    /**
     * Each region row shows its name and gets a nested list of its scenic spots.
     */
    public final class RegionAdapter extends BaseQuickAdapter<RegionItem, BaseViewHolder> {

        public RegionAdapter(List<RegionItem> data) {
            super(R.layout.item_hotel_region_list, data);
        }

        @Override
        public void convert(BaseViewHolder helper, RegionItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            // The nested spot list is given a new adapter each time the row binds.
            RecyclerView rvList = helper.findView(R.id.rvList);
            tvTxt.setText(item.scenicRegionName);
            initRegionSubList(rvList, item.scenicSpots);
        }
    }

    /**
     * Tip tabs for the recommended list. Each tab's look follows its selected flag.
     */
    public final class RecommendTipsAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {

        public RecommendTipsAdapter(List<HotelRecommendTipsItem> data) {
            super(R.layout.item_hotel_recommend_tip_list_h, data);
        }

        @Override
        public void convert(BaseViewHolder helper, HotelRecommendTipsItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            View vUnderline = helper.findView(R.id.vUnderline);
            tvTxt.setText(item.name);
            tvTxt.setSelected(item.selected);
            // The selected tab uses 15dp text and a visible underline. Other tabs use 12dp text
            // and an invisible underline that still keeps its space.
            tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.selected ? 15 : 12);
            vUnderline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Rows of the nested spot list. The click handling is attached in initRegionSubList.
     */
    public final class RegionSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RegionSubAdapter(List<String> data) {
            super(R.layout.item_hotel_region_sub_list, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item);
        }

    }

}
