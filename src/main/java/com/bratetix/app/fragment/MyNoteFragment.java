/*
 * Shows one user's posts in a two-column staggered grid, paged through the base list fragment's
 * pageInfo and reloaded from the first page on every resume. The user id and a list type come from
 * the constructor or, after re-creation, from the fragment arguments. initWidget settles them and
 * whether the user is the signed-in one, and those three values pick which list request getNotes
 * sends. Each page goes to onGetListOk. Each row's like button sends a like or unlike request,
 * then redraws that row or, for type 2, reloads the whole list.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.NoteDetailActivity;
import com.bratetix.app.activity.base.BaseListFragment;
import com.bratetix.app.api.PostListApi2;
import com.bratetix.app.api.MyPostListApi;
import com.bratetix.app.api.PostIsStarApi;
import com.bratetix.app.api.PostListApi;
import com.bratetix.app.api.PostStarApi;
import com.bratetix.app.api.PostUnStarApi;
import com.bratetix.app.api.UserPostListApi;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.FragmentMyNoteBinding;
import app.dialog.PublishChoiceDialog;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class MyNoteFragment extends BaseListFragment<FragmentMyNoteBinding> {

    /**
     * Null until a constructor or initWidget sets it; while null, getNotes sends no request at
     * all.
     */
    private String mUserid;
    /**
     * True when mUserid equals the cached signed-in customer id; it picks the own-posts request
     * and the empty view that has a publish button.
     */
    private boolean isSelf;
    private ArrayList<PostVideoItem> mTravels;
    /**
     * Created on first use in showNotePublishTip and reused for every later call.
     */
    private PublishChoiceDialog notePublishDialog;
    /**
     * 0 uses the own or other-user list request; 1 and 2 switch to PostListApi2 with its fourth or
     * fifth argument set to "1".
     */
    private int type = 0;

    /**
     * Used when the FragmentManager re-creates the page; the id and type come back from the
     * arguments in initWidget.
     */
    public MyNoteFragment() {
    }

    public MyNoteFragment(String userId) {
        this(userId, 0);
    }

    /**
     * The fields are set directly here, so initWidget skips reading the bundle for a fragment
     * built this way.
     */
    public MyNoteFragment(String userId, int type) {
        mUserid = userId;
        this.type = type;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("type", type);
        setArguments(args);
    }

    private void getNotes() {
        if (mUserid == null) {
            return;
        }
        // For example, isSelf true with type 0 sends MyPostListApi, and isSelf false with type 0
        // sends UserPostListApi; type 1 or 2 replaces either choice.
        IRequestApi api = isSelf ? new MyPostListApi(mUserid, pageInfo.page, PAGE_SIZE) :
                new UserPostListApi(mUserid, pageInfo.page, PAGE_SIZE);
        if (type == 1) {
            api = new PostListApi2(mUserid, pageInfo.page, PAGE_SIZE, "1", null);
        } else if (type == 2) {
            api = new PostListApi2(mUserid, pageInfo.page, PAGE_SIZE, null, "1");
        }
        // Every request kind is read as PostListApi.Response; a failure only reaches the base
        // callback, so the list stays as it was.
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<PostListApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostListApi.Response response) {
                super.onSucceed(response);
                // Comparing from the literal keeps a null status code from throwing; any status
                // other than "200" drops the page without a message.
                if ("200".equals(response.getStatusCode())) {
                    ArrayList<PostVideoItem> items = response.data;
                    onGetListOk(null, items);
                }
            }
        });
    }

    private void goDetail(int position) {
        Intent intent = new Intent(getContext(), NoteDetailActivity.class);
        // The position indexes the adapter's current data, so it must come from the same adapter
        // that reported the click.
        String postId = ((PostVideoItem) mAdapter.getData().get(position)).id;
        intent.putExtra("id", postId);
        startActivity(intent);
    }

    private void initNoteList() {
        mTravels = new ArrayList<>();
        mAdapter = new PostGridAdapter(mTravels);
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                goDetail(position);
            }
        });
        View emptyView;
        // Only the signed-in user's own type 0 list gets the empty view whose publish button opens
        // the publish dialog; other users and types 1 and 2 get the plain one.
        if (isSelf && type == 0) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_note_self, binding.rvList, false);
            emptyView.findViewById(R.id.tvPublish).setOnClickListener(view -> showNotePublishTip());
        } else {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_note, binding.rvList, false);
        }
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void getData(boolean isRefresh) {
        // A refresh restarts paging; without the reset, getNotes would ask for whatever page
        // pageInfo last reached.
        if (isRefresh) {
            pageInfo.reset();
        }
        getNotes();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initWidget() {
        // For example, a re-created fragment arrives with mUserid null and takes both userId and
        // type from the bundle, with type falling back to 0 if absent.
        if (mUserid == null && getArguments() != null) {
            mUserid = getArguments().getString("userId");
            type = getArguments().getInt("type");
        }
        // The comparison runs from the cached id, so a null mUserid just gives false.
        isSelf = UserCache.getInstance().getCache().getCustomerIdStr().equals(mUserid);
        initNoteList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 笔记列表适配器
     */
    public final class PostGridAdapter extends BaseGoodsAdapter {

        public PostGridAdapter(List<PostVideoItem> datas) {
            super(R.layout.item_post_video_grid, datas);
        }

        /**
         * Binds one post card: picture, title, author avatar and name, city, a video marker, and
         * the like state and count.
         */
        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            PostVideoItem postVideoItem = (PostVideoItem) item;
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvTitle = helper.findView(R.id.tvTitle);
            TextView tvName = helper.findView(R.id.tvName);
            ImageView ivAvatar = helper.findView(R.id.ivAvatar);
            ImageView ivVideo = helper.findView(R.id.ivVideo);
            View llLocation = helper.findView(R.id.llLocation);
            ImageView ivLocation = helper.findView(R.id.ivLocation);
            TextView tvLocation = helper.findView(R.id.tvLocation);
            LinearLayout llLike = helper.findView(R.id.llLike);
            ImageView ivLike = helper.findView(R.id.ivLike);
            TextView tvLikeNum = helper.findView(R.id.tvLikeNum);

            // A positive scale factor sets the picture height once the view has a measured width;
            // zero or less keeps the layout's own height.
            if (postVideoItem.getScaleF() > 0) {
                ivPic.getViewTreeObserver().addOnPreDrawListener(new ImageHeightAdjuster(ivPic, postVideoItem));
            }

            // Only the first image is loaded; with no images the loader is not called for this
            // row.
            if (!CollectionUtils.isEmptyOrNull(postVideoItem.imgs)) {
                ImageLoader.showUrl(getContext(), ivPic, postVideoItem.imgs.get(0));
            }
            tvTitle.setText(postVideoItem.title);
            NoteUser postUser = postVideoItem.user;

            ImageLoader.showUrlAvatar(getContext(), ivAvatar, postUser.avatar);

            tvName.setText(postUser.nickname);
            // A null or empty city becomes "", and the whole location row is then hidden.
            String location = StringHelper.isEmptyOrNull(postVideoItem.city) ? "" : postVideoItem.city;
            tvLocation.setText(location);

            llLocation.setVisibility(StringHelper.isEmptyOrNull(location) ? View.GONE : View.VISIBLE);

            tvLocation.post(new NoteItemWidthAdjuster(this, tvLocation, ivLocation, ivPic, llLocation));

            // The video marker shows only when the post has a vod_id.
            ivVideo.setVisibility(StringHelper.isEmptyOrNull(postVideoItem.vod_id) ? View.GONE : View.VISIBLE);
            llLike.setOnClickListener(view -> {
                // The position is looked up at click time from the item itself, so it matches the
                // list as it is then, not as it was when the row was bound.
                int position = getData().indexOf(postVideoItem);
                if (postVideoItem.isZan()) {
                    unlikeVideo(position, postVideoItem, postVideoItem.id);
                } else {
                    likeVideo(position, postVideoItem, postVideoItem.id);
                }
            });
            ivLike.setSelected(postVideoItem.isZan());

            tvLikeNum.setText(postVideoItem.likeNum);
        }
    }

    /**
     * On a "200" reply the item's like flag is set and only its row rebinds; any other status
     * shows the server's extras text as a toast when there is one.
     */
    public final void likeVideo(int position, PostVideoItem videoItem, String videoId) {
        EasyHttp.get(this).api(new PostStarApi(videoId)).request(new HttpCallback<PostIsStarApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostIsStarApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    videoItem.setIsZan(true);
                    mAdapter.notifyItemChanged(position);
                } else {
                    if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                        ToastUtils.showShort(response.getExtras());
                    }
                }
            }
        });
    }

    private void refreshData() {
        getData(true);
    }

    public void showNotePublishTip() {
        if (notePublishDialog == null) {
            notePublishDialog = new PublishChoiceDialog(getContext());
        }
        notePublishDialog.show();
    }

    public final void unlikeVideo(int position, PostVideoItem videoItem, String videoId) {
        EasyHttp.get(this).api(new PostUnStarApi(videoId)).request(new HttpCallback<PostUnStarApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }

            @Override
            public void onSucceed(PostUnStarApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    // In the type 2 list an unlike does not just redraw the row: the list is
                    // fetched again from page one so it matches what the server now returns.
                    if (type == 2) {
                        refreshData();
                    } else {
                        videoItem.setIsZan(false);
                        mAdapter.notifyItemChanged(position);
                    }
                } else {
                    if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                        ToastUtils.showShort(response.getExtras());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page one, so changes made while the fragment was hidden show on
        // return.
        refreshData();
    }

    @Override
    public FragmentMyNoteBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyNoteBinding.inflate(getLayoutInflater());
    }
}
