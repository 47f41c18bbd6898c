/*
 * Shows a paged list of hotel search results for the search terms passed in the launching intent,
 * and lets the user narrow it with sort, location, price/star, attribute and quick-filter choices.
 * initViews fills the header from mData, builds every list and adapter, starts separate requests
 * for scenic regions, condition tabs, sort types, filter fields and quick filters, and then loads
 * the first page. Filter choices live either in mData or in the m-prefixed override fields, and
 * postHotelSearch reads both when it builds the JSON body, preferring a non-empty override. Any
 * choice that should refresh the results calls getData(true), which resets paging before posting
 * the search. View clicks go through a nested listener class that picks the handler by an int type
 * code.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter2.HotelCardAdapter;
import app.adapter2.HotelListAdapter;
import app.config.ApiConfig;
import ui.binding.HotelCheckInListBinding;
import app.util3.DateUtils;
import app.dialog.DateRangeDialog;
import app.dialog.NumberInputDialog;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.HotelConditionsApi;
import com.bratetix.app.api.HotelFilterFieldsApi;
import com.bratetix.app.api.HotelQuickFilterApi;
import com.bratetix.app.api.HotelScenicRegionsApi;
import com.bratetix.app.api.HotelSearchApi;
import com.bratetix.app.api.HotelSortTypesApi;
import com.bratetix.app.bean.HotelConditionItem;
import com.bratetix.app.bean.HotelFilterDetailItem;
import com.bratetix.app.bean.HotelFilterItem;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.HotelSortTypeItem;
import com.bratetix.app.bean.QuickFilterItem;
import com.bratetix.app.bean.QuickFilterSubItem;
import com.bratetix.app.bean.RegionItem;
import com.bratetix.app.fragment.HotelConditionListFragment1;
import com.bratetix.app.fragment.HotelConditionListFragment2;
import com.bratetix.app.fragment.HotelConditionListFragment3;
import com.bratetix.app.fragment.HotelConditionListFragment4;
import com.valterex.ftzl.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The base class provides pageInfo, PAGE_SIZE, mAdapter, initLoadMore and the
 * onGetListOk/onGetListFail callbacks, since none of them is declared here.
 */
public class HotelCheckInListActivity extends BaseListActivity<HotelCheckInListBinding> {

    /**
     * Search terms read from the intent. Sort, price, star, date and default-region choices change
     * this object in place, and it is passed on as the "data" extra to the detail and search
     * screens.
     */
    private HotelSearchTermsItem mData;
    /**
     * Scenic regions from HotelScenicRegionsApi, each with its own list of spots shown in a nested
     * list.
     */
    private ArrayList<RegionItem> regionList;
    private RegionAdapter regionAdapter;

    /**
     * Sort options from HotelSortTypesApi. At most one is marked selected at a time.
     */
    private ArrayList<HotelSortTypeItem> sortTypeList;
    private SortTypeAdapter sortTypeAdapter;

    /**
     * Four fixed tab entries. A tab's index is also the page index in vpRegion, so this list and
     * fragmentList must stay in the same order.
     */
    private RegionTypeAdapter regionTypeAdapter;
    private ArrayList<HotelSortTypeItem> regionTypeList;

    /**
     * Chips from every quick-filter group, flattened into one list. Each item carries its group's
     * itemType so the click handler can tell them apart.
     */
    private ArrayList<QuickFilterSubItem> quickFilterList;
    private QuickFilterAdapter quickFilterAdapter;

    /**
     * Backing list for mAdapter, which is a card or a row adapter depending on the hotel type.
     */
    private ArrayList<HotelItem> hotelList;
    /**
     * Pages of the location tab. Each one reports its choice through a callback into
     * mMaxKilometer, mHotTip, the scenic fields or the city/district fields. resetAll calls
     * resetData on all four.
     */
    private HotelConditionListFragment1 regionFragment1;
    private HotelConditionListFragment2 regionFragment2;
    private HotelConditionListFragment3 regionFragment3;
    private HotelConditionListFragment4 regionFragment4;

    /**
     * The adapter hands out these exact instances, so the references held above are the fragments
     * actually on screen.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new PageChangeListener();
    private DateRangeDialog dateDialog;
    private ConditionAdapter conditionsAdapter;
    private ArrayList<HotelConditionItem> conditionsList;
    private ArrayList<HotelFilterItem> filterList;
    private FilterAdapter filterAdapter;
    /**
     * Created on first use and then reused. Its listener is replaced every time it is shown.
     */
    private NumberInputDialog selectHotelRoomDialog;

    /**
     * Radius reported by the first location page and sent as maxKilometer. It stays 0.0 until that
     * page reports a value.
     */
    private double mMaxKilometer;

    /**
     * Overrides for the matching mData fields. postHotelSearch sends the override when it is
     * non-empty and otherwise falls back to mData, so setting one to "" hands control back to
     * mData.
     */
    private String mScenicRegion;
    private String mHotTip;
    private String mScenicSpot;
    private String mCity;
    private String mDistrict;

