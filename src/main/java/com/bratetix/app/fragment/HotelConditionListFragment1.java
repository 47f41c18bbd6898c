/*
 * Loads hotel distance options for the search's hotel type and shows them as a single-choice list.
 * initWidget builds the empty list and its adapter first, then sends the request. A "200" response
 * refills that list in place and refreshes it. Tapping a row marks only that row and reports its
 * maxKilometer to the optional callback. resetData clears every mark and reports 0.
 */
package com.bratetix.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.HotelDistanceApi;
import com.bratetix.app.bean.HotelDistanceItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.valterex.ftzl.R;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ui.binding.HotelConditionListBinding;

import api.ApiInterceptors;

public class HotelConditionListFragment1 extends BaseBindingFragment<HotelConditionListBinding> {

    private HotelSearchTermsItem mData;
    /**
     * Created in initList and shared with the adapter, so the response handler changes this same
     * instance rather than replacing it.
     */
    private ArrayList<HotelDistanceItem> sortTypeList;
    private SortTypeAdapter sortTypeAdapter;
    /**
     * Null with the first two constructors, so taps and resets then report nothing.
     */
    private SortResultCallback callback;


    /**
     * mData stays null here, so getData loads nothing. Use a constructor that sets
     * mData.
     */
    public HotelConditionListFragment1() {
    }

    public HotelConditionListFragment1(HotelSearchTermsItem data) {
        mData = data;
    }

    public HotelConditionListFragment1(HotelSearchTermsItem data, SortResultCallback callback) {
        mData = data;
        this.callback = callback;
    }

    @Override
    public HotelConditionListBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return HotelConditionListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget() {
        // initList must run first, because the response handler clears sortTypeList and notifies
        // sortTypeAdapter, and both are null before it.
        initList();
        getData();
    }

    private void getData() {
        if (mData == null) {
            return;
        }
        HotelDistanceApi api = new HotelDistanceApi(mData.hotelTypeId);
        EasyHttp.get(this)
                .api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelDistanceApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelDistanceApi.Response response) {
                        super.onSucceed(response);
                        // The status is compared as the string "200". Any other status keeps the
                        // current rows unchanged.
                        if ("200".equals(response.getStatusCode())) {
                            sortTypeList.clear();
                            sortTypeList.addAll(response.data);
                            sortTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initList() {
        sortTypeList = new ArrayList<>();
        sortTypeAdapter = new SortTypeAdapter(sortTypeList);
        sortTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every mark first keeps at most one row selected. For example, tapping
                // row 2 after row 0 leaves only row 2 marked.
                for (HotelDistanceItem item : sortTypeList) {
                    item.selected = false;
                }
                HotelDistanceItem selectedItem = sortTypeList.get(position);
                selectedItem.selected = true;

                if (callback != null) {
                    // Reports the kilometre limit of the tapped row.
                    callback.onResult(selectedItem.maxKilometer);
                }
                // A full refresh is needed because the row that was selected before has changed
                // too.
                sortTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(sortTypeAdapter);
    }

    /**
     * Receives the chosen distance limit, or 0 after resetData.
     */
    public interface SortResultCallback {
        void onResult(double km);
    }


    public final class SortTypeAdapter extends BaseQuickAdapter<HotelDistanceItem, BaseViewHolder> {

        public SortTypeAdapter(List<HotelDistanceItem> data) {
            super(R.layout.item_hotel_sort_type_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelDistanceItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(item.title);
            tvTxt.setSelected(item.selected);
        }
    }

    /**
     * When there are no rows, the refresh is skipped. The callback is told 0 in either case.
     */
    public void resetData() {
        if (!CollectionUtils.isEmptyOrNull(sortTypeList)) {
            for (HotelDistanceItem item : sortTypeList) {
                item.selected = false;
            }
            sortTypeAdapter.notifyDataSetChanged();
        }
        if (callback != null) callback.onResult(0);
    }
}
