/*
 * Shows a filterable, paged list of tours with a type grid, a banner strip and a drop-down
 * condition panel for sort order, departure place and hotel star. On start the filter lists load
 * one after another: types, conditions, sort types, departures, then hotel classes. Each request
 * starts only after the previous one returned status "200", and the last one fires the first
 * tour-list request, while the banner loads on its own. Each select method marks one item selected
 * in its list, copies its id or name into a filter field and notifies the adapter. getRequestBody
 * packs those fields and the inherited paging state into a JSON POST, whose result goes to the
 * inherited onGetListOk or onGetListFail. Picking a type goes through the reset handler, so a new
 * type also puts every other filter back to its first entry.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.BannerTourTopApi;
import com.bratetix.app.api.TourConditionsApi;
import com.bratetix.app.api.TourFromsApi;
import com.bratetix.app.api.TourHotelClassesApi;
import com.bratetix.app.api.TourSortTypesApi;
import com.bratetix.app.api.TourTypesApi;
import com.bratetix.app.api.ToursApi;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.HotelConditionItem;
import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.bean.TourItem;
import com.bratetix.app.bean.TourSortTypeItem;
import com.bratetix.app.bean.TourTypeItem;
import com.valterex.ftzl.R;

import app.adapter2.BaseGoodsAdapter;
import app.config.ApiConfig;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;
import ui.binding.TourBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * pageInfo, PAGE_SIZE, mAdapter, initLoadMore and the onGetListOk/onGetListFail callbacks used
 * below are inherited from BaseListActivity, which this class fills with a TourBinding layout.
 */
public class TourActivity extends BaseListActivity<TourBinding> {

    /**
     * Tour types for the four-column grid; the item flagged selected supplies tourTypeId for the
     * request.
     */
    private ArrayList<TourTypeItem> mListType;
    private TypeAdapter mAdapterType;

    /**
     * Banners for the horizontal strip; their selection only moves the highlight and is never sent
     * with the tour request.
     */
    private ArrayList<BannerItem> mListBanner;
    private BannerAdapter mAdapterBanner;

    /**
     * Condition tabs; the tapped tab's position, not its content, picks the panel section: 0 sort,
     * 1 departure, 2 star.
     */
    private ArrayList<HotelConditionItem> conditionsList;
    private ConditionsAdapter conditionsAdapter;

    /**
     * Sort options; the selected one supplies tourSortTypeId.
     */
    private ArrayList<TourSortTypeItem> sortTypeList;
    private TourSortTypeAdapter sortTypeAdapter;

    /**
     * Departure places, each wrapped as a TourSortTypeItem whose tourSortTypeName holds the place;
     * the selected name is copied into from.
     */
    private ArrayList<TourSortTypeItem> fromsList;// 暂用旅游排序类
    private TourSortTypeAdapter fromsAdapter;// 暂用旅游排序类

    /**
     * Built at declaration rather than in an init method; initStarList hands this same list to
     * StarAdapter.
     */
    private ArrayList<HotelStarItem> starList = new ArrayList<>();
    private StarAdapter starAdapter;

    /**
     * Backing list handed to TourAdapter; the row click reads items back through the adapter's own
     * data list.
     */
    private ArrayList<TourItem> tourList;

    /**
     * Last type position tapped by the user; handleReset re-applies it, so a reset keeps the type
     * choice while clearing the rest.
     */
    private int mTypePos;

    private int tourTypeId; // 旅游类型ID

    private int tourSortTypeId;// 排序类型ID

    /**
     * Departure name sent as "from"; it stays null until a departure is selected, and org.json's
     * put then leaves the key out of the body.
     */
    private String from;

    private int priceStart; // 价格区间开始

    private int priceEnd; // 价格区间结束

    /**
     * Copied from the selected HotelStarItem's hotelStarsId.
     */
    private int hotelStar;// 酒店星级ID