    @Override
    public HotelCheckInListBinding bindingView() {
        return HotelCheckInListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData(boolean clear) {
        // A clearing load restarts paging at the first page. If the conditions panel is showing,
        // the dim view's click closes it before the new search.
        if (clear) {
            pageInfo.reset();
            if (binding.llCondition.getVisibility() == View.VISIBLE) {
                binding.vCondition.callOnClick();
            }
        }
        // A non-clearing call keeps the current pageInfo, so the request asks for whatever page
        // the base class has advanced to.
        postHotelSearch();
    }

    /**
     * No pull-to-refresh view is given to the base class. Reloads come only from getData calls.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void initListener() {
        // The base listeners are set up first, and the view-specific click handlers are added
        // after them.
        super.initListener();
        binding.ivBack.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.BACK));
        binding.llSearch.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.OPEN_SEARCH));
        binding.vCondition.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.CLOSE_CONDITIONS));
        // These no-op handlers only consume taps on the two inner containers, as their own
        // comments state.
        binding.clSearchInput.setOnClickListener(HotelCheckInListActivity::ignoreTouch);
        binding.vTopSelectDate.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.SHOW_STAR_DATE));
        binding.clStarDate.setOnClickListener(HotelCheckInListActivity::ignoreTouchStarDate);
        binding.tvDone.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.STAR_DATE_CONFIRM));
        binding.vStarDate.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.CLOSE_STAR_DATE));
        binding.tvRegion.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.TOGGLE_REGION));
        binding.ivLocate.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.DEFAULT_REGION));
        binding.vSelectDate.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.SELECT_DATE));
        binding.tvRoom.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.SELECT_ROOM));
        binding.tvReset.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.RESET_ALL));
        binding.tvConfirm.setOnClickListener(new HotelCheckInListClickListener(this, HotelCheckInListClickListener.CONFIRM_CONDITIONS));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Every step below and most handlers dereference mData, so without the extra the screen
        // closes immediately instead of failing later.
        if (mData == null) {
            finish();
            return;
        }

        // hotelTypeId 1 selects the first title string here, and it also selects HotelCardAdapter
        // in initHotelList. Any other id uses the second title and HotelListAdapter.
        binding.tvTitle.setText(getString(mData.hotelTypeId == 1 ? R.string.activity_hotel_check_in_list_1 : R.string.activity_hotel_check_in_list_2));
        binding.tvRegionTxt.setText(mData.regionTxt);

        binding.tvDateTxt1.setText(mData.dateTxt1);
        binding.tvDateTxt2.setText(mData.dateTxt2);
        String star = getString(R.string.activity_hotel_5_1);
        // The night count is computed from date1 and date2 and formatted into the string resource.
        // For example, a check-in on the 3rd and a check-out on the 5th give 2, going by the
        // helper's name.
        star = String.format(star, DateUtils.getEveningsBetweenDates(mData.date1, mData.date2));
        binding.tvNightNumTxt.setText(star);
        String day1 = DateUtils.getWeekdayName(this, mData.date1);
        String day2 = DateUtils.getWeekdayName(this, mData.date2);
        binding.tvDay1.setText(day1);
        binding.tvDay2.setText(day2);
        binding.tvRegion.setText(mData.regionTxt);
        binding.tvDate1.setText(mData.dateTxt1);
        binding.tvDate2.setText(mData.dateTxt2);
        binding.tvNightNum.setText(mData.nightTxt);
        binding.tvRoom.setText(mData.roomNumTxt);
        // The lists must exist before the requests further down, because their success callbacks
        // clear and refill these same lists. initRegionTypeList also builds the location fragments
        // that resetAll depends on.
        initRegionList();
        initConditionsList();
        initSortTypeList();
        initRegionTypeList();
        initFilterList();
        initQuickFilterList();
        initHotelList();
        binding.hotelPriceStarView.init(this);
        binding.hotelPriceStarView.setPrice(mData.minPrice, mData.maxPrice);
        binding.hotelPriceStarView.setStar(mData.hotelStarsIds);
        getHotelRegion();
        getHotelConditions();
        getHotelSortType();
        getFilterData();
        getHotelQuickFilter();
        // Load-more is wired up before the first load. That load passes false, so paging starts
        // from whatever state pageInfo already has.
        initLoadMore();
        getData(false);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing or wrongly typed extra leaves mData null or fails the cast. initViews finishes
        // the activity when mData is null.
        mData = (HotelSearchTermsItem) intent.getSerializableExtra("data");
    }

    private void initQuickFilterList() {
        quickFilterList = new ArrayList<>();
        quickFilterAdapter = new QuickFilterAdapter(quickFilterList);
        binding.rvQuickFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvQuickFilter.setAdapter(quickFilterAdapter);
        quickFilterAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The chip's itemType decides which search field the tap writes. Types not listed
                // below only change the chip's selection.
                QuickFilterSubItem item = quickFilterList.get(position);
                switch (item.itemType) {
                    case "HotTip":
                        mHotTip = item.itemValue;
                        break;
                    case "ScenicRegion":
                        mScenicRegion = item.itemValue;
                        break;
                    case "HotelStar":
                        // A star chip replaces the whole star selection with a one-element JSON
                        // array of its value. postHotelSearch later parses that string back into a
                        // JSONArray.
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(item.itemValue);
                        mData.hotelStarsIds = jsonArray.toString();
                        break;
                    // Theme and breakfast chips are mirrored into the filter panel. In each filter
                    // group, every detail is cleared up to the first one whose title equals the
                    // chip name, and that one gets the opposite of the chip's current state. The
                    // break ends the loop there, so details after the match keep their earlier
                    // selection.
                    case "HotelTheme":
                    case "BreakfastType":
                        if (!CollectionUtils.isEmptyOrNull(filterList)) {
                            for (HotelFilterItem filterItem : filterList) {
                                if (!CollectionUtils.isEmptyOrNull(filterItem.details)) {
                                    for (HotelFilterDetailItem detailItem : filterItem.details) {
                                        detailItem.selected = false;
                                        if (detailItem.title.equals(item.itemName)) {
                                            detailItem.selected = !item.selected;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The list is refreshed so the group highlight stays current. The open
                            // detail list picks up the new flags the next time it is rebound.
                            filterAdapter.notifyDataSetChanged();
                        }
                        break;
                }

                // Tapping the selected chip only clears its mark and does not reload, and the
                // field written above keeps its value. Tapping any other chip makes it the only
                // selected chip and reloads from the first page.
                if (item.selected) {
                    item.selected = false;
                    quickFilterAdapter.notifyItemChanged(position);
                } else {
                    for (QuickFilterSubItem subItem : quickFilterList) {
                        subItem.selected = false;
                    }
                    item.selected = true;
                    quickFilterAdapter.notifyDataSetChanged();
                    getData(true);
                }
            }
        });
    }

    private void getHotelQuickFilter() {
        EasyHttp.get(this).api(new HotelQuickFilterApi(mData.hotelTypeId)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<HotelQuickFilterApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HotelQuickFilterApi.Response result) {
                super.onSucceed(result);
                // Only a status code of "200" fills the list. On any other code or on failure, the
                // chips stay as they were and the base callback handles the error.
                if ("200".equals(result.getStatusCode())) {
                    quickFilterList.clear();
                    if (!CollectionUtils.isEmptyOrNull(result.data)) {
                        for (QuickFilterItem filterItem : result.data) {
                            // The group's type is copied onto each sub-item because the click
                            // handler sees only the flat sub-item list.
                            for (QuickFilterSubItem subItem : filterItem.items) {
                                subItem.itemType = filterItem.itemType;
                            }
                            quickFilterList.addAll(filterItem.items);
                        }
                    }
                    // The order is reversed after flattening. For example, groups A[a1, a2] and
                    // B[b1] show as b1, a2, a1.
                    Collections.reverse(quickFilterList);
                    quickFilterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void postHotelSearch() {
        // Selected details are collected by their group's filterType. Groups whose type is not one
        // of the three below add nothing to the body.
        JSONArray hotelThemes = new JSONArray();
        JSONArray hotelRoomTypes = new JSONArray();
        JSONArray hotelBreakfastTypes = new JSONArray();
        if (!CollectionUtils.isEmptyOrNull(filterList)) {
            for (HotelFilterItem filterItem : filterList) {
                if (!CollectionUtils.isEmptyOrNull(filterItem.details)) {
                    for (HotelFilterDetailItem detailItem : filterItem.details) {
                        if (detailItem.selected) {
                            switch (filterItem.filterType) {
                                case "HotelTheme":
                                    hotelThemes.put(detailItem.value);
                                    break;
                                case "HotelRoomType":
                                    hotelRoomTypes.put(detailItem.value);
                                    break;
                                case "HotelBreakfastType":
                                    hotelBreakfastTypes.put(detailItem.value);
                                    break;
                            }
                        }
                    }
                }
            }
        }


        JSONObject jsonObject = new JSONObject();

        try {
            // Keys are added in order inside one try block. If any put throws, for example when
            // hotelStarsIds is not a valid JSON array string, every key after it is left out and
            // the body is still sent.
            jsonObject.put("pageIndex", pageInfo.page);
            jsonObject.put("pageSize", PAGE_SIZE);
            jsonObject.put("hotelTypeId", mData.hotelTypeId);
            jsonObject.put("checkInDate", DateUtils.formatDate(mData.date1, "yyyy-MM-dd"));
            jsonObject.put("checkOutDate", DateUtils.formatDate(mData.date2, "yyyy-MM-dd"));
            jsonObject.put("hotelSortTypeId", mData.hotelSortTypeId);
            // Coordinates are always sent as zero, so any distance limit rests on maxKilometer and
            // the server's own reference point.
            jsonObject.put("longitude", 0);
            jsonObject.put("latitude", 0);
            jsonObject.put("maxKilometer", mMaxKilometer);
            // Each of these five location-related fields uses the override when it is non-empty.
            // For example, with mCity "" and mData.city set, city comes from mData.
            jsonObject.put("hotTip", StringHelper.isEmptyOrNull(mHotTip) ? mData.hotTip : mHotTip);
            jsonObject.put("scenicRegion", StringHelper.isEmptyOrNull(mScenicRegion) ? mData.scenicRegion : mScenicRegion);
            jsonObject.put("scenicSpot", StringHelper.isEmptyOrNull(mScenicSpot) ? mData.scenicSpot : mScenicSpot);
            jsonObject.put("city", StringHelper.isEmptyOrNull(mCity) ? mData.city : mCity);
            jsonObject.put("district", StringHelper.isEmptyOrNull(mDistrict) ? mData.district : mDistrict);
            jsonObject.put("minPrice", mData.minPrice);
            jsonObject.put("maxPrice", mData.maxPrice);
            jsonObject.put("hotelStarsIds", new JSONArray(mData.hotelStarsIds));
            jsonObject.put("hotelThemes", hotelThemes);
            jsonObject.put("hotelRoomTypes", hotelRoomTypes);
            jsonObject.put("hotelBreakfastTypes", hotelBreakfastTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        // The body is raw JSON text posted with the media type from ApiConfig, not form fields.
        MediaType JSON = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody body = RequestBody.create(jsonObject.toString(), JSON);
        EasyHttp.post(this).api(new HotelSearchApi()).body(body).interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelSearchApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A transport failure and a non-"200" status both end in onGetListFail,
                        // and only the status case also shows the server's error text.
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(HotelSearchApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // Only a "200" response passes its data to the base list handling.
                            onGetListOk(result.data);
                        } else {
                            showToastShort(result.getErrors());
                            onGetListFail();
                        }
                    }
                });
    }

    private void checkConditionsViewShow(int position) {
        // A negative position leaves llCondition as it is and only hides the panel contents.
        // closeConditions hides the container itself.
        if (position > -1) {
            binding.llCondition.setVisibility(View.VISIBLE);
        }
        // Every panel and the confirm/reset row are hidden first, so exactly one panel shows for
        // positions 0 to 3 and none for any other value.
        binding.rvSort.setVisibility(View.GONE);
        binding.clRegion.setVisibility(View.GONE);
        binding.hotelPriceStarView.setVisibility(View.GONE);
        binding.clFilter.setVisibility(View.GONE);

        binding.llConditionBtn.setVisibility(View.GONE);
        switch (position) {
            case 0:
                // The sort panel has no confirm row, because a sort click already reloads on its
                // own.
                binding.rvSort.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.clRegion.setVisibility(View.VISIBLE);
                binding.llConditionBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.hotelPriceStarView.setVisibility(View.VISIBLE);
                binding.llConditionBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.clFilter.setVisibility(View.VISIBLE);
                binding.llConditionBtn.setVisibility(View.VISIBLE);
                if (!CollectionUtils.isEmptyOrNull(filterList)) {
                    // The filter groups are refreshed on each opening so highlights changed
                    // elsewhere, such as by quick-filter chips, are shown.
                    filterAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void initConditionsList() {
        conditionsList = new ArrayList<>();
        conditionsAdapter = new ConditionAdapter(conditionsList);
        // The condition tabs are laid out in a four-column grid. Tapping one highlights it and
        // opens its panel through selectConditions.
        binding.rvConditions.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvConditions.setAdapter(conditionsAdapter);
        conditionsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectConditions(position);
            }
        });
    }

    private void getFilterData() {
        // The filter fields depend on the hotel type and the dates in mData at startup. They are
        // not fetched again when the dates change later.
        EasyHttp.get(this).api(new HotelFilterFieldsApi(mData.hotelTypeId, mData.getDateStr1(), mData.getDateStr2())).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<HotelFilterFieldsApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HotelFilterFieldsApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    filterList.clear();
                    filterList.addAll(result.data);
                    filterAdapter.notifyDataSetChanged();
                    if (!CollectionUtils.isEmptyOrNull(filterList)) {
                        // The first group is selected so its details fill the detail list. The
                        // empty check matters because selectFilter reads index 0 directly.
                        selectFilter(0);
                    }
                }
            }

        });

    }

    private void initFilterList() {
        filterList = new ArrayList<>();
        filterAdapter = new FilterAdapter(filterList);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectFilter(position);
            }
        });
    }

    private void initFilterDetailList(ArrayList<HotelFilterDetailItem> details) {
        // A new adapter is bound straight to the group's own details list, so toggling here writes
        // into the filterList objects that postHotelSearch reads.
        FilterDetailAdapter detailAdapter = new FilterDetailAdapter(details);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        // Chips flow left to right and wrap onto new rows.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvFilterDetail.setLayoutManager(layoutManager);
        binding.rvFilterDetail.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A toggle only flips the flag and does not reload. The search picks it up on
                // confirm or on any later getData(true).
                details.get(position).selected = !details.get(position).selected;
                detailAdapter.notifyItemChanged(position);
            }
        });
    }

    private void getHotelConditions() {
        EasyHttp.get(this).api(new HotelConditionsApi(mData.hotelTypeId)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<HotelConditionsApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HotelConditionsApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    conditionsList.clear();
                    conditionsList.addAll(result.data);
                    conditionsAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void getHotelSortType() {
        EasyHttp.get(this).api(new HotelSortTypesApi()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<HotelSortTypesApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HotelSortTypesApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    sortTypeList.clear();
                    sortTypeList.addAll(result.data);
                    sortTypeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initHotelList() {

        hotelList = new ArrayList<>();
        // Type 1 uses the card layout and any other type uses the row layout. Both adapters share
        // hotelList.
        if (mData.hotelTypeId == 1) {
            mAdapter = new HotelCardAdapter(hotelList);
        } else {
            mAdapter = new HotelListAdapter(hotelList);
        }
        binding.rvHotel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHotel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's own data rather than hotelList, so the cast
                // relies on that data holding HotelItem objects.
                HotelItem hotel = (HotelItem) adapter.getData().get(position);
                goHotelDetail(hotel.hotelId);
            }
        });
    }

    private void goHotelDetail(int hotelId) {
        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("id", hotelId);
        // The current search terms, with every change made on this screen, go along with the hotel
        // id.
        intent.putExtra("data", mData);
        startActivity(intent);
    }

    private void initSortTypeList() {
        sortTypeList = new ArrayList<>();
        sortTypeAdapter = new SortTypeAdapter(sortTypeList);
        binding.rvSort.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSort.setAdapter(sortTypeAdapter);
        sortTypeAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every sort item is cleared and then the tapped one is marked, its
                // id is stored in mData, and results reload from page one.
                for (HotelSortTypeItem item : sortTypeList) {
                    item.selected = false;
                }
                HotelSortTypeItem item = sortTypeList.get(position);
                mData.hotelSortTypeId = item.hotelSortTypeId;
                item.selected = true;
                sortTypeAdapter.notifyDataSetChanged();
                getData(true);
            }
        });
    }

    private void initRegionList() {
        regionList = new ArrayList<>();
        regionAdapter = new RegionAdapter(regionList);
        binding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRegion.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a region sets the scenic-region override and blanks the city and spot
                // overrides. It does not reload, so the choice takes effect on the next getData
                // call.
                mCity = "";
                mScenicRegion = regionList.get(position).scenicRegionName;
                mScenicSpot = "";
                binding.tvRegion.setText(mScenicRegion);
                binding.rvRegion.setVisibility(View.GONE);
            }
        });
    }

    private void getHotelRegion() {
        EasyHttp.get(this).api(new HotelScenicRegionsApi(mData.hotelTypeId)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<HotelScenicRegionsApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HotelScenicRegionsApi.Response result) {
                super.onSucceed(result);
                // The same "200"-only rule applies as for the other lookup requests. On failure
                // the region list stays empty.
                if ("200".equals(result.getStatusCode())) {
                    regionList.clear();
                    regionList.addAll(result.data);
                    regionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    void goBack(View view) {
        finish();
    }

    void openSearch(View view) {
        goHotelSearch();
    }

    private void goHotelSearch() {
        Intent intent = new Intent(this, HotelSearchActivity.class);
        intent.putExtra("data", mData);
        startActivity(intent);
    }

    void selectDate(View view) {
        showDateDialog();
    }

    void selectRoom(View view) {
        showHotelRoomDialog();
    }

    /**
     * Resets every condition and then reloads. The location fragments must already exist, since
     * their resetData is called without a null check.
     */
    void resetAll(View view) {
        if (sortTypeList != null) {
            for (HotelSortTypeItem item : sortTypeList) {
                item.selected = false;
            }
            // A sort id of 0 is what a reset sends as hotelSortTypeId.
            mData.hotelSortTypeId = 0;
            sortTypeAdapter.notifyDataSetChanged();
        }

        regionFragment1.resetData();
        regionFragment2.resetData();
        regionFragment3.resetData();
        regionFragment4.resetData();

        // The price/star view resets itself first, and its default values are then read back into
        // mData so the search matches what it shows.
        binding.hotelPriceStarView.resetData();
        mData.minPrice = binding.hotelPriceStarView.getMinPrice();
        mData.maxPrice = binding.hotelPriceStarView.getMaxPrice();
        mData.hotelStarsIds = binding.hotelPriceStarView.getHotelStarsIds().toString();

        if (!CollectionUtils.isEmptyOrNull(filterList)) {
            for (HotelFilterItem filterItem : filterList) {
                if (!CollectionUtils.isEmptyOrNull(filterItem.details)) {
                    for (HotelFilterDetailItem detailItem : filterItem.details) {
                        detailItem.selected = false;
                    }
                }
            }
            // After the detail flags are cleared, the first group is reselected so the detail list
            // is rebuilt from the cleared items.
            selectFilter(0);
        }
        // getData(true) already clicks vCondition while the panel is visible. The later click then
        // runs closeConditions again, which only hides the panel and clears the tab highlight once
        // more.
        getData(true);
        binding.vCondition.callOnClick();
    }

    void confirmConditions(View view) {
        // The panel is hidden directly, so the tab highlight set by selectConditions stays on
        // until the next close or tab tap.
        binding.llCondition.setVisibility(View.GONE);
        // The price and star values are copied from the view only here and in resetAll. Changes
        // made in that view have no effect until confirm.
        mData.minPrice = binding.hotelPriceStarView.getMinPrice();
        mData.maxPrice = binding.hotelPriceStarView.getMaxPrice();
        mData.hotelStarsIds = binding.hotelPriceStarView.getHotelStarsIds().toString();
        getData(true);
    }

    void closeConditions(View view) {
        binding.llCondition.setVisibility(View.GONE);
        // Passing -1 clears every tab highlight and hides all panel contents.
        selectConditions(-1);
    }

    // Consumes clicks so they don't reach the views underneath.
    static void ignoreTouch(View view) {
    }

    /**
     * Every tab is cleared first, so at most one stays highlighted. A position of -1 leaves none
     * selected.
     */
    private void selectConditions(int position) {
        for (HotelConditionItem item : conditionsList) {
            item.selected = false;
        }
        if (position > -1) {
            HotelConditionItem conditionItem = conditionsList.get(position);
            conditionItem.selected = true;
        }
        conditionsAdapter.notifyDataSetChanged();
        checkConditionsViewShow(position);
    }

    /**
     * The position must be a valid index, since it is read with no check. The detail list is
     * rebuilt each time for the chosen group.
     */
    private void selectFilter(int position) {
        for (HotelFilterItem item : filterList) {
            item.selected = false;
        }
        HotelFilterItem filterItem = filterList.get(position);
        filterItem.selected = true;
        filterAdapter.notifyDataSetChanged();
        initFilterDetailList(filterItem.details);
    }

    /**
     * The tab index doubles as the ViewPager page index. The page changes without animation
     * because swiping is disabled.
     */
    private void selectRegionType(int position) {
        for (HotelSortTypeItem item : regionTypeList) {
            item.selected = false;
        }
        regionTypeList.get(position).selected = true;
        regionTypeAdapter.notifyDataSetChanged();
        binding.vpRegion.setCurrentItem(position, false);
    }


    void showStarDate(View view) {
        binding.llStarDate.setVisibility(View.VISIBLE);
    }

    // Consumes clicks so they don't reach the views underneath.
    static void ignoreTouchStarDate(View view) {
    }

    void confirmStarDate(View view) {
        // Closing the star/date panel through confirm reloads. closeStarDate hides it without a
        // reload.
        binding.llStarDate.setVisibility(View.GONE);
        getData(true);
    }

    void closeStarDate(View view) {
        binding.llStarDate.setVisibility(View.GONE);
    }

    void toggleRegion(View view) {
        // Shows or hides the region dropdown. Picking a region or spot in it also hides it.
        binding.rvRegion.setVisibility(binding.rvRegion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void initRegionTypeList() {
        regionTypeList = new ArrayList<>();
        // HotelSortTypeItem is reused here only as a name plus a selected flag for the four
        // location tabs.
        regionTypeList.add(new HotelSortTypeItem(getString(R.string.activity_hotel_check_in_list_6)));
        regionTypeList.add(new HotelSortTypeItem(getString(R.string.activity_hotel_check_in_list_7)));
        regionTypeList.add(new HotelSortTypeItem(getString(R.string.activity_hotel_check_in_list_8)));
        regionTypeList.add(new HotelSortTypeItem(getString(R.string.activity_hotel_check_in_list_9)));
        regionTypeAdapter = new RegionTypeAdapter(regionTypeList);
        binding.rvRegionType.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRegionType.setAdapter(regionTypeAdapter);
        regionTypeAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
               selectRegionType(position);
            }
        });
        // The ViewPager adapter must be set before selectRegionType(0) moves the pager to its
        // first page.
        initRegionVP();
        selectRegionType(0);
    }

