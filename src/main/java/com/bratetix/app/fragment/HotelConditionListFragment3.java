/*
 * Shows scenic regions for the search's hotel type. Each row holds a nested list of its scenic
 * spots, and the user's pick is reported through RegionResultCallback. A region tap marks that
 * region and reports its name with type 2. A spot tap stores the spot name in lastSubRegion,
 * clears every region mark and reports the spot with type 2. Each refresh of the outer adapter
 * rebinds every row, which rebuilds that row's spot list and marks spots matching lastSubRegion.
 */
package com.bratetix.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.HotelScenicRegionsApi;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.HotelSortTypeItem;
import com.bratetix.app.bean.RegionItem;
import com.valterex.ftzl.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import ui.binding.HotelConditionListBinding;

import api.ApiInterceptors;

public class HotelConditionListFragment3 extends BaseBindingFragment<HotelConditionListBinding> {

    private HotelSearchTermsItem mData;
    private ArrayList<RegionItem> regionList;
    private RegionAdapter regionAdapter;
    /**
     * Null with the first two constructors, so picks and resets then report nothing.
     */
    private RegionResultCallback callback;
    private RegionSubAdapter regionSubAdapter;
    /**
     * Name of the last tapped spot. A region tap clears it, and initRegionSubList uses it to mark
     * the matching spot whenever rows are rebound.
     */
    private String lastSubRegion;


    public HotelConditionListFragment3() {
    }

    public HotelConditionListFragment3(HotelSearchTermsItem data) {
        mData = data;
    }

    public HotelConditionListFragment3(HotelSearchTermsItem data, RegionResultCallback callback) {
        mData = data;
        this.callback = callback;
    }

    @Override
    public HotelConditionListBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return HotelConditionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget() {
        // initRegionList comes first, because the response handler clears regionList and notifies
        // regionAdapter.
        initRegionList();
        getHotelRegion();
    }

    private void getHotelRegion() {
        // Its hotelTypeId feeds the request; without mData (a re-created fragment) nothing is requested.
        if (mData == null) return;
        HotelScenicRegionsApi api = new HotelScenicRegionsApi(mData.hotelTypeId);
        EasyHttp.get(this)
                .api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelScenicRegionsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelScenicRegionsApi.Response response) {
                        super.onSucceed(response);
                        // Only a "200" status replaces the regions. The same list object stays
                        // with the adapter.
                        if ("200".equals(response.getStatusCode())) {
                            regionList.clear();
                            regionList.addAll(response.data);
                            regionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initRegionList() {
        regionList = new ArrayList<>();
        regionAdapter = new RegionAdapter(regionList);
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickRegion(position);
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(regionAdapter);
    }

    // A negative position only clears the region selection
    private void clickRegion(int position) {
        for (RegionItem item : regionList) {
            item.selected = false;
        }
        // A real position also forgets the last spot, so no spot shows marked after rebinding. The
        // region name is sent with type 2 before its mark is set.
        if (position >= 0) {
            lastSubRegion = null;
            if (callback != null) {
                callback.onResult(2, regionList.get(position).scenicRegionName);
            }
            regionList.get(position).selected = true;
        }
        // The refresh rebinds every row, and each rebind rebuilds that row's nested spot list.
        regionAdapter.notifyDataSetChanged();
    }

    public final class RegionAdapter extends BaseQuickAdapter<RegionItem, BaseViewHolder> {

        public RegionAdapter(List<RegionItem> data) {
            super(R.layout.item_hotel_region_list_1, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, RegionItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            RecyclerView rvList = holder.findView(R.id.rvList);
            tvTxt.setText(item.scenicRegionName);
            tvTxt.setSelected(item.selected);

            // Called on every bind, so the nested list gets a new adapter each time a row is shown
            // or refreshed.
            initRegionSubList(rvList, item.scenicSpots);
        }
    }

    private void initRegionSubList(RecyclerView rv, ArrayList<String> list) {
        // Spot items are rebuilt from the plain names on each bind, so a spot's mark survives only
        // through lastSubRegion.
        ArrayList<HotelSortTypeItem> subItems = new ArrayList<>();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (String name : list) {
                HotelSortTypeItem item = new HotelSortTypeItem(name);
                if (!StringHelper.isEmptyOrNull(lastSubRegion)) {
                    // Matching is by name, so a spot name that appears under two regions is marked
                    // in both.
                    if (lastSubRegion.equals(name)) {
                        item.selected = true;
                    }
                }
                subItems.add(item);
            }
        }
        // Each bind overwrites this field, so it ends up holding the adapter of the last row
        // bound.
        regionSubAdapter = new RegionSubAdapter(subItems);
        regionSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // subItems is the list built for this row, so position indexes this row's spots.
                String selectedName = subItems.get(position).hotelSortTypeName;
                lastSubRegion = selectedName;
                // For example, tapping spot "A" sets lastSubRegion to "A", unmarks all regions and
                // schedules a rebind in which "A" is marked. The callback then receives (2, "A").
                clickRegion(-1);
                if (callback != null) {
                    callback.onResult(2, lastSubRegion);
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(regionSubAdapter);
    }

    public final class RegionSubAdapter extends BaseQuickAdapter<HotelSortTypeItem, BaseViewHolder> {

        public RegionSubAdapter(List<HotelSortTypeItem> data) {
            super(R.layout.item_hotel_region_sub_list_1, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelSortTypeItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(item.hotelSortTypeName);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * type is 2 for a region or spot pick and 0 after resetData.
     */
    public interface RegionResultCallback {
        void onResult(int type, String select);
    }

    /**
     * Does nothing before initRegionList has run. Otherwise it sets lastSubRegion to an empty
     * string, reports (0, "") and then clears the region marks, whose refresh rebuilds the spot
     * lists.
     */
    public void resetData() {
        if (regionAdapter == null) return;
        lastSubRegion="";
        if (callback != null) callback.onResult(0, "");
        clickRegion(-1);
    }
}