    @Override
    public TourBinding bindingView() {
        return TourBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // No pull-to-refresh view is supplied; refreshes come from the getData(true) calls in the
        // filter handlers.
        return null;
    }

    @Override
    public void getData(boolean stopShow) {
        if (stopShow) {
            pageInfo.reset();
        }
        postTourList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> handleBackClick(v));
        binding.clSearchInput.setOnClickListener(v -> handleSearchClick(v));
        // vCondition is the area that closes the panel when tapped; other methods call callOnClick
        // on it to close the panel from code.
        binding.vCondition.setOnClickListener(v -> handleHideCondition(v));
        binding.tvReset.setOnClickListener(v -> handleReset(v));
        binding.tvConfirm.setOnClickListener(v -> handleConfirm(v));
    }

    void handleBackClick(View v) {
        finish();
    }

    void handleHideCondition(View v) {
        binding.llCondition.setVisibility(View.GONE);
    }

    /**
     * Reset re-selects the last chosen type without triggering another reset, and puts banner,
     * sort, departure and star back to their first entries. Each of those is skipped while its
     * list is still empty.
     */
    void handleReset(View v) {
        selectType(mTypePos,false);
        if (!mListBanner.isEmpty()) {
            selectBanner(0);
        }
        // Clears every tab highlight; with -1 the panel is made visible with all sections hidden,
        // which is why the vCondition click at the end of this method is needed to close it.
        selectCondition(-1);
        if (!sortTypeList.isEmpty()) {
            // false stops selectSortType from reloading and closing on its own; the single
            // getData(true) below does both once for all filters.
            selectSortType(0,false);
        }
        if (!fromsList.isEmpty()) {
            selectFroms(0,false);
        }
        if (!starList.isEmpty()) {
            selectStar(0);
        }
        // Reload must come after all selections so the request carries the reset values.
        getData(true);
        binding.vCondition.callOnClick();
    }

    /**
     * The Confirm button is only visible in the star section, so this is where a star choice takes
     * effect: the panel closes and the list reloads from page one.
     */
    void handleConfirm(View v) {
        binding.vCondition.callOnClick();
        getData(true);
    }

    /**
     * The spinner is shown before the call and dismissed on both outcomes; a reply whose status is
     * not "200" is handled the same way as a network failure.
     */
    private void postTourList() {
        showProgress();
        EasyHttp.post(this)
                .api(new ToursApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ToursApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(ToursApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        // The status code is compared as a string, so a null status also falls to
                        // the failure branch.
                        if ("200".equals(result.getStatusCode())) {
                            onGetListOk(result.data);
                        } else {
                            onGetListFail();
                        }
                    }

                });
    }

    /**
     * Builds the body from the current filter fields; an exception is only logged, and the body
     * then holds whatever keys were put before it.
     */
    private RequestBody getRequestBody() {
        JSONObject object = new JSONObject();
        try {
            object.put("tourTypeId", tourTypeId);
            object.put("from", from);
            object.put("tourSortTypeId", tourSortTypeId);
            object.put("priceStart", priceStart);
            object.put("priceEnd", priceEnd);
            object.put("hotelStar", hotelStar);
            // pageIndex comes from the inherited paging state, which getData(true) resets before
            // this runs.
            object.put("pageIndex", pageInfo.page);
            object.put("pageSize", PAGE_SIZE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + object);

        // The content type comes from ApiConfig.MEDIA_TYPE, and the JSON text is sent as the raw
        // body.
        MediaType type = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(object.toString(), type);
    }

    static void handleSearchClick(View v) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Lists and adapters must exist before the requests below start, because every request
        // callback clears and refills one of these lists.
        initListType();
        initListBanner();
        initConditionsList();
        initSortTypeList();
        initFromsList();
        initStarList();
        initTourList();
        initLoadMore();
        // getTourType starts the chained filter loading that ends in the first tour request;
        // queryBanner runs alongside it and does not trigger a list load.
        getTourType();
        queryBanner();
    }

    private void initListType() {
        mListType = new ArrayList<>();
        mAdapterType = new TypeAdapter(mListType);
        binding.rvType.setLayoutManager(new GridLayoutManager(TourActivity.this, 4));
        binding.rvType.setAdapter(mAdapterType);
        mAdapterType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // true routes the tap through the reset button, so a type change also resets the
                // other filters.
                selectType(position,true);
            }
        });
    }

    private void initListBanner() {
        mListBanner = new ArrayList<>();
        mAdapterBanner = new BannerAdapter(mListBanner);
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(TourActivity.this, RecyclerView.HORIZONTAL, false));
        binding.rvBanner.setAdapter(mAdapterBanner);
        mAdapterBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectBanner(position);
                // linkUrl is a path with a query string; prefixing a scheme and host lets
                // Uri.parse give a hierarchical URI whose query can be read. Example:
                // "/tour?data=15" yields data "15" and opens detail 15, while a link without data
                // only moves the highlight.
                String linkUrl = mListBanner.get(position).linkUrl; // 跳转链接
                Uri uri = Uri.parse("http://example.com" + linkUrl);
                String data = uri.getQueryParameter("data");// 旅游详细ID
                if (!StringHelper.isEmptyOrNull(data)) {
                    goTourDetail(Integer.parseInt(data));
                }
            }
        });
    }

    private void initConditionsList() {
        conditionsList = new ArrayList<>();
        conditionsAdapter = new ConditionsAdapter(conditionsList);
        // Three columns, one cell for each condition tab.
        binding.rvConditions.setLayoutManager(new GridLayoutManager(TourActivity.this, 3));
        binding.rvConditions.setAdapter(conditionsAdapter);
        conditionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectCondition(position);
            }
        });
    }

    private void initSortTypeList() {
        sortTypeList = new ArrayList<>();
        sortTypeAdapter = new TourSortTypeAdapter(sortTypeList);
        binding.rvSort.setLayoutManager(new LinearLayoutManager(TourActivity.this));
        binding.rvSort.setAdapter(sortTypeAdapter);
        sortTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectSortType(position,true);
            }
        });
    }

    private void initFromsList() {
        fromsList = new ArrayList<>();
        fromsAdapter = new TourSortTypeAdapter(fromsList);
        binding.rvFrom.setLayoutManager(new LinearLayoutManager(TourActivity.this));
        binding.rvFrom.setAdapter(fromsAdapter);
        fromsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectFroms(position,true);
            }
        });
    }

    private void initStarList() {
        starAdapter = new StarAdapter(starList);
        binding.rvStar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvStar.setAdapter(starAdapter);
        starAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectStar(position);
            }
        });
    }

    private void initTourList() {
        tourList = new ArrayList<>();
        mAdapter = new TourAdapter(tourList);
        binding.rvTour.setLayoutManager(new LinearLayoutManager(TourActivity.this));
        binding.rvTour.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read through adapter.getData(), the list bound to the rows.
                TourItem item = (TourItem) adapter.getData().get(position);
                int id = item.tourId;
                goTourDetail(id);
            }
        });
        // Layout shown by the adapter while the tour list has no items.
        mAdapter.setEmptyView(R.layout.layout_empty_tour_list);
    }

    /**
     * Called from TourAdapter.convert for every bound row, so each bind builds a fresh TagAdapter
     * and Flexbox manager; null or empty tags hide the row's tag list. Tags run left to right and
     * wrap onto new lines.
     */
    private void initTagList(RecyclerView rvTag, ArrayList<String> tags) {
        if (CollectionUtils.isEmptyOrNull(tags)) {
            rvTag.setVisibility(View.GONE);
        } else {
            rvTag.setVisibility(View.VISIBLE);
            TagAdapter adapter = new TagAdapter(tags);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(TourActivity.this);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            rvTag.setLayoutManager(layoutManager);
            rvTag.setAdapter(adapter);
        }

    }

    private void goTourDetail(int id) {
        Intent intent = new Intent(TourActivity.this, TourDetailActivity.class);
        // The tour id travels as an int extra under the key "data".
        intent.putExtra("data", id);
        startActivity(intent);
    }

    /**
     * First link of the loading chain. A failure only runs the base callback and nothing further
     * loads; a non-200 reply shows the server errors in a dialog and also stops the chain.
     */
    private void getTourType() {
        EasyHttp.get(this)
                .api(new TourTypesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourTypesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TourTypesApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            mListType.clear();
                            mListType.addAll(result.data);
                            // Defaults to the first type without going through reset, then moves
                            // on to the next list.
                            selectType(0,false);
                            getConditions();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Second link; the tabs are filled but none is selected, so the panel stays closed. A non-200
     * reply stops the chain without a message.
     */
    private void getConditions() {
        EasyHttp.get(this)
                .api(new TourConditionsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourConditionsApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TourConditionsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            conditionsList.clear();
                            conditionsList.addAll(result.data);
                            conditionsAdapter.notifyDataSetChanged();
                            getSortType();
                        }
                    }
                });
    }

    /**
     * Third link; the first sort option is selected with stopShow false, so no request fires
     * before the chain ends.
     */
    private void getSortType() {
        EasyHttp.get(this)
                .api(new TourSortTypesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourSortTypesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TourSortTypesApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            sortTypeList.clear();
                            sortTypeList.addAll(result.data);
                            selectSortType(0, false);
                            getTourFroms();
                        }
                    }
                });
    }

    /**
     * Fourth link; the server returns plain strings, each wrapped in a TourSortTypeItem so
     * TourSortTypeAdapter can show it.
     */
    private void getTourFroms() {
        EasyHttp.get(this)
                .api(new TourFromsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourFromsApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TourFromsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            fromsList.clear();
                            // A null or empty departure list leaves fromsList empty.
                            // No departure is selected then, and from stays unset.
                            if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                for (String str : result.data) {
                                    TourSortTypeItem tourSortTypeItem = new TourSortTypeItem(str);
                                    fromsList.add(tourSortTypeItem);
                                }
                            }
                            if (!fromsList.isEmpty()) {
                                selectFroms(0, false);
                            }
                            // The chain continues even when there are no departures.
                            getHotelClasses();
                        }
                    }
                });
    }

    /**
     * Last link; once the first star is selected every filter has its default, and getData(false)
     * issues the first tour-list request.
     */
    private void getHotelClasses() {
        EasyHttp.get(this)
                .api(new TourHotelClassesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TourHotelClassesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TourHotelClassesApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            starList.clear();
                            starList.addAll(result.data);
                            selectStar(0);
                            getData(false);
                        }
                    }
                });
    }

    /**
     * Loads the banner strip independently of the filter chain; a failure or non-200 reply leaves
     * the strip empty.
     */
    private void queryBanner() {
        EasyHttp.get(this)
                .api(new BannerTourTopApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BannerTourTopApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(BannerTourTopApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            mListBanner.clear();
                            mListBanner.addAll(result.data);
                            // Highlights the first banner when there is one.
                            if (!mListBanner.isEmpty()) {
                                selectBanner(0);
                            }
                        }

                    }
                });
    }

    /**
     * With stopShow true only the position is stored and the reset button is clicked; handleReset
     * calls back here with false, which does the actual selection. Example: tapping position 2
     * stores 2, then reset selects item 2, copies its tourTypeId, resets other filters to their
     * first entries, reloads page one and closes the panel.
     */
    private void selectType(int pos,boolean stopShow) {
        if (stopShow) {
            // 记录位置后经由重置按钮重新选中类型并刷新
            mTypePos = pos;
            binding.tvReset.callOnClick();
        } else {
            // Every flag is cleared first so exactly one type ends up selected.
            for (TourTypeItem typeItem : mListType) {
                typeItem.selected = false;
            }
            mListType.get(pos).selected = true;
            tourTypeId = mListType.get(pos).tourTypeId;
            mAdapterType.notifyDataSetChanged();
        }
    }

    private void selectBanner(int pos) {
        for (BannerItem bannerItem : mListBanner) {
            bannerItem.selected = false;
        }
        mListBanner.get(pos).selected = true;
        mAdapterBanner.notifyDataSetChanged();
    }

    /**
     * stopShow true marks a user tap: the list reloads from page one and the panel closes. The
     * chain and handleReset pass false and reload themselves.
     */
    private void selectSortType(int pos,boolean stopShow) {
        for (TourSortTypeItem sortTypeItem : sortTypeList) {
            sortTypeItem.selected = false;
        }
        TourSortTypeItem sortTypeItem = sortTypeList.get(pos);
        tourSortTypeId = sortTypeItem.tourSortTypeId;
        sortTypeItem.selected = true;
        sortTypeAdapter.notifyDataSetChanged();
        if (stopShow) {
            getData(true);
            binding.vCondition.callOnClick();
        }
    }

    /**
     * Works like selectSortType but copies the item's name into from instead of an id.
     */
    private void selectFroms(int pos,boolean stopShow) {
        for (TourSortTypeItem sortTypeItem : fromsList) {
            sortTypeItem.selected = false;
        }
        TourSortTypeItem sortTypeItem = fromsList.get(pos);
        from = sortTypeItem.tourSortTypeName;
        sortTypeItem.selected = true;
        fromsAdapter.notifyDataSetChanged();
        if (stopShow) {
            getData(true);
            binding.vCondition.callOnClick();
        }

    }

    /**
     * Does not reload; a star choice is applied when Confirm is pressed or by a later reload.
     */
    private void selectStar(int pos) {
        for (HotelStarItem starItem : starList) {
            starItem.selected = false;
        }
        HotelStarItem starItem = starList.get(pos);
        hotelStar = starItem.hotelStarsId;
        starItem.selected = true;
        starAdapter.notifyDataSetChanged();
    }

    /**
     * pos -1 selects no tab, yet checkConditionsViewShow still opens the panel.
     */
    private void selectCondition(int pos) {
        for (HotelConditionItem item : conditionsList) {
            item.selected = false;
        }
        if (pos > -1) {
            conditionsList.get(pos).selected = true;
        }
        conditionsAdapter.notifyDataSetChanged();
        checkConditionsViewShow(pos);
    }

    /**
     * Every call opens the panel and hides all sections first, so at most one section is visible;
     * a position outside 0 to 2, such as -1, leaves the panel open and empty. The Reset and
     * Confirm buttons appear only with the star section.
     */
    private void checkConditionsViewShow(int pos) {
        binding.llCondition.setVisibility(View.VISIBLE);
        binding.rvSort.setVisibility(View.GONE);
        binding.rvFrom.setVisibility(View.GONE);
        binding.clStar.setVisibility(View.GONE);
        binding.llConditionBtn.setVisibility(View.GONE);

        switch (pos) {
            case 0:
                binding.rvSort.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.rvFrom.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.clStar.setVisibility(View.VISIBLE);
                binding.llConditionBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The selected flag drives setSelected on the row's parent view, so a state-dependent
     * background can mark the chosen type.
     */
    public final class TypeAdapter extends BaseQuickAdapter<TourTypeItem, BaseViewHolder> {

        public TypeAdapter(List<TourTypeItem> items) {
            super(R.layout.item_tour_type_grid, items);
        }

        @Override
        public void convert(BaseViewHolder holder, TourTypeItem item) {
            View llParent = holder.findView(R.id.llParent);
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);

            llParent.setSelected(item.selected);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.tourTypeName);
        }
    }

    /**
     * The cover's selected state and the check icon follow item.selected; INVISIBLE rather than
     * GONE keeps the icon's space, so titles stay in place.
     */
    public final class BannerAdapter extends BaseQuickAdapter<BannerItem, BaseViewHolder> {

        public BannerAdapter(List<BannerItem> items) {
            super(R.layout.item_tour_banner_list_h, items);
        }

        @Override
        public void convert(BaseViewHolder holder, BannerItem item) {

            ImageView ivBg = holder.findView(R.id.ivPic);
            View vCover = holder.findView(R.id.vCover);
            ImageView ivSelect = holder.findView(R.id.ivCheck);
            TextView tvTitle = holder.findView(R.id.tvName);

            vCover.setSelected(item.selected);

            ImageLoader.showUrl(getContext(), ivBg, item.url);
            ivSelect.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
            tvTitle.setText(item.title);
        }
    }

    /**
     * Shows one condition tab; its selected state follows item.selected.
     */
    public final class ConditionsAdapter extends BaseQuickAdapter<HotelConditionItem, BaseViewHolder> {

        public ConditionsAdapter(List<HotelConditionItem> items) {
            super(R.layout.item_tour_conditions_grid, items);
        }

        @Override
        public void convert(BaseViewHolder holder, HotelConditionItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(item.title);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * Shared by the sort list and the departure list; both show tourSortTypeName with a selected
     * state.
     */
    public final class TourSortTypeAdapter extends BaseQuickAdapter<TourSortTypeItem, BaseViewHolder> {

        public TourSortTypeAdapter(List<TourSortTypeItem> items) {
            super(R.layout.item_hotel_sort_type_list, items);
        }

        @Override
        public void convert(BaseViewHolder holder, TourSortTypeItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(item.tourSortTypeName);
            tvTxt.setSelected(item.selected);
        }

    }

    /**
     * Binding is skipped for a row that has no tvTxt view.
     */
    public final class StarAdapter extends BaseQuickAdapter<HotelStarItem, BaseViewHolder> {

        public StarAdapter(List<HotelStarItem> items) {
            super(R.layout.item_select_hotel_star_list_h, items);
        }

        @Override
        public void convert(BaseViewHolder holder, HotelStarItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            if (tvTxt != null) {
                tvTxt.setText(item.hotelStarsView);
                tvTxt.setSelected(item.selected);
            }
        }
    }

    /**
     * Binds one tour row; the nested tag list of each row is set up through initTagList on every
     * bind.
     */
    public final class TourAdapter extends BaseGoodsAdapter<TourItem, BaseViewHolder> {

        public TourAdapter(List<TourItem> items) {
            super(R.layout.item_tour_list, items);
        }

        @Override
        public void convert(BaseViewHolder holder, TourItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvType = holder.findView(R.id.tvType);
            TextView tvDes = holder.findView(R.id.tvDes);
            RecyclerView rvTag = holder.findView(R.id.rvTag);
            TextView tvRecommend = holder.findView(R.id.tvRecommend);
            TextView tvQuantitySold = holder.findView(R.id.tvQuantitySold);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            TextView tvFrom = holder.findView(R.id.tvFrom);

            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);

            tvName.setText(item.tourName);   // 旅游名称
            tvType.setText(item.tourTypeName);  // 类型
            tvFrom.setText(item.from);
            tvRecommend.setText(item.recommend);
            tvDes.setText(item.tripDesc);  // 简介
            tvQuantitySold.setText(item.sold);  // 已售
            tvPrice.setText(BasePriceItem.getFloatStr(item.minPrice));// 价格

            initTagList(rvTag, item.tags);
        }
    }

    /**
     * Shows one tag string in a cell of the Flexbox tag list.
     */
    public final class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagAdapter(List<String> items) {
            super(R.layout.item_tour_tag_flex, items);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            ((TextView) holder.findView(R.id.tvTxt)).setText(item);
        }
    }
}
