/*
 * Shows hotel cities as a list in which each row holds a nested list of that city's districts, and
 * reports the user's pick through a RegionCallback. initWidget builds the empty city list before
 * it requests the cities for mData's hotel type, so the adapter exists when the response refills
 * the shared regionList. A city tap goes through clickRegion, which clears every city flag, marks
 * the tapped city and reports its name. A district tap stores lastSubRegion and calls
 * clickRegion(-1), and the rebind that follows rebuilds each nested list with the matching
 * district marked. resetData reports type 0 and clears both selections.
 */
package com.bratetix.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CollectionUtils;
import app.util.StringHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.HotelCitiesApi;
import com.bratetix.app.bean.HotelCityDistrictItem;
import com.bratetix.app.bean.HotelCityItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiInterceptors;

import ui.binding.HotelConditionListBinding;

public class HotelConditionListFragment4 extends BaseBindingFragment<HotelConditionListBinding> {
    private HotelSearchTermsItem mData;
    private ArrayList<HotelCityItem> regionList;
    private RegionAdapter regionAdapter;
    private RegionSubAdapter regionSubAdapter;
    /**
     * Each bind of a city row marks the districts whose name equals this value, and a city tap
     * sets it back to null.
     */
    private String lastSubRegion;//最后选中的二级列表

    private RegionCallback callback;

    public interface RegionCallback {
        /**
         * Type 2 carries a city or district name from a tap, and resetData sends type 0 with an
         * empty string.
         */
        void onResult(int type, String result);
    }

    /**
     * Leaves mData and callback null, so getData requests nothing and no pick is reported.
     */
    public HotelConditionListFragment4() {
    }

    public HotelConditionListFragment4(HotelSearchTermsItem mData, RegionCallback callback) {
        this.mData = mData;
        this.callback = callback;
    }

    /**
     * With no callback, taps still update the marks but nothing is reported.
     */
    public HotelConditionListFragment4(HotelSearchTermsItem mData) {
        this.mData = mData;
    }

    @Override
    public HotelConditionListBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        // Inflates from the fragment's own inflater, so the inflater and container passed in are
        // not used.
        return HotelConditionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget() {
        // initList must run first, because the response handler in getData clears and refills
        // regionList and notifies regionAdapter, and both are created there.
        initList();
        getData();
    }

    /**
     * Reads mData.hotelTypeId. Without mData, such as after the system recreates the fragment,
     * nothing is requested.
     */
    private void getData() {
        if (mData == null) {
            return;
        }
        EasyHttp.get(this)
                .api(new HotelCitiesApi(mData.hotelTypeId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelCitiesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelCitiesApi.Response result) {
                        super.onSucceed(result);
                        // Any other status code leaves the current city list as it is.
                        if ("200".equals(result.getStatusCode())) {
                            regionList.clear();
                            regionList.addAll(result.data);
                            regionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 初始化区域列表
     * initList
     */
    private void initList() {
        regionList = new ArrayList<>();

        regionAdapter = new RegionAdapter(regionList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickRegion(position);
            }
        });
    }

    private void clickRegion(int position) {
        for (HotelCityItem item : regionList) {
            item.selected = false;
        }
        // Position -1 only clears every city's flag; the district listener and resetData use it
        // this way.
        if (position >= 0) {
            // Picking a new city drops the remembered district, so the nested lists rebuilt below
            // show no district marked.
            lastSubRegion = null;
            if (callback != null) {
                callback.onResult(2, regionList.get(position).city);
            }
            regionList.get(position).selected = true;
        }
        // Rebinds every city row, and each bind calls initRegionSubList, which rebuilds that row's
        // districts from lastSubRegion.
        regionAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化二级区域列表
     */
    private void initRegionSubList(RecyclerView rvlist, ArrayList<HotelCityDistrictItem> list) {
        ArrayList<HotelCityDistrictItem> filtered = new ArrayList<>();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (HotelCityDistrictItem item : list) {
                // The district mark is worked out again on each bind rather than kept between
                // binds. For example, with lastSubRegion holding a district name, only the items
                // whose district equals it get selected=true, and all others get false.
                item.selected = !StringHelper.isEmptyOrNull(lastSubRegion) && lastSubRegion.equals(item.district);
                filtered.add(item);
            }
        }
        // A new adapter is made each time a city row binds, so this field holds only the one built
        // last.
        regionSubAdapter = new HotelConditionListFragment4.RegionSubAdapter(filtered);
        rvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvlist.setAdapter(regionSubAdapter);
        regionSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the filtered list that belongs to this row's listener, not from the
                // shared adapter field.
                lastSubRegion = filtered.get(position).district;
                // Unmarks every city and rebinds all rows, which marks the tapped district through
                // lastSubRegion before the callback reports its name.
                clickRegion(-1);
                if (callback != null) {
                    callback.onResult(2, lastSubRegion);
                }
            }
        });
    }

    public final class RegionAdapter extends BaseQuickAdapter<HotelCityItem, BaseViewHolder> {

        public RegionAdapter(List<HotelCityItem> list) {
            super(R.layout.item_hotel_region_list_1, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, HotelCityItem mQuestionItem) {
            TextView tvTitle = baseViewHolder.findView(R.id.tvTxt);
            RecyclerView rvlist = baseViewHolder.findView(R.id.rvList);

            tvTitle.setText(mQuestionItem.city);
            tvTitle.setSelected(mQuestionItem.selected);

            // The nested district list is rebuilt on every bind of this row, including the rebinds
            // that clickRegion triggers.
            initRegionSubList(rvlist, mQuestionItem.districts);
        }
    }

    public final class RegionSubAdapter extends BaseQuickAdapter<HotelCityDistrictItem, BaseViewHolder> {

        public RegionSubAdapter(List<HotelCityDistrictItem> list) {
            super(R.layout.item_hotel_region_sub_list_1, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, HotelCityDistrictItem mQuestionItem) {
            TextView tvTitle = baseViewHolder.findView(R.id.tvTxt);

            tvTitle.setText(mQuestionItem.district);
            tvTitle.setSelected(mQuestionItem.selected);
        }
    }

    /**
     * Does nothing until initList has created the adapter. Otherwise it drops the remembered
     * district, reports type 0, clears every city's flag and rebinds the rows.
     */
    public void resetData() {
        if (regionAdapter == null) {
            return;
        }
        lastSubRegion = "";
        if (callback != null) {
            callback.onResult(0, "");
        }
        clickRegion(-1);
    }
}
