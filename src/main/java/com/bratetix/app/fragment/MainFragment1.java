/*
 * Shows a travel-guide set: a header with an image, a title and a description, and below it a list
 * of guides that open a detail screen when tapped. initWidget creates the empty list and adapter
 * before the first request. Both start-up and swipe refresh go through refreshData to queryTravel.
 * On a response with status "200" the header is filled, mTravels is replaced with the returned
 * guides and the adapter is notified. mTravels is the same list the adapter shows, so selectTravel
 * reads the tapped guide's id from it.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.image.ImageLoader;
import app.util.CollectionUtils;
import app.util.StringHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.TravelGuideDetailActivity;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.TravelGuideSetApi;
import com.bratetix.app.bean.HotTravelItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiInterceptors;

import ui.binding.FragmentMainBinding;

public class MainFragment1 extends BaseBindingFragment<FragmentMainBinding> {

    /**
     * This backing list is shared with mTravelAdapter. It is cleared and refilled in place, so the
     * adapter keeps showing the same object.
     */
    private ArrayList<HotTravelItem> mTravels;
    private TravelAdapter mTravelAdapter;

    @Override
    public FragmentMainBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
                // The spinner is handed to the base class helper right after the request is sent,
                // not from the response callback.
                autoStopSwipeRefresh(binding.swipeRefreshLayout);
            }
        });
    }

    @Override
    public void initWidget() {
        initTravelList();
        refreshData();
    }

    private void initTravelList() {
        mTravels = new ArrayList<>();

        mTravelAdapter = new TravelAdapter(mTravels);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(mTravelAdapter);
        mTravelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectTravel(position);
            }
        });
    }


    public final class TravelAdapter extends BaseQuickAdapter<HotTravelItem, BaseViewHolder> {

        public TravelAdapter(List<HotTravelItem> list) {
            super(R.layout.item_home_travel_guide_set_list, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, HotTravelItem item) {
            ImageView ivPic = baseViewHolder.findView(R.id.ivPic);
            TextView tvName = baseViewHolder.findView(R.id.tvName);
            TextView tvTag = baseViewHolder.findView(R.id.tvTag);

            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.title);
            // Only the first tag is shown. With no tags the text stays empty and the view is set
            // to GONE, so it takes no space in the row.
            String tag = "";
            if (!CollectionUtils.isEmptyOrNull(item.tags)) {
                tag = item.tags.get(0);
            }
            tvTag.setText(tag);
            tvTag.setVisibility(StringHelper.isEmptyOrNull(tag) ? View.GONE : View.VISIBLE);
        }
    }

    private void refreshData() {
        queryTravel();
    }

    private void queryTravel() {
        EasyHttp.get(this)
                .api(new TravelGuideSetApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<TravelGuideSetApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(TravelGuideSetApi.Response result) {
                        super.onSucceed(result);
                        // Other status codes leave both the header and the list untouched.
                        if ("200".equals(result.getStatusCode())) {
                            if (result.data != null) {
                                ImageLoader.showUrl(getContext(), binding.ivTopBg, result.data.imageUrl);
                                binding.tvTitle.setText(result.data.title);
                                binding.tvDes.setText(result.data.description);
                            }

                            // When the status is 200 but data is null, the list is emptied while
                            // the header keeps its earlier contents.
                            mTravels.clear();
                            if (result.data != null) {
                                mTravels.addAll(result.data.travelGuides);
                            }
                            mTravelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void selectTravel(int position) {
        Intent intent = new Intent(getContext(), TravelGuideDetailActivity.class);
        // Passes the tapped guide's id under the extra key "id", read from the same list the
        // adapter displays.
        intent.putExtra("id", mTravels.get(position).travelGuideId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