    private void initRegionVP() {
        // The callbacks only store the choice in a field. Nothing reloads until confirm or another
        // getData(true).
        regionFragment1 = new HotelConditionListFragment1(mData, new HotelConditionListFragment1.SortResultCallback() {
            @Override
            public void onResult(double radius) {
                mMaxKilometer = radius;
            }
        });
        regionFragment2 = new HotelConditionListFragment2(mData, new HotelConditionListFragment2.SortResultCallback() {
            @Override
            public void onResult(String code) {
                mHotTip = code;
            }
        });
        regionFragment3 = new HotelConditionListFragment3(mData, new HotelConditionListFragment3.RegionResultCallback() {
            @Override
            public void onResult(int regionType, String regionCode) {
                // Region type 1 stores a scenic region and clears the spot, and any other type
                // stores a spot and clears the region, so at most one of the two is non-empty.
                if (regionType == 1) {
                    mScenicRegion = regionCode;
                    mScenicSpot = "";
                } else {
                    mScenicSpot = regionCode;
                    mScenicRegion = "";
                }
            }
        });
        regionFragment4 = new HotelConditionListFragment4(mData, new HotelConditionListFragment4.RegionCallback() {
            @Override
            public void onResult(int regionType, String regionCode) {
                // Same pattern for administrative areas: type 1 stores a city and clears the
                // district, and any other type stores a district and clears the city.
                if (regionType == 1) {
                    mCity = regionCode;
                    mDistrict = "";
                } else {
                    mDistrict = regionCode;
                    mCity = "";
                }
            }
        });

        fragmentList.add(regionFragment1);
        fragmentList.add(regionFragment2);
        fragmentList.add(regionFragment3);
        fragmentList.add(regionFragment4);
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above instead of new ones, so the callbacks and the
                // resetData calls reach the fragments being displayed.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        binding.vpRegion.setAdapter(fragmentStateAdapter);
        binding.vpRegion.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is turned off, so pages change only through the tab list.
        binding.vpRegion.setUserInputEnabled(false);
        // An offscreen limit equal to the page count keeps all four pages alive once they are
        // created.
        binding.vpRegion.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * This writes into mData rather than the overrides. A non-empty mCity, mScenicRegion or
     * mScenicSpot still wins in postHotelSearch, and no reload is started.
     */
    private void setDefaultRegion() {
        mData.city = getString(R.string.txt_default_region);
        mData.scenicRegion = "";
        mData.scenicSpot = "";
        binding.tvRegion.setText(mData.city);
        binding.tvRegionTxt.setText(mData.city);
    }

    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DateRangeDialog(this);
        }
        // The dialog is seeded with the current dates each time, and the listener is replaced so
        // only the latest one gets the result.
        dateDialog.setData(mData.date1, mData.date2);
        dateDialog.setListener(new DateRangeDialog.DateRangeConfirmListener() {

            @Override
            public void onConfirm(Date date1, Date date2) {
                super.onConfirm(date1, date2);
                // The new dates are stored in mData and all date labels are refreshed. No search
                // starts here, so the list changes on the next getData(true).
                mData.date1 = date1;
                mData.date2 = date2;
                DateFormat sdf = DateUtils.FORMATTER_MM_DD;
                String dateTxt1 = sdf.format(date1);
                String dateTxt2 = sdf.format(date2);
                String day1 = DateUtils.getWeekdayName(HotelCheckInListActivity.this, date1);
                String day2 = DateUtils.getWeekdayName(HotelCheckInListActivity.this, date2);
                String nightTxt = getString(R.string.activity_hotel_5);
                // The same night count feeds two string resources: one for the conditions bar and
                // one for the header.
                nightTxt = String.format(nightTxt, DateUtils.getEveningsBetweenDates(date1, date2));
                String nightTxt2 = getString(R.string.activity_hotel_5_1);
                nightTxt2 = String.format(nightTxt2, DateUtils.getEveningsBetweenDates(date1, date2));
                binding.tvDate1.setText(DateUtils.formatDate(date1, "yyyy-MM-dd"));
                binding.tvDate2.setText(DateUtils.formatDate(date2, "yyyy-MM-dd"));
                binding.tvDay1.setText(day1);
                binding.tvDay2.setText(day2);
                binding.tvNightNum.setText(nightTxt);
                binding.tvDateTxt1.setText(dateTxt1);
                binding.tvDateTxt2.setText(dateTxt2);
                binding.tvNightNumTxt.setText(nightTxt2);
            }
        });
        dateDialog.show();
    }

    private void showHotelRoomDialog() {
        if (selectHotelRoomDialog == null) {
            selectHotelRoomDialog = new NumberInputDialog(this);
        }
        // The dialog is seeded with the label's current text. On confirm, the entered number is
        // formatted back into that label only and is not stored in mData.
        selectHotelRoomDialog.setNum(binding.tvRoom.getText());
        selectHotelRoomDialog.setListener(new NumberInputDialog.NumberInputListener() {

            @Override
            public void onConfirm(String num) {
                super.onConfirm(num);
                binding.tvRoom.setText(String.format(getString(R.string.activity_hotel_6), num));
            }
        });
        selectHotelRoomDialog.show();
    }

    // Dispatches the click listeners set up in initListener() by their type.
    public static final class HotelCheckInListClickListener implements View.OnClickListener {

        /**
         * One code for each handler method. The constructor accepts any int, and a code not in
         * this list makes onClick do nothing.
         */
        private static final int BACK = 0;

        private static final int SELECT_DATE = 1;

        private static final int SELECT_ROOM = 2;

        private static final int RESET_ALL = 3;
        private static final int CONFIRM_CONDITIONS = 4;

        private static final int OPEN_SEARCH = 5;

        private static final int CLOSE_CONDITIONS = 6;
        private static final int SHOW_STAR_DATE = 7;
        private static final int STAR_DATE_CONFIRM = 8;

        private static final int CLOSE_STAR_DATE = 9;
        private static final int TOGGLE_REGION = 10;
        private static final int DEFAULT_REGION = 11;

        private final HotelCheckInListActivity activity;
        private final int type;

        public HotelCheckInListClickListener(HotelCheckInListActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Each code calls exactly one package-level method on the activity and passes the
            // clicked view along.
            if (type == BACK) {
                activity.goBack(v);
            } else if (type == SELECT_DATE) {
                activity.selectDate(v);
            } else if (type == SELECT_ROOM) {
                activity.selectRoom(v);
            } else if (type == RESET_ALL) {
                activity.resetAll(v);
            } else if (type == CONFIRM_CONDITIONS) {
                activity.confirmConditions(v);
            } else if (type == OPEN_SEARCH) {
                activity.openSearch(v);
            } else if (type == CLOSE_CONDITIONS) {
                activity.closeConditions(v);
            } else if (type == SHOW_STAR_DATE) {
                activity.showStarDate(v);
            } else if (type == STAR_DATE_CONFIRM) {
                activity.confirmStarDate(v);
            } else if (type == CLOSE_STAR_DATE) {
                activity.closeStarDate(v);
            } else if (type == TOGGLE_REGION) {
                activity.toggleRegion(v);
            } else if (type == DEFAULT_REGION) {
                activity.resetRegion(v);
            }
        }
    }

    void resetRegion(View v) {
        // Resets the location to the default city and closes the dropdown without reloading.
        setDefaultRegion();
        binding.rvRegion.setVisibility(View.GONE);
    }

    public final class RegionAdapter extends BaseQuickAdapter<RegionItem, BaseViewHolder> {

        public RegionAdapter(@Nullable List<RegionItem> data) {
            super(R.layout.item_hotel_region_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, RegionItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            RecyclerView rvList = helper.findView(R.id.rvList);
            tvTxt.setText(item.scenicRegionName);
            // The nested spot list is rebuilt each time a row is bound, with a fresh adapter and
            // click handler for that row's spots.
            initRegionSubList(rvList, item.scenicSpots);
        }
    }

    private void initRegionSubList(RecyclerView rvList, ArrayList<String> list) {
        // This field is overwritten on every bind, so it ends up holding the adapter of the row
        // bound last. Each click handler uses its own captured list.
        regionSubAdapter = new RegionSubAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(regionSubAdapter);
        regionSubAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a spot sets the spot override and blanks the city and region overrides,
                // the opposite of picking a region row.
                mCity = "";
                mScenicRegion = "";
                mScenicSpot = list.get(position);
                binding.tvRegion.setText(mScenicSpot);
                binding.rvRegion.setVisibility(View.GONE);
            }
        });
    }

    private RegionSubAdapter regionSubAdapter;

    public final class RegionSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RegionSubAdapter(@Nullable List<String> data) {
            super(R.layout.item_hotel_region_sub_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, String item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item);
        }
    }

    /**
     * Draws one location tab. The selected flag is passed to the TextView's selected state.
     */
    public final class RegionTypeAdapter extends BaseQuickAdapter<HotelSortTypeItem, BaseViewHolder> {

        public RegionTypeAdapter(@Nullable List<HotelSortTypeItem> data) {
            super(R.layout.item_hotel_condition_regin_type_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelSortTypeItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.hotelSortTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class SortTypeAdapter extends BaseQuickAdapter<HotelSortTypeItem, BaseViewHolder> {

        public SortTypeAdapter(@Nullable List<HotelSortTypeItem> data) {
            super(R.layout.item_hotel_sort_type_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelSortTypeItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.hotelSortTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Draws filter group headers with the same row layout as the location tabs.
     */
    public final class FilterAdapter extends BaseQuickAdapter<HotelFilterItem, BaseViewHolder> {

        public FilterAdapter(@Nullable List<HotelFilterItem> data) {
            super(R.layout.item_hotel_condition_regin_type_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelFilterItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.title);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Draws one filter detail as a chip inside the wrapping flexbox list.
     */
    public final class FilterDetailAdapter extends BaseQuickAdapter<HotelFilterDetailItem, BaseViewHolder> {

        public FilterDetailAdapter(@Nullable List<HotelFilterDetailItem> data) {
            super(R.layout.item_hotel_filter_detail_flex, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelFilterDetailItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.title);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Draws one condition tab in the four-column grid.
     */
    public final class ConditionAdapter extends BaseQuickAdapter<HotelConditionItem, BaseViewHolder> {

        public ConditionAdapter(@Nullable List<HotelConditionItem> data) {
            super(R.layout.item_hotel_conditions_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelConditionItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.title);
            tvTxt.setSelected(item.selected);
        }
    }

    public final class QuickFilterAdapter extends BaseQuickAdapter<QuickFilterSubItem, BaseViewHolder> {

        public QuickFilterAdapter(@Nullable List<QuickFilterSubItem> data) {
            super(R.layout.item_hotel_quick_filter_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, QuickFilterSubItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            ImageView ivCheck = helper.findView(R.id.ivCheck);
            tvTxt.setText(item.itemName);
            tvTxt.setSelected(item.selected);
            // The check icon is shown only for the selected chip, and both the icon and the text
            // follow item.selected.
            ivCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only defers to the base callback, so page changes have no further effect here.
     */
    private static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    }
}
