/*
 * Shows a paged list of the users followed by the profile whose id arrives in the "id" intent
 * extra, with a follow or unfollow button per row. Startup builds the adapter and loads page 0.
 * getData then calls getFollows, which feeds the base class's onGetListOk or onGetListFail.
 * Following, or unfollowing after confirming in the reused tip dialog, reloads the list from its
 * first page so the server decides each row's state.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.BaseGoodsAdapter;
import ui.binding.ActivityUserFollowBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.FollowUserApi;
import com.bratetix.app.api.UnfollowUserApi;
import com.bratetix.app.api.UserFollowListApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;
import app.dialog.MessageDialog2;
import app.dispatch.ClickDispatcher;
import app.image.ImageLoader;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 */
public class UserFollowActivity extends BaseListActivity<ActivityUserFollowBinding> {

    /**
     * Profile whose followings are listed, set in onGetIntent and sent with every page request;
     * null if the extra is missing.
     */
    private String userId;
    /**
     * Built lazily on the first unfollow prompt and reused for later ones.
     */
    private MessageDialog2 tipDialog;

    @Override
    public ActivityUserFollowBinding bindingView() {
        return ActivityUserFollowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Page numbering starts at 0 for this list.
        pageInfo.setPageStart(0);
        initList();
        initLoadMore();
        getData(false);
    }

    private void initList() {
        List<NoteUser> list = new ArrayList<>();
        mAdapter = new FollowListAdapter(list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        // Appears when the adapter is empty, for example when the profile follows nobody.
        mAdapter.setEmptyView(R.layout.item_empty_data);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public void getData(boolean isRefresh) {
        // Refresh rewinds pageInfo first so the reload begins at the start; otherwise the page
        // pageInfo currently points at is requested.
        if (isRefresh) {
            pageInfo.reset();
        }
        getFollows();
    }


    public final class FollowListAdapter extends BaseGoodsAdapter {
        final UserFollowActivity activity = UserFollowActivity.this;

        public FollowListAdapter(List<NoteUser> list) {
            super(R.layout.item_follow_user_list, list);
        }

        @Override
        public final void convert(final BaseViewHolder helper, Object item) {
            // The cast assumes every item in the list is a NoteUser, as delivered by getFollows.
            final NoteUser temp = (NoteUser) item;
            ImageView ivAvatar = helper.findView(R.id.ivAvatar);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvDes = helper.findView(R.id.tvDes);
            TextView tvFollow = helper.findView(R.id.tvFollow);

            ImageLoader.showUrlAvatar(getContext(), ivAvatar, temp.avatar);
            tvName.setText(temp.nickname);
            tvDes.setText(temp.getSummary(getContext()));

            // 自己不显示关注按钮
            tvFollow.setVisibility(UserCache.getInstance().getCache().getCustomerIdStr().equals(temp.userid) ? View.GONE : View.VISIBLE);
            // When userid is null, equals returns false and the button stays visible. Selection
            // and the label below both follow isFollow, so they cannot disagree.
            tvFollow.setSelected(temp.isFollow());

            int id = temp.isFollow() ? R.string.txt_unfollow : R.string.txt_follow;
            tvFollow.setText(UserFollowActivity.this.getString(id));
            // New listeners on every bind keep each one tied to the row's current NoteUser despite
            // view holder recycling.
            ivAvatar.setOnClickListener(new UserFollowUserClickListener(this, temp));
            tvFollow.setOnClickListener(new UserFollowFollowClickListener(this, temp));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 27));
    }

    private void getFollows() {
        GetRequest getRequest = EasyHttp.get(this);
        // The page number is taken when the request is built, after any reset in getData.
        UserFollowListApi api = new UserFollowListApi(userId, pageInfo.page, PAGE_SIZE);
        getRequest.api(api).request(new HttpCallback<UserFollowListApi.Response>(this) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
            }

            @Override
            public void onSucceed(UserFollowListApi.Response response) {
                super.onSucceed(response);
                // The literal-first comparison sends a null status code to the failure branch.
                if ("200".equals(response.getStatusCode())) {//成功
                    // Unlike the fan list, data is passed through as is, with no unwrapping and no
                    // null check.
                    onGetListOk(response.data);
                } else {
                    // A non-empty server message is toasted; onGetListFail runs whether or not
                    // there is one.
                    if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                        ToastUtils.showShort(response.getExtras());
                    }
                    onGetListFail();//获取失败
                }
            }
        });
    }

    /**
     * Success reloads the list from the start so follow flags come from the server again; a
     * non-200 reply shows only the server message, if any, and leaves the rows untouched.
     */
    final void follow(String desid) {
        EasyHttp.get(this).api(new FollowUserApi(desid)).request(new HttpCallback<ResponseResult>(this) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);//失败
            }

            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {//成功
                    getData(true);//刷新列表
                } else {
                    if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                        ToastUtils.showShort(response.getExtras());
                    }
                }
            }
        });
    }

    /**
     * Called only after the user confirms in the tip dialog; responses are handled as in follow.
     */
    private void unFollow(String desid) {
        EasyHttp.get(this).api(new UnfollowUserApi(desid)).request(new HttpCallback<ResponseResult>(this) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);//失败
            }

            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {//成功
                    getData(true);//刷新列表
                } else {
                    if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                        ToastUtils.showShort(response.getExtras());
                    }
                }
            }
        });
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        userId = intent.getStringExtra("id");
    }

    /**
     * Null input shows no dialog. Each call swaps the listener, so OK acts on the latest user
     * passed in.
     */
    public void showUnFollowTip(NoteUser tem) {
        if (tem == null) {
            return;
        }
        if (tipDialog == null) {
            tipDialog = new MessageDialog2(this);
        }
        tipDialog.setListener(new MessageDialog2.MessageListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // The id comes from the user captured for this prompt, read at click time.
                final String id = tem.userid;
                unFollow(id);
            }
        });
        tipDialog.setTitle(getString(R.string.activity_user_fan_2));
        tipDialog.setTip(getString(R.string.activity_user_fan_3));
        tipDialog.setOkTxt(getString(R.string.activity_user_fan_4));
        tipDialog.show();
    }

    final void goUserinfo(NoteUser user) {
        Intent intent = new Intent(this, UserinfoActivity.class);
        // The full NoteUser is passed under "data", so it must be a type an Intent extra accepts.
        intent.putExtra("data", user);
        startActivity(intent);
    }

    /**
     * Static hook taking the activity explicitly; the View argument is passed on but ignored by
     * finishActivity.
     */
    public static void onBackClick(UserFollowActivity activity, View view) {
        activity.finishActivity(view);
    }

    private void finishActivity(View view) {
        finish();
    }
}
