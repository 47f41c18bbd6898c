/*
 * Shows a user's profile page for the NoteUser passed in the intent extra "data", with a header of
 * avatar, name, counts and intro above a tab row that drives a ViewPager2 of note fragments.
 * onGetIntent runs first and sets userId, isSelf and the privacy flag. initViews then builds the
 * tabs and pages from that flag, so both lists have the same length: one entry for a private
 * profile, three otherwise. Each onResume re-queries the profile, and an OtherUserData event for
 * this user fills mUserInfo and redraws the header. Follow and unfollow requests go through
 * EasyHttp and re-query the profile on a "200" status, so the button and counts refresh.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.FollowUserApi;
import com.bratetix.app.api.UnfollowUserApi;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import app.dialog.MessageDialog2;
import app.dialog.UserNoteDialog;
import com.bratetix.app.fragment.MyNoteFragment;
import app.image.ImageLoader;
import com.bratetix.app.user.OtherUserData;
import app.user.profile.UserInfoManager;
import app.util.StringHelper;
import app.util3.ViewUtils;
import ui.binding.UserInfoBinding;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserinfoActivity extends BaseBindingActivity<UserInfoBinding> {

    /**
     * Id of the profiled user, taken from the intent. It is used for the follow APIs, the note
     * fragments, the list screens and for filtering profile events.
     */
    private String userId;
    /**
     * Profile passed in the intent. showUserInfo takes only the avatar and nickname from it.
     */
    private NoteUser userInfo;
    /**
     * Negative pixel threshold for showing the title, computed on the first offset change; 0 means
     * it is not computed yet.
     */
    private float changeTopOff = 0;
    /**
     * True when the cached customer id equals userId, which shows the edit button instead of the
     * follow button.
     */
    private boolean isSelf;
    private ArrayList<HotelRecommendTipsItem> tagList;
    private TagAdapter tagAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Keeps the tab highlight in step with the visible page whenever the page changes. It is
     * unregistered in onDestroy.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectTag(position);
        }
    };
    /**
     * Latest server profile, or null until the first matching event arrives, so toggleFollow and
     * goEditIntro do nothing before that.
     */
    private NoteUser mUserInfo;
    private boolean isPrivateOn;
    private UserInfoManager userHelper;
    private UserNoteDialog noteZanCollectDialog;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public UserInfoBinding bindingView() {
        return UserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent it) {
        super.onGetIntent(it);
        // The cast expects a NoteUser under "data"; if the extra is missing, the next line throws
        // a NullPointerException.
        userInfo = (NoteUser) it.getSerializableExtra("data");
        userId = userInfo.userid;
        isPrivateOn = userInfo.isPrivateOn();
        isSelf = UserCache.getInstance().getCache().getCustomerIdStr().equals(userId);
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The index given to each listener picks its branch in UserinfoClickListener.onClick, so
        // these numbers must match the cases 0 to 6 there.
        binding.ivBack.setOnClickListener(new UserinfoClickListener(this, 0));
        binding.ivBackWhite.setOnClickListener(new UserinfoClickListener(this, 1));
        binding.tvEdit.setOnClickListener(new UserinfoClickListener(this, 2));
        binding.tvFollow.setOnClickListener(new UserinfoClickListener(this, 3));
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Show the title once the header has collapsed by 40dp or more
                if (changeTopOff == 0) {
                    // AppBarLayout reports offsets that grow more negative as it collapses. With
                    // 40dp at density 3 the threshold is -120, so the title shows at an offset of
                    // -120 or less.
                    changeTopOff = 0 - ViewUtils.dip2px(40, UserinfoActivity.this);
                }
                binding.tvTitle.setVisibility(verticalOffset <= changeTopOff ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.llFollow.setOnClickListener(new UserinfoClickListener(this, 4));
        binding.llFan.setOnClickListener(new UserinfoClickListener(this, 5));
        binding.llZan.setOnClickListener(new UserinfoClickListener(this, 6));
    }

    // Routes a click to the handler chosen by the index given at creation
    class UserinfoClickListener implements View.OnClickListener {

        UserinfoActivity activity;
        int pos;

        public UserinfoClickListener(UserinfoActivity activity, int pos) {
            this.activity = activity;
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            switch (pos) {
                case 0:
                    activity.closePage(v);
                    break;
                case 1:
                    activity.closeWhitePage(v);
                    break;
                case 2:
                    activity.openEditIntro(v);
                    break;
                case 3:
                    activity.toggleFollow(v);
                    break;
                case 4:
                    activity.openFollowList(v);
                    break;
                case 5:
                    activity.openFan(v);
                    break;
                case 6:
                    activity.openZan(v);
                    break;
            }
        }
    }

    void closePage(View v) {
        finish();
    }

    void closeWhitePage(View v) {
        finish();
    }

    void openEditIntro(View v) {
        goEditIntro();
    }

    /**
     * A user already followed gets a confirmation dialog before the unfollow; otherwise the follow
     * request is sent at once.
     */
    void toggleFollow(View v) {
        if (mUserInfo == null) {
            return;
        }
        if (mUserInfo.isFollow()) {
            showUnFollowTip();
        } else {
            follow();
        }
    }

    void openFollowList(View v) {
        goFollow();
    }

    void openFan(View v) {
        goFan();
    }

    void openZan(View v) {
        showZan();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.tvEdit.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.tvFollow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        initTagList();
        initVP();
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        // The first tab starts selected. Each tab's index must equal its page's index in initVP,
        // because both selectTag and setCurrentItem use the same position.
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_2), true));
        if (!isPrivateOn) {
            tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_3)));
            tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_4)));
        }
        tagAdapter = new TagAdapter(tagList);

        // Three columns hold all three tabs on one row; a private profile leaves one tab in the
        // first cell.
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTag.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                binding.vp.setCurrentItem(position);
                selectTag(position);
            }
        });
    }

    private void initVP() {

        // Pages are added in the same order as the tabs: all notes first, then the fragments built
        // with 1 and 2, which only non-private profiles get.
        MyNoteFragment all_noteFragment = new MyNoteFragment(userId);
        fragmentList.add(all_noteFragment);

        if (!isPrivateOn) {
            MyNoteFragment zan_noteFragment = new MyNoteFragment(userId, 1);
            fragmentList.add(zan_noteFragment);

            MyNoteFragment fav_noteFragment = new MyNoteFragment(userId, 2);
            fragmentList.add(fav_noteFragment);
        }

        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt fragment instances held in fragmentList rather than new
                // ones.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        binding.vp.registerOnPageChangeCallback(pageChangeCallback);

        // Swiping is off, so pages change only through tab clicks.
        binding.vp.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every page stays created once the pager is
        // laid out.
        binding.vp.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * Clears every flag, then marks one tab and rebinds all rows. The position must be a valid
     * tagList index, or get throws.
     */
    private void selectTag(int position) {
        Iterator<HotelRecommendTipsItem> iterator = tagList.iterator();
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        tagList.get(position).selected = true;
        tagAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    public final class TagAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {

        public TagAdapter(@Nullable List<HotelRecommendTipsItem> data) {
            super(R.layout.item_userinfo_tag_list_h, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HotelRecommendTipsItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            View vUnderline = holder.findView(R.id.vUnderline);

            tvTxt.setText(item.name);
            tvTxt.setSelected(item.selected);

            vUnderline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Creates the UserInfoManager once and reuses it. This runs on every resume and after each
     * successful follow change.
     */
    private void getUserInfo() {
        if (userHelper == null) {
            userHelper = new UserInfoManager();
        }
        userHelper.queryOtherInfoWithId(this, userInfo.userid);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoResult(OtherUserData data) {
        // Every OtherUserData post reaches this subscriber, so events for other users are ignored.
        if (userId.equals(data.userid)) {
            mUserInfo = data.user;
            showUserInfo();
        }
    }

    /**
     * The avatar and names come from the intent's profile, so they show even before the server
     * data arrives. The counts, intro and follow state wait for mUserInfo.
     */
    private void showUserInfo() {
        ImageLoader.showUrlAvatar(this, binding.ivAvatar, userInfo.avatar);
        binding.tvName.setText(userInfo.nickname);

        binding.tvTitle.setText(userInfo.nickname);

        if (mUserInfo != null) {
            binding.tvFollowNum.setText(mUserInfo.follow_num);
            binding.tvFanNum.setText(mUserInfo.fans_num);
            binding.tvZanNum.setText(mUserInfo.getHuoZanCollect());

            binding.tvIntro.setText(mUserInfo.getSummary(this));
            // The button label and selected state both follow isFollow, so after a re-query the
            // button flips between follow and unfollow.
            binding.tvFollow.setText(getString(mUserInfo.isFollow() ? R.string.txt_unfollow : R.string.txt_follow));
            binding.tvFollow.setSelected(mUserInfo.isFollow());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the header whenever the page returns to the
        // foreground, for example after EditIntroActivity closes.
        getUserInfo();
    }

    private void goEditIntro() {
        if (mUserInfo == null) {
            return;
        }
        Intent it = new Intent(this, EditIntroActivity.class);
        // Sends the current summary so the edit screen can start from it.
        it.putExtra("data", mUserInfo.summary);
        startActivity(it);
    }

    private void goFollow() {
        Intent it = new Intent(this, UserFollowActivity.class);
        it.putExtra("id", userId);
        startActivity(it);
    }

    private void goFan() {
        Intent it = new Intent(this, UserFanActivity.class);
        it.putExtra("id", userId);
        startActivity(it);
    }

    private MessageDialog2 tipDialog;

    /**
     * The dialog is built once, but its listener is set again on each show; confirming runs
     * unFollow.
     */
    public void showUnFollowTip() {
        if (tipDialog == null) {
            tipDialog = new MessageDialog2(this);
        }
        tipDialog.setListener(new MessageDialog2.MessageListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();

                unFollow();
            }
        });
        tipDialog.setTitle(getString(R.string.activity_user_fan_2));
        tipDialog.setTip(getString(R.string.activity_user_fan_3));
        tipDialog.setOkTxt(getString(R.string.activity_user_fan_4));
        tipDialog.show();
    }

    private void unFollow() {
        // A "200" status re-queries the profile. Any other status shows the response extras as a
        // toast, but only if they are non-empty. Request failures are left to the base callback.
        EasyHttp.get(this).api(new UnfollowUserApi(userId)).request(new HttpCallback<ResponseResult>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if ("200".equals(data.getStatusCode())) {
                    getUserInfo();
                } else if (!StringHelper.isEmptyOrNull(data.getExtras())) {
                    ToastUtils.showShort(data.getExtras());
                }
            }
        });
    }

    private void follow() {
        // Same response handling as unFollow: re-query on "200", otherwise toast any non-empty
        // extras.
        EasyHttp.get(this).api(new FollowUserApi(userId)).request(new HttpCallback<ResponseResult>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if ("200".equals(data.getStatusCode())) {
                    getUserInfo();
                } else if (!StringHelper.isEmptyOrNull(data.getExtras())) {
                    ToastUtils.showShort(data.getExtras());
                }
            }
        });
    }

    /**
     * Reuses one dialog and passes it the current mUserInfo, which is still null before the first
     * profile event.
     */
    private void showZan() {
        if (noteZanCollectDialog == null) {
            noteZanCollectDialog = new UserNoteDialog(this);
        }
        noteZanCollectDialog.setData(mUserInfo);
        noteZanCollectDialog.show();
    }
}
