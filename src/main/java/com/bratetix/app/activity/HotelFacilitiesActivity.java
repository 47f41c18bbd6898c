/*
 * Shows a hotel's facility details passed in through the launching Intent: a blurred header image,
 * basic facts, three HTML-formatted text sections, a four-tab strip that scrolls to matching
 * sections, and a list of service groups, each with a two-column grid of items. onGetIntent stores
 * the extras that initViews later reads, and initViews closes the screen when no data arrived. It
 * then fills the text views and builds the tab strip and the service list. Tab selection lives in
 * the shared tagList, which the tab click handler rewrites and TagAdapter reads when binding.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.HotelFacilitiesItem;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.bean.HotelServiceDetailItem;
import com.bratetix.app.bean.HotelServiceItem;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import ui.binding.HotelFacilitiesBinding;
import app.dispatch.ClickDispatcher;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店设施
 */
public class HotelFacilitiesActivity extends BaseBindingActivity<HotelFacilitiesBinding> {

    /**
     * Read from the "data" extra; when it is null, initViews finishes the activity before using
     * it.
     */
    private HotelFacilitiesItem mData;

    private ArrayList<HotelRecommendTipsItem> tagList;
    private TagAdapter tagAdapter;

    private ArrayList<HotelServiceItem> serviceList;
    private ServiceAdapter serviceAdapter;

    /**
     * Builds a new adapter and two-column grid for one service group's details. It is called from
     * ServiceAdapter.convert on every bind, so a recycled row gets its adapter and layout manager
     * replaced each time. The click listener is empty.
     */
    private void initDetailList(RecyclerView rvDetail, ArrayList<HotelServiceDetailItem> list) {
        DetailAdapter detailAdapter = new DetailAdapter(list);
        rvDetail.setLayoutManager(new GridLayoutManager(this, 2));
        rvDetail.setAdapter(detailAdapter);

        detailAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    /**
     * URL from the "url" extra, loaded blurred into the header image.
     */
    private String topImage;

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mData = (HotelFacilitiesItem) intent.getSerializableExtra("data");
        topImage = intent.getStringExtra("url");
    }

    /**
     * Delegates to the private finishActivity, which ignores the view and just closes the screen.
     */
    public static void onBackClick(HotelFacilitiesActivity activity, View v) {
        activity.finishActivity(v);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 10));
    }

    private void finishActivity(View v) {
        finish();
    }

    @Override
    public void initViews(Bundle saveBundle) {
        // With no data there is nothing to show, so the screen closes, and the return keeps the
        // later reads of mData from running.
        if (mData == null) {
            finish();
            return;
        }
        ImageLoader.showBlurUrl(this, binding.ivPic, topImage);

        binding.tvName.setText(mData.hotelName);
        binding.tvOpenTime.setText(mData.openTime);
        binding.tvDecorateTime.setText(mData.decorateTime);
        // String.valueOf turns the room count into text, so it is never taken for a resource id by
        // the int overload of setText.
        binding.tvRoomAmount.setText(String.valueOf(mData.roomAmount));
        binding.tvStarsName.setText(mData.starsName);
        // Both phone numbers are joined with one space; a null number is printed as "null" by %s.
        binding.tvPhone.setText(String.format("%s %s", mData.phone1, mData.phone2));
        // Each of the three sections is parsed from markup into a Spannable by HtmlString, so its
        // formatting survives in the TextView.
        HtmlString highlights = new HtmlString();
        highlights.appendString(mData.hotelHighlights);
        Spannable highlightsSpannable = highlights.toSpannable();
        binding.tvHotelHighlights.setText(highlightsSpannable);

        HtmlString features = new HtmlString();
        features.appendString(mData.hotelFeatures);
        Spannable featuresSpannable = features.toSpannable();
        binding.tvHotelFeatures.setText(featuresSpannable);

        HtmlString policies = new HtmlString();
        policies.appendString(mData.hotelPolicies);
        Spannable policiesSpannable = policies.toSpannable();
        binding.tvHotelPolicies.setText(policiesSpannable);

        initTagList();
        initList();
    }


    /**
     * Binds one tab with its label and selected state. The underline is shown only for the
     * selected tab, and INVISIBLE rather than GONE keeps the row height the same in both states.
     */
    public final class TagAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {

        public TagAdapter(List<HotelRecommendTipsItem> data) {
            super(R.layout.item_hotel_facilities_tag_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelRecommendTipsItem item) {
            final TextView tvTxt = helper.findView(R.id.tvTxt);
            final View underline = helper.findView(R.id.vUnderline);

            tvTxt.setText(item.name);
            tvTxt.setSelected(item.selected);
            underline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        // Four fixed tabs come from string resources, with the first selected at start. The
        // four-column grid puts them on one row.
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_hotel_facilities_7), true));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_hotel_facilities_8)));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_hotel_facilities_9)));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_hotel_facilities_10)));
        tagAdapter = new TagAdapter(tagList);
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTag.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 to 3 map to the tops of tvTip1 to tvTip4, and any other position scrolls
            // to 0. For example, tapping position 2 scrolls to tvTip3.
            binding.nestedScrollView
                            .scrollTo(0, position == 0
                                    ? binding.tvTip1.getTop()
                                    : position == 1
                                    ? binding.tvTip2.getTop()
                                    : position == 2
                                    ? binding.tvTip3.getTop()
                                    : position == 3
                                    ? binding.tvTip4.getTop()
                                    : 0);

            // Clears every tab and then marks the tapped one, so exactly one stays selected.
            // notifyDataSetChanged rebinds all four rows to redraw the underlines.
            for (HotelRecommendTipsItem item : tagList) {
                item.selected = false;
            }
            tagList.get(position).selected = true;
            tagAdapter.notifyDataSetChanged();
        });
    }


    /**
     * One row per service group, showing its type label above a nested grid built by
     * initDetailList.
     */
    public final class ServiceAdapter extends BaseQuickAdapter<HotelServiceItem, BaseViewHolder> {

        public ServiceAdapter(List<HotelServiceItem> data) {
            super(R.layout.item_hotel_facilities_service_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelServiceItem item) {
            final TextView tvTxt = helper.findView(R.id.tvTxt);
            final RecyclerView rvDetail = helper.findView(R.id.rvDetail);

            tvTxt.setText(item.type);

            initDetailList(rvDetail, item.details);
        }
    }

    private void initList() {
        // The adapter is given mData.services itself, so serviceList and the adapter share the
        // same list object.
        serviceList = mData.services;
        serviceAdapter = new ServiceAdapter(serviceList);
        binding.rvServices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServices.setAdapter(serviceAdapter);

        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    public final class DetailAdapter extends BaseQuickAdapter<HotelServiceDetailItem, BaseViewHolder> {

        public DetailAdapter(List<HotelServiceDetailItem> data) {
            super(R.layout.item_hotel_facilities_service_detail_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelServiceDetailItem item) {
            // The cell's image view has id ivPic and is loaded from item.image using the adapter's
            // context.
            final ImageView ivLogo = helper.findView(R.id.ivPic);
            final TextView tvTxt = helper.findView(R.id.tvTxt);

            ImageLoader.showUrl(getContext(), ivLogo, item.image);
            tvTxt.setText(item.name);
        }
    }


    @Override
    public HotelFacilitiesBinding bindingView() {
        return HotelFacilitiesBinding.inflate(getLayoutInflater());
    }
}
