/*
 * Lets the user pick a bus departure or arrival place and hands the edited search data back to the
 * caller. The BusCitySearchData passed in under "data" says which side, from or to, is being
 * edited and holds the current choice. Two GET requests fill a hot-city grid and a list of city
 * groups, each group with its own two-column grid of spots, and entries matching the current
 * choice are marked selected. A tap on a hot city, a group or a spot writes a name and spotId into
 * that side of the data, then onPageFinish returns it with RESULT_OK and closes the page. A third
 * list shows a star followed by the groups' abbreviations.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.BusHotCityAndSpotsApi;
import com.bratetix.app.api.BusSpotsBusApi;
import com.bratetix.app.bean.BusCityItem;
import com.bratetix.app.bean.BusCitySearchData;
import com.bratetix.app.bean.BusSpotsItem;
import com.valterex.ftzl.R;

import ui.binding.ActivityBusCitySearchBinding;
import api.ApiInterceptors;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusCitySearchActivity extends BaseBindingActivity<ActivityBusCitySearchBinding> {

    /**
     * Each adapter is built over the list field of the same item type, and the request callbacks
     * refill that list in place with clear and addAll before notifying the adapter.
     */
    private CityAdapter cityAdapter;
    private SpotsAdapter spotsAdapter;
    private AbbreviationAdapter abbreviationAdapter;
    private ArrayList<String> abbreviationList;
    private ArrayList<BusCityItem> cityList;
    private ArrayList<BusSpotsItem> spotsList;
    /**
     * Search state from the caller; it is null when the intent has no "data" extra, and every read
     * of its fields checks for that first.
     */
    private BusCitySearchData mData;

    @Override
    public ActivityBusCitySearchBinding bindingView() {
        return ActivityBusCitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // This same object is edited by the setResult overloads and sent back in onPageFinish.
        mData = (BusCitySearchData) intent.getSerializableExtra("data");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The three init methods must run before the requests, because they create the lists and
        // adapters that the success callbacks clear, fill and notify.
        initCityList();
        initSpotsList();
        initAbbreviationList();
        getCity();
        getSpots();
    }

    private void getCity() {
        EasyHttp.get(this)
                .api(new BusHotCityAndSpotsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BusHotCityAndSpotsApi.Response>(this) {
                    @Override
                    public void onSucceed(BusHotCityAndSpotsApi.Response response) {
                        super.onSucceed(response);
                        // Any other status code, or a failed request, leaves the grid and its
                        // selection as they were.
                        if ("200".equals(response.getStatusCode())) {
                            // Clearing first makes a repeated response replace the grid's entries
                            // instead of appending to them.
                            cityList.clear();
                            cityList.addAll(response.data);
                            // Highlights the entry that matches the current choice. isFrom decides
                            // whether the from or the to side is compared, and both spotId and
                            // the city or spot name must match.
                            if (!CollectionUtils.isEmptyOrNull(cityList) && mData != null) {
                                for (BusCityItem busCityItem : cityList) {
                                    if (mData.isFrom && mData.fromSpotId == busCityItem.spotId
                                            && (mData.fromCity.equals(busCityItem.city) || mData.fromCity.equals(busCityItem.spotName))) {
                                        busCityItem.selected = true;
                                    }

                                    if (!mData.isFrom && mData.toSpotId == busCityItem.spotId
                                            && (mData.toCity.equals(busCityItem.city) || mData.toCity.equals(busCityItem.spotName))) {
                                        busCityItem.selected = true;
                                    }
                                }
                            }
                            cityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void getSpots() {
        EasyHttp.get(this)
                .api(new BusSpotsBusApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<BusSpotsBusApi.Response>(this) {
                    @Override
                    public void onSucceed(BusSpotsBusApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            spotsList.clear();
                            spotsList.addAll(response.data);
                            if (!CollectionUtils.isEmptyOrNull(spotsList)) {
                                // Sorting by cityAbbreviation puts the groups in index order, and
                                // the abbreviation list below is built from the sorted groups, so
                                // both follow the same order.
                                Collections.sort(spotsList, new SpotsAbbreviationComparator());
                                abbreviationList.clear();
                                // The star comes first, then one abbreviation per group with
                                // repeats kept; groups with abbreviations B, A, B give an index of
                                // ☆, A, B, B.
                                abbreviationList.add("☆");
                                for (BusSpotsItem busSpotsItem : spotsList) {
                                    abbreviationList.add(busSpotsItem.cityAbbreviation);
                                }
                                // The index is only rebuilt when groups arrived, so an empty
                                // response keeps the old index while the emptied group list is
                                // still notified below.
                                abbreviationAdapter.notifyDataSetChanged();
                            }

                            spotsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Taps on the index get a listener that does nothing, so selecting an abbreviation neither
     * picks a place nor closes the page.
     */
    private void initAbbreviationList() {
        abbreviationList = new ArrayList<>();
        abbreviationAdapter = new AbbreviationAdapter(abbreviationList);
        binding.rvAbbreviation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAbbreviation.setAdapter(abbreviationAdapter);
        abbreviationAdapter.setOnItemClickListener(new NoOpItemClickListener());
    }

    private void initCityList() {
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(cityList);
        // Flexbox lays the hot cities out left to right and wraps them onto a new row when the
        // current one fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvCity.setLayoutManager(layoutManager);
        binding.rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusCityItem busCityItem = cityList.get(position);
                // A hot-city tap passes isspot as false, so the city name is stored together with
                // the entry's spotId.
                setResult(busCityItem, false);
            }
        });
    }

    private void initSpotsList() {
        spotsList = new ArrayList<>();
        spotsAdapter = new SpotsAdapter(spotsList);
        binding.rvSpot.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSpot.setAdapter(spotsAdapter);
        spotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusSpotsItem item = spotsList.get(position);
                // Group rows hold a BusSpotsItem, so the BusSpotsItem overload of setResult
                // handles them.
                setResult(item);
            }
        });
    }

    /**
     * Runs from SpotsAdapter.convert, so every bind of a group row builds a new grid adapter over
     * that group's spots. It also re-marks the current choice by matching spotId and either the
     * spot name (a tap inside a group) or the city name (a hot-list tap).
     */
    private void initSpotsSubList(RecyclerView rv, ArrayList<BusCityItem> data) {
        if (!CollectionUtils.isEmptyOrNull(data) && mData != null) {
            for (BusCityItem busCityItem : data) {
                if (mData.isFrom && mData.fromSpotId == busCityItem.spotId
                        && (mData.fromCity.equals(busCityItem.spotName) || mData.fromCity.equals(busCityItem.city))) {
                    busCityItem.selected = true;
                }

                if (!mData.isFrom && mData.toSpotId == busCityItem.spotId
                        && (mData.toCity.equals(busCityItem.spotName) || mData.toCity.equals(busCityItem.city))) {
                    busCityItem.selected = true;
                }
            }
        }
        // A fresh adapter and layout manager are attached on every bind, so a recycled row never
        // keeps the previous group's spots.
        SpotsSubAdapter subAdapter = new SpotsSubAdapter(data);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BusCityItem busCityItem = data.get(position);
                // Here isspot is true, so the spot name is stored instead of the city name.
                setResult(busCityItem, true);
            }
        });
    }

    /**
     * Overloads the framework setResult by name only; the setResult(RESULT_OK, intent) call in
     * onPageFinish still resolves to the Activity method because its argument types differ. Only
     * the side named by isFrom changes. For an entry with spotId 5, city X and spotName Y, isspot
     * false stores 5 and X, while true stores 5 and Y.
     */
    private void setResult(BusCityItem busCityItem, boolean isspot) {
        if (mData != null) {
            if (mData.isFrom) {
                mData.fromSpotId = busCityItem.spotId;
                mData.fromCity = isspot ? busCityItem.spotName : busCityItem.city;
            } else {
                mData.toSpotId = busCityItem.spotId;
                mData.toCity = isspot ? busCityItem.spotName : busCityItem.city;
            }

        }
        onPageFinish();
    }

    /**
     * Picks a whole city group: the side being edited gets spotId 0 and the group's city name, and
     * the other side is left unchanged.
     */
    private void setResult(BusSpotsItem item) {
        if (mData != null) {
            if (mData.isFrom) {
                mData.fromSpotId = 0;
                mData.fromCity = item.city;
            } else {
                mData.toSpotId = 0;
                mData.toCity = item.city;
            }

        }
        onPageFinish();
    }

    /**
     * Every selection path ends here; mData goes back under the same "data" key it was read from,
     * even when it is null, with RESULT_OK before the page closes.
     */
    private void onPageFinish() {
        Intent intent = new Intent();
        intent.putExtra("data", mData);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hot-city grid cells show the city name and copy the item's selected flag onto the TextView's
     * selected state.
     */
    public final class CityAdapter extends BaseQuickAdapter<BusCityItem, BaseViewHolder> {

        public CityAdapter(@Nullable List<BusCityItem> data) {
            super(R.layout.item_bus_city_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, BusCityItem item) {
            TextView tvCity = helper.findView(R.id.tvTxt);
            tvCity.setText(item.city);
            tvCity.setSelected(item.selected);
        }
    }

    /**
     * An inner class so that convert can call the activity's initSpotsSubList; each group row
     * shows its abbreviation and city, then rebuilds its spot grid.
     */
    public final class SpotsAdapter extends BaseQuickAdapter<BusSpotsItem, BaseViewHolder> {

        public SpotsAdapter(@Nullable List<BusSpotsItem> data) {
            super(R.layout.item_bus_spots_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, BusSpotsItem item) {
            TextView tvCityAbbreviation = helper.findView(R.id.tvCityAbbreviation);
            TextView tvCityName = helper.findView(R.id.tvTxt);
            RecyclerView rv = helper.findView(R.id.rvList);
            tvCityAbbreviation.setText(item.cityAbbreviation);
            tvCityName.setText(item.city);
            initSpotsSubList(rv, item.spots);
        }
    }

    /**
     * Cells of a group's spot grid show the spot name rather than the city, with the same selected
     * copying as the hot-city cells.
     */
    public final class SpotsSubAdapter extends BaseQuickAdapter<BusCityItem, BaseViewHolder> {

        public SpotsSubAdapter(@Nullable List<BusCityItem> data) {
            super(R.layout.item_bus_spots_sub_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, BusCityItem item) {
            TextView tvCity = helper.findView(R.id.tvTxt);
            tvCity.setText(item.spotName);
            tvCity.setSelected(item.selected);
        }
    }

    /**
     * Rows of the abbreviation index, one string each; the first row is the star added in
     * getSpots.
     */
    public final class AbbreviationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AbbreviationAdapter(@Nullable List<String> data) {
            super(R.layout.item_bus_spots_city_abbreviation_list_txt, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, String item) {
            TextView tvCityAbbreviation = helper.findView(R.id.tvTxt);
            tvCityAbbreviation.setText(item);
        }
    }
}
