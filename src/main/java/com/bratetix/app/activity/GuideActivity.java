/*
 * Shows a full-screen guide page with three parts that load separately: a three-column grid of
 * celebrity guides, a paged vertical list of recommended guides, and booking notes with a contact
 * line. initViews creates both lists and their backing lists before any request goes out, so each
 * success callback only has to refill data. The recommended list is driven through the inherited
 * mAdapter, pageInfo and the onGetListOk/onGetListFail hooks, while the top grid and the booking
 * text are filled directly here. Each recommended row nests its own wrapping tag list, built by
 * initTagList.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GuideBookingInfoApi;
import com.bratetix.app.api.GuideMpCelebrityGuidesApi;
import com.bratetix.app.api.GuideMpRecommendGuidesApi;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.GuideBinding;
import app.image.ImageLoader;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class GuideActivity extends BaseListActivity<GuideBinding> {

    private TopGuideAdapter mTopAdapter;
    /**
     * Backing list shared with mTopAdapter; getTopData changes it in place, so the adapter keeps
     * the same reference.
     */
    private ArrayList<GuidesItem> mTopList;
    /**
     * Handed to RecommendGuideAdapter and not touched directly after that; paged results reach the
     * list through onGetListOk.
     */
    private ArrayList<GuidesItem> mRecommendList;

    @Override
    public GuideBinding bindingView() {
        return GuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Layouts and adapters come first so that the three responses, which may arrive in any order,
     * always find an adapter ready.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopList();
        initRecommendList();
        initLoadMore();
        getTopData();
        getRecommendData();
        getBookingInfo();
    }


    /**
     * Refresh and load-more both end here; the flag is not read, because the page sent comes from
     * the inherited pageInfo.
     */
    @Override
    public void getData(boolean isLoadMore) {
        getRecommendData();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    private void initTopList() {
        mTopList = new ArrayList<>();
        mTopAdapter = new TopGuideAdapter(mTopList);
        binding.rvTop.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTop.setAdapter(mTopAdapter);
    }

    private void initRecommendList() {
        mRecommendList = new ArrayList<>();
        mAdapter = new RecommendGuideAdapter(mRecommendList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
    }

    /**
     * Binds the tag row of one recommended item. Rows are recycled, so the empty case must hide
     * rvTag, otherwise tags bound for an earlier item would stay visible. A new adapter and
     * flexbox manager are made on every bind; tags run left to right and wrap onto new lines.
     */
    private void initTagList(RecyclerView rvTag, ArrayList<String> cd) {
        if (CollectionUtils.isEmptyOrNull(cd)) {
            rvTag.setVisibility(View.GONE);
            return;
        }
        rvTag.setVisibility(View.VISIBLE);

        GuideTagAdapter adapter = new GuideTagAdapter(cd);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexWrap(FlexWrap.WRAP);


        rvTag.setLayoutManager(manager);
        rvTag.setAdapter(adapter);
    }

    public final class TopGuideAdapter
            extends BaseQuickAdapter<GuidesItem, BaseViewHolder> {

        public final static int VIEW_TYPE = 0;

        public TopGuideAdapter(List<GuidesItem> data) {
            super(R.layout.item_guide_celebrity_grid, data);
        }


        @Override
        public final void convert(BaseViewHolder holder,
                                  GuidesItem data) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvScore = holder.findView(R.id.tvScore);
            TextView tvServiceNum = holder.findView(R.id.tvServiceNum);
            TextView tvAppointment = holder.findView(R.id.tvAppointment);

            ImageLoader.showUrl(getContext(), ivPic, data.avatarUrl);
            tvName.setText(data.name);
            // The score is turned into text before it goes into the activity_guide_4 template; a
            // score of 4.5 is inserted as "4.5".
            tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(data.score)));
            tvServiceNum.setText(String.format(getString(R.string.activity_guide_5), data.numberOfServices));
            // The grid passes action code 6, and recommended rows pass 5, together with this
            // adapter and the bound item.
            tvAppointment.setOnClickListener(new ActionClickListener(6, this, data));
        }
    }

    /**
     * Binds one recommended guide row, which adds a star rating, a coloured service count and a
     * nested tag list to what the grid cell shows.
     */
    public final class RecommendGuideAdapter
            extends BaseGoodsAdapter<GuidesItem, BaseViewHolder> {

        public final static int VIEW_TYPE = 0;

        public RecommendGuideAdapter(List<GuidesItem> data) {
            super(R.layout.item_guide_recommend_list, data);
        }


        @Override
        public final void convert(BaseViewHolder holder,
                                  GuidesItem data) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvScore = holder.findView(R.id.tvScore);
            TextView tvServiceNum = holder.findView(R.id.tvServiceNum);
            TextView tvAppointment = holder.findView(R.id.tvAppointment);
            RecyclerView rvTag = holder.findView(R.id.rvTag);
            MaterialRatingBar ratingBar = holder.findView(R.id.ratingBar);

            ImageLoader.showUrl(getContext(), ivPic, data.avatarUrl);
            tvName.setText(data.name);
            ratingBar.setRating(data.score);
            tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(data.score)));
            String txt = getString(R.string.activity_guide_7);
            String num = String.valueOf(data.numberOfServices);
            String str = String.format(txt, num);
            SpannableString ss = new SpannableString(str);

            // Color the service count inside the formatted text
            int index = txt.indexOf("%s");
            // The start offset is taken from the unformatted template, which matches the formatted
            // string only if "%s" is present and no placeholder before it changes length. With
            // template "Served %s times" and num "12", index is 7, so characters 7 to 9, "12", are
            // coloured.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color_2)), index, index + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvServiceNum.setText(ss);

            tvAppointment.setOnClickListener(new ActionClickListener(5, this, data));

            initTagList(rvTag,data.commentTags);
        }
    }

    public final class GuideTagAdapter
            extends BaseQuickAdapter<String, BaseViewHolder> {


        public GuideTagAdapter(List<String> data) {
            super(R.layout.item_guide_recommend_tag_flex, data);
        }


        @Override
        public final void convert(BaseViewHolder holder,
                                  String data) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            tvTxt.setText(data);
        }
    }


    /**
     * Requests one page of recommended guides at the current pageInfo.page and PAGE_SIZE. A
     * non-"200" status and a transport failure both go to onGetListFail, so the base list sees a
     * single failure path.
     */
    private void getRecommendData() {

        EasyHttp.get(this).api(new GuideMpRecommendGuidesApi(pageInfo.page,PAGE_SIZE)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideMpRecommendGuidesApi.Response>(this) {

            @Override
            public void onSucceed(GuideMpRecommendGuidesApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    onGetListOk(r.data);
                } else {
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
     * Loads the celebrity grid and replaces its contents in full rather than appending. A failure
     * or a non-"200" response leaves the grid as it was.
     */
    private void getTopData() {

        EasyHttp.get(this).api(new GuideMpCelebrityGuidesApi()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideMpCelebrityGuidesApi.Response>(this) {

            @Override
            public void onSucceed(GuideMpCelebrityGuidesApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    mTopList.clear();
                    mTopList.addAll(r.data);
                    mTopAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Fills the booking notes and contact line. The HTML notes become styled text through
     * HtmlString only when they are non-empty, so an empty value leaves tvHtml unchanged. The
     * contact text is set whenever the status is "200".
     */
    private void getBookingInfo() {

        EasyHttp.get(this).api(new GuideBookingInfoApi()).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<GuideBookingInfoApi.Response>(this) {

            @Override
            public void onSucceed(GuideBookingInfoApi.Response r) {
                super.onSucceed(r);
                if ("200".equals(r.getStatusCode())) {
                    if (!StringHelper.isEmptyOrNull(r.data.bookingInfo)) {
                        HtmlString htmlString = new HtmlString();
                        htmlString.appendString(r.data.bookingInfo);
                        Spannable spannable = htmlString.toSpannable();
                        binding.tvHtml.setText(spannable);
                    }
                    binding.tvContact.setText(r.data.contact);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Opens GuideAppointmentActivity for the given guide, passing its id under the "id" extra.
     */
    final void goAppointment(int id) {
        Intent intent = new Intent(this, GuideAppointmentActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

}
