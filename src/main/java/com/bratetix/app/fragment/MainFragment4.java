/*
 * Shows a paged two-column grid of posts from a list API and reloads it on every resume and on
 * every swipe. From the grid the user can open a post, like or unlike one, or open a publish
 * dialog. getData rewinds pageInfo when asked and calls getNotes, which hands a successful page to
 * the base class through onGetListOk. isVisitor(false) gates both opening a post and publishing. A
 * NotifyUserData event starts a token request whose result UsersOauthCallback writes into the user
 * cache. Like state is kept on each PostVideoItem and redrawn by notifying the adapter at that
 * item's position.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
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
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.ActionClickListener;
import com.bratetix.app.activity.NoteDetailActivity;
import com.bratetix.app.activity.base.BaseListFragment;
import com.bratetix.app.api.PostIsStarApi;
import com.bratetix.app.api.PostListApi;
import com.bratetix.app.api.PostStarApi;
import com.bratetix.app.api.PostUnStarApi;
import com.bratetix.app.api.UsersOauthApi;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.NotifyUserData;
import com.valterex.ftzl.R;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.FragmentMain4Binding;
import app.dialog.ClickAction;
import app.dialog.PublishChoiceDialog;
import api.ApiInterceptors;
import app.image.ImageLoader;
import app.user.profile.UserInfoManager;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment4 extends BaseListFragment<FragmentMain4Binding> {
    /**
     * Backing list for the adapter; initNoteList creates the list and the adapter together, so
     * list results are shown through this same list.
     */
    private ArrayList<PostVideoItem> mTravels;
    /**
     * Built on the first showNotePublishTip call and reused on every later call.
     */
    private PublishChoiceDialog notePublishDialog;

    // Entry point used by the send-note click action
    public static void callOnClick(MainFragment4 mainFragment4, View view) {
        mainFragment4.sendNote(view);
    }

    /**
     * Asks for page pageInfo.page with PAGE_SIZE items through the check interceptor. Only a
     * status code of "200" passes data on to onGetListOk; other codes and failures add nothing to
     * the list here.
     */
    private void getNotes() {
        ((GetRequest) EasyHttp.get(this).api(new PostListApi(this.pageInfo.page, this.PAGE_SIZE))).interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<PostListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(PostListApi.Response result) {
                        super.onSucceed(result);
                        // The literal is on the left, so a null status code compares false instead
                        // of throwing.
                        if ("200".equals(result.getStatusCode())) {
                            ArrayList<PostVideoItem> data = result.data;
                            onGetListOk(null, data);
                        }
                    }
                });
    }

    private void getSelfInfo() {
        new UserInfoManager().querySelfInfo(this);
    }

    /**
     * Builds the request from the cached customer id, name, avatar and union id. The callback gets
     * this same cache object and writes the returned token back into it.
     */
    private void getToken() {
        UserCache cache = UserCache.getInstance().getCache();
        ((GetRequest) EasyHttp.get(this)
                .api(new UsersOauthApi(cache.customerId, cache.customerName, cache.avatar, cache.wxUnionId)))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new UsersOauthCallback(this, cache));
    }

    /**
     * position is the adapter index from the item click listener, and the id is read from the
     * adapter's current data, so it belongs to the row that was tapped. When isVisitor(false)
     * returns true, the method returns before any intent is built.
     */
    private void goDetail(int position) {
        if (isVisitor(false)) {
            return;
        }
        Intent intent = new Intent(getContext(), NoteDetailActivity.class);
        intent.putExtra("id", ((ArrayList<PostVideoItem>) ((BaseQuickAdapter) mAdapter).getData()).get(position).id);
        startActivity(intent);
    }

    private void initNoteList() {
        mTravels = new ArrayList<>();
        this.mAdapter = new PostGridAdapter(mTravels);
        ((FragmentMain4Binding) this.binding).rvList.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        ((FragmentMain4Binding) this.binding).rvList.setAdapter((BaseGoodsAdapter) this.mAdapter);
        ((BaseQuickAdapter) this.mAdapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                goDetail(i);
            }
        });
    }

    /**
     * The View argument is not read; only the visitor check decides whether the publish dialog
     * opens.
     */
    private void sendNote(View view) {
        if (isVisitor(false)) {
            return;
        }
        showNotePublishTip();
    }

    /**
     * Sends the star request for id. On "200" it marks the item liked locally and redraws only
     * that row. On any other code it shows the server's extras text as a toast, unless that text
     * is empty or null. Failures go only to the base callback.
     */
    public final void likeVideo(int position, PostVideoItem item, String id) {
        ((GetRequest) EasyHttp.get(this).api(new PostStarApi(id)))
                .request(new HttpCallback<PostIsStarApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(PostIsStarApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            // The list item is changed in place, so the row shows the new state
                            // without the page being fetched again.
                            item.setIsZan(true);
                            mAdapter.notifyItemChanged(position);
                        } else if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                            ToastUtils.showShort(result.getExtras());
                        }
                    }
                });
    }

    private void refreshData() {
        getData(true);
    }

    /**
     * Reads the field into a local to check for null. On the first call the dialog is created with
     * the current context; later calls show the same instance.
     */
    private void showNotePublishTip() {
        PublishChoiceDialog noteDialog = this.notePublishDialog;
        if (noteDialog == null) {
            this.notePublishDialog = new PublishChoiceDialog(getContext());
        }
        this.notePublishDialog.show();
    }

    /**
     * Mirrors likeVideo with the unstar request: on "200" the item's liked flag is cleared and its
     * row is redrawn.
     */
    public final void unlikeVideo(int position, PostVideoItem item, String id) {
        ((GetRequest) EasyHttp.get(this).api(new PostUnStarApi(id)))
                .request(new HttpCallback<PostUnStarApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(PostUnStarApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            item.setIsZan(false);
                            mAdapter.notifyItemChanged(position);
                        } else if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                            ToastUtils.showShort(result.getExtras());
                        }
                    }
                });
    }

    @Override
    public FragmentMain4Binding bindingView(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentMain4Binding.inflate(getLayoutInflater());
    }

    /**
     * true rewinds pageInfo before fetching, as refreshData does. false fetches whatever page
     * pageInfo currently holds.
     */
    @Override
    public void getData(boolean needReset) {
        if (needReset) {
            this.pageInfo.reset();
        }
        getNotes();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return ((FragmentMain4Binding) this.binding).swipeRefreshLayout;
    }

    @Override
    public void initListener() {
        super.initListener();
        ((FragmentMain4Binding) this.binding).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                MainFragment4.this.refreshData();
                // The spinner is stopped through the base helper straight after the reload starts,
                // not when the response arrives.
                autoStopSwipeRefresh(((FragmentMain4Binding) binding).swipeRefreshLayout);
            }
        });
        ((FragmentMain4Binding) this.binding).tvSendNote.setOnClickListener(new ClickAction(this, 20));
    }

    @Override
    public void initWidget() {
        initNoteList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(NotifyUserData notifyUserData) {
        getToken();
    }

    /**
     * When the cached token is empty or null, the user's own profile is queried first. The list is
     * then reloaded from a reset page on every resume in either case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StringHelper.isEmptyOrNull(UserCache.getInstance().getCache().token)) {
            getSelfInfo();
        }
        refreshData();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Binds each PostVideoItem into the item_post_video_grid layout. Like taps are handed to
     * ActionClickListener together with the item.
     */
    public final class PostGridAdapter extends BaseGoodsAdapter {
        public final static int DEFAULT_TYPE = 0;

        public PostGridAdapter(List<PostVideoItem> list) {
            super(R.layout.item_post_video_grid, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, Object obj) {
            final PostVideoItem videoItem = (PostVideoItem) obj;
            ImageView ivPic = (ImageView) baseViewHolder.findView(R.id.ivPic);
            TextView tvTitle = (TextView) baseViewHolder.findView(R.id.tvTitle);
            TextView tvName = (TextView) baseViewHolder.findView(R.id.tvName);
            ImageView ivAvatar = (ImageView) baseViewHolder.findView(R.id.ivAvatar);
            ImageView ivVideo = (ImageView) baseViewHolder.findView(R.id.ivVideo);
            View llLocation = baseViewHolder.findView(R.id.llLocation);
            ImageView ivLocation = (ImageView) baseViewHolder.findView(R.id.ivLocation);
            TextView tvLocation = (TextView) baseViewHolder.findView(R.id.tvLocation);
            final LinearLayout llLike = (LinearLayout) baseViewHolder.findView(R.id.llLike);
            final ImageView ivLike = (ImageView) baseViewHolder.findView(R.id.ivLike);
            TextView tvLikeNum = (TextView) baseViewHolder.findView(R.id.tvLikeNum);
            // Only a scale above zero gets a pre-draw height adjuster for the cover. A zero or
            // negative scale leaves the image at its inflated height.
            if (videoItem.getScaleF() > 0.0f) {
                ivPic.getViewTreeObserver().addOnPreDrawListener(new ImageHeightAdjuster(ivPic, videoItem));
            }
            // Only the first image URL is used as the cover. With an empty or null imgs list,
            // ivPic is not given a new image in this bind.
            if (!CollectionUtils.isEmptyOrNull(videoItem.imgs)) {
                ImageLoader.showUrl(getContext(), ivPic, videoItem.imgs.get(0));
            }

            tvTitle.setText(videoItem.title);
            NoteUser noteUser = videoItem.user;
            ImageLoader.showUrlAvatar(getContext(), ivAvatar, noteUser.avatar);
            tvName.setText(noteUser.nickname);
            String str = "";
            // str and str2 both end up holding the city, or "" when city is empty or null. For
            // example, city "Paris" puts that text in the row and shows it (0 is View.VISIBLE); a
            // null city sets the text to "" and hides the row (8 is View.GONE).
            String str2 = StringHelper.isEmptyOrNull(videoItem.city) ? str : videoItem.city;
            if (!StringHelper.isEmptyOrNull(videoItem.city)) {
                str = videoItem.city;
            }
            tvLocation.setText(str2);
            llLocation.setVisibility(StringHelper.isEmptyOrNull(str) ? 8 : 0);
            // Posted to the view's queue so the width adjustment runs after tvLocation has been
            // laid out with its new text.
            tvLocation.post(new MainItemWidthAdjuster(this, tvLocation, ivLocation, ivPic, llLocation));
            // The play icon is visible only when the item reports itself as a video.
            ivVideo.setVisibility(!videoItem.isVideo() ? 8 : 0);
            llLike.setOnClickListener(new ActionClickListener(18, this, videoItem));
            // The selected state drives the like icon's look, so a redraw after likeVideo or
            // unlikeVideo shows the new state.
            ivLike.setSelected(videoItem.isZan());
            tvLikeNum.setText(videoItem.likeNum);
        }
    }
}
