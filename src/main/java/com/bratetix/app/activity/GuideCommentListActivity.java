/*
 * Shows a paged list of one guide's comments, filtered by a horizontal row of four fixed search
 * types and a four-column grid of comment tags from the server. initViews builds the search-type
 * row and starts its counts, sets up the comment list, then requests the tags; when they arrive an
 * "all" tag is added, the grid is built, the first page is loaded and per-tag counts begin.
 * Picking a type or tag stores it in searchtype or commenttagid and reloads from the first page.
 * Counts come from one-item requests chained one after another through the tempListTop and
 * tempListTag queues.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GuideCommentTagsApi;
import com.bratetix.app.api.GuideCommentsApi;
import com.bratetix.app.bean.GuideCommentItem;
import com.bratetix.app.bean.GuideCommentSearchTypeItem;
import com.bratetix.app.bean.GuideCommentTagItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.ActivityGuideCommentListBinding;
import app.dispatch.ClickDispatcher;
import app.image.ImageLoader;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import api.ApiInterceptors;
import app.util.CollectionUtils;

public class GuideCommentListActivity extends BaseListActivity<ActivityGuideCommentListBinding> {

    /**
     * Static hook that forwards a back click to the given activity's private handleBackClick,
     * which finishes it.
     */
    public static void onBackClick(GuideCommentListActivity activity, View view) {
        activity.handleBackClick(view);
    }

    /**
     * Holds -1 when the intent has no "data" extra, and initViews then finishes before any request
     * is made.
     */
    private int guideId;
    /**
     * Null until the tag request succeeds; after that index 0 is the added "all" entry with id 0
     * and the server's tags follow, so grid positions match list indexes.
     */
    private ArrayList<GuideCommentTagItem> mTags;
    /**
     * Always the four search types 0 to 3; their num fields are filled in by the chained count
     * requests.
     */
    private ArrayList<GuideCommentSearchTypeItem> mTopList;
    private ArrayList<GuideCommentItem> mList;

    /**
     * Current tag and search-type filters sent with every list request; both start at 0, which
     * matches the "all" tag and the first search type.
     */
    private int commenttagid;
    private int searchtype;
    /**
     * Queues of items whose counts are still pending; each count response removes the head and
     * requests it.
     */
    ArrayList<GuideCommentTagItem> tempListTag;
    ArrayList<GuideCommentSearchTypeItem> tempListTop;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        guideId = intent.getIntExtra("data", -1);
    }

    @Override
    public void getData(boolean showDialog) {
        if (showDialog) {
            pageInfo.reset();
        }
        getCommentList();
    }

    // Counts are fetched one search type at a time; each response requests the next one.
    private void checkNum1() {
        // Copying into a separate queue keeps removal from shrinking mTopList itself; with types
        // [0,1,2,3] the first call requests type 0 and leaves [1,2,3] queued.
        tempListTop = new ArrayList<>();
        tempListTop.addAll(mTopList);
        int id = tempListTop.remove(0).type;
        getCommentNum1(id);
    }

    private void getCommentNum1(int id) {
        // Arguments follow the order used by getCommentList (guide, tag, search type, page, page
        // size); only totalCount is read, so a single item per page is enough.
        GuideCommentsApi commentsApi =
                new GuideCommentsApi(guideId, 0, id, 1,
                        1);
        EasyHttp.get(this)
                .api(commentsApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideCommentsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideCommentsApi.Response response) {
                        super.onSucceed(response);
                        String code = response.getStatusCode();
                        // A non-200 status, like onFail, ends the chain: later types keep their
                        // old num and the row is not refreshed.
                        if ("200".equals(code)) {
                            for (GuideCommentSearchTypeItem item : mTopList) {
                                // This id is the method parameter; the local id declared further
                                // down does not exist yet at this point.
                                if (item.type == id) {
                                    item.num = response.extras.totalCount;
                                    break;
                                }
                            }
                        } else {
                            return;
                        }
                        // The queue empties after the last type's response, so the row is redrawn
                        // once with all four counts rather than after each one.
                        if (CollectionUtils.isEmptyOrNull(tempListTop)) {
                            binding.rvTop.getAdapter().notifyDataSetChanged();
                            return;
                        }
                        // This local shadows the captured parameter and starts the next request in
                        // the chain.
                        int id = tempListTop.remove(0).type;
                        getCommentNum1(id);
                    }
                });

    }

    // Counts are fetched one tag at a time; each response requests the next one.
    private void checkNum2() {
        // mTags always holds at least the "all" entry here, so remove(0) has an element; that
        // entry is counted first.
        tempListTag = new ArrayList<>();
        tempListTag.addAll(mTags);
        int id = tempListTag.remove(0).commentTagId;
        getCommentNum2(id);
    }

    private void getCommentNum2(int id) {
        // Counts by tag only, with search type 0.
        GuideCommentsApi commentsApi =
                new GuideCommentsApi(guideId, id, 0, 1,
                        1);
        EasyHttp.get(this)
                .api(commentsApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideCommentsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideCommentsApi.Response response) {
                        super.onSucceed(response);
                        String code = response.getStatusCode();
                        if ("200".equals(code)) {
                            for (GuideCommentTagItem item : mTags) {
                                if (item.commentTagId == id) {
                                    item.num = response.extras.totalCount;
                                    break;
                                }
                            }
                        } else {
                            return;
                        }
                        // Refreshes the grid once after the last tag; the grid exists because
                        // initTagList2 runs before checkNum2.
                        if (CollectionUtils.isEmptyOrNull(tempListTag)) {
                            binding.rvTagAdd.getAdapter().notifyDataSetChanged();
                            return;
                        }
                        int id = tempListTag.remove(0).commentTagId;
                        getCommentNum2(id);
                    }
                });


    }

    private void getCommentList() {
        // Sends the current tag, search type and page, with PAGE_SIZE items per page.
        GuideCommentsApi guideCommentsApi =
                new GuideCommentsApi(guideId, commenttagid, searchtype, pageInfo.page,
                        PAGE_SIZE);
        EasyHttp.get(this)
                .api(guideCommentsApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideCommentsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(GuideCommentsApi.Response response) {
                        super.onSucceed(response);
                        String code = response.getStatusCode();
                        // Success hands the page to the base class's onGetListOk; any other status
                        // goes through onGetListFail and shows the server's errors.
                        if ("200".equals(code)) {
                            onGetListOk(response.data);
                        } else {
                            onGetListFail();
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    private void getCommentTag() {
        GuideCommentTagsApi tagsApi =
                new GuideCommentTagsApi();
        EasyHttp.get(this)
                .api(tagsApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GuideCommentTagsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GuideCommentTagsApi.Response response) {
                        super.onSucceed(response);
                        String code = response.getStatusCode();
                        if ("200".equals(code)) {
                            // The "all" entry is inserted at index 0, shifting server tags by one;
                            // with server tags [5,7] the list becomes [0,5,7].
                            mTags = response.data;
                            GuideCommentTagItem item = new GuideCommentTagItem();
                            item.commentTagId = 0;
                            item.commentTagName = getString(R.string.txt_all);
                            item.selected = true;
                            mTags.add(0, item);
                            // Always 0, since index 0 is the entry just added.
                            commenttagid = mTags.get(0).commentTagId;
                            // Order matters: the grid adapter must exist before the count chain
                            // ends and refreshes it, and the list load uses the commenttagid set
                            // above.
                            initTagList2();
                            getCommentList();
                            checkNum2();
                        } else {
                            // On a non-200 status or failure the grid stays empty and this path
                            // loads no comments.
                            return;
                        }
                    }
                });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // -1 means no guide id was passed, so nothing else is set up.
        if (guideId == -1) {
            finish();
            return;
        }
        // The search-type row comes first so searchtype is set and its counts start before the tag
        // request can trigger the first list load.
        initTopList();
        initList();
        initLoadMore();
        getCommentTag();
    }

    private void initList() {
        mList = new ArrayList<>();
        // mAdapter is the base class field, so the base list logic works with this adapter.
        mAdapter = new GuideCommentAdapter(this.mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
    }

    private void initTagList2() {
        GuideCommentTagAdapter tagAdd =
                new GuideCommentTagAdapter(mTags);
        binding.rvTagAdd.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTagAdd.setAdapter(tagAdd);
        tagAdd.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every tag is cleared, then only the clicked position is
                // marked.
                for (GuideCommentTagItem item : mTags) {
                    item.selected = false;
                }
                mTags.get(position).selected = true;
                tagAdd.notifyDataSetChanged();
                commenttagid = mTags.get(position).commentTagId;
                // Passing true restarts paging under the new tag.
                getData(true);
            }
        });
    }


    private void initTopList() {
        mTopList = new ArrayList<>();
        // Type 0 starts selected, matching the initial searchtype set below.
        mTopList.add(new GuideCommentSearchTypeItem(0, getString(R.string.activity_guide_comment_list_2), true));
        mTopList.add(new GuideCommentSearchTypeItem(1, getString(R.string.activity_guide_comment_list_3)));
        mTopList.add(new GuideCommentSearchTypeItem(2, getString(R.string.activity_guide_comment_list_4)));
        mTopList.add(new GuideCommentSearchTypeItem(3, getString(R.string.activity_guide_comment_list_5)));
        GuideCommentTopTypeAdapter topTypeAdapter = new GuideCommentTopTypeAdapter(mTopList);
        binding.rvTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTop.setAdapter(topTypeAdapter);
        topTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-selection rule as the tag grid, applied to the four search types.
                for (GuideCommentSearchTypeItem item : mTopList) {
                    item.selected = false;
                }
                mTopList.get(position).selected = true;
                topTypeAdapter.notifyDataSetChanged();
                searchtype = mTopList.get(position).type;
                getData(true);
            }
        });
        // Sets the initial filter to type 0 before any list request is made.
        searchtype = mTopList.get(0).type;
        // These counts run alongside the tag request started later in initViews.
        checkNum1();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 9));
    }

    private void handleBackClick(View v) {
        finish();
    }

    @Override
    public ActivityGuideCommentListBinding bindingView() {
        return ActivityGuideCommentListBinding.inflate(getLayoutInflater());
    }


    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returning null gives the base list class no swipe-refresh layout to use.
        return null;
    }


    public final class GuideCommentTopTypeAdapter extends BaseQuickAdapter<GuideCommentSearchTypeItem, BaseViewHolder> {


        public GuideCommentTopTypeAdapter(List<GuideCommentSearchTypeItem> data) {
            super(R.layout.item_guide_comment_search_type_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, GuideCommentSearchTypeItem item) {
            TextView tvTxt = (TextView) holder.findView(R.id.tvTxt);
            // Each typeName string is used as a format pattern with num as its argument, so the
            // count appears wherever the pattern places it.
            tvTxt.setText(String.format(item.typeName, item.num));
            tvTxt.setSelected(item.selected);
        }
    }

    public final class GuideCommentTagAdapter extends BaseQuickAdapter<GuideCommentTagItem, BaseViewHolder> {

        public GuideCommentTagAdapter(List<GuideCommentTagItem> data) {
            super(R.layout.item_guide_recommend_tag_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, GuideCommentTagItem item) {
            TextView tvTxt = (TextView) holder.findView(R.id.tvTxt);
            // Shows the tag name with its count on a second line; a num of 12 is rendered as the
            // name, a line break, then "(12)".
            tvTxt.setText(String.format(Locale.getDefault(), "%s\n(%d)", item.commentTagName, item.num));
            tvTxt.setSelected(item.selected);
        }
    }

    public final class GuideCommentAdapter extends BaseGoodsAdapter<GuideCommentItem, BaseViewHolder> {


        public GuideCommentAdapter(List<GuideCommentItem> data) {
            super(R.layout.item_guide_recommend_comment_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, GuideCommentItem myItem) {
            ImageView ivPic = (ImageView) holder.findView(R.id.ivPic);
            TextView tvName = (TextView) holder.findView(R.id.tvName);
            TextView tvTime = (TextView) holder.findView(R.id.tvTime);

            MaterialRatingBar ratingBar = (MaterialRatingBar) holder.findView(R.id.ratingBar);
            TextView tvScore = (TextView) holder.findView(R.id.tvScore);
            TextView tvRoute = (TextView) holder.findView(R.id.tvRoute);
            TextView tvContent = (TextView) holder.findView(R.id.tvContent);
            ImageLoader.showUrl(getContext(), ivPic, myItem.customerAvatarUrl);
            tvName.setText(myItem.customerName);
            ratingBar.setRating(myItem.score);
            // The score is turned into a string before formatting, so the pattern receives it as
            // text.
            tvScore.setText(String.format(getString(R.string.activity_guide_4), String.valueOf(myItem.score)));
            tvTime.setText(myItem.addTime);
            // The service package is inserted into a string resource pattern to form the route
            // line.
            tvRoute.setText(String.format(getString(R.string.activity_guide_comment_list_6), myItem.guideServicePackage));
            tvContent.setText(myItem.content);
        }
    }

}
