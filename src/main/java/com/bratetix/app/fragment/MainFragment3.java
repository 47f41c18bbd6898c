/*
 * Shows the signed-in user's profile page: name and avatar, a value from the devout-value request,
 * a wealth row and three grids of navigation entries, each grid filled by its own HTTP GET.
 * initWidget builds the three grid adapters over empty lists before any request starts, because
 * each success callback clears and refills the list that its adapter wraps and then calls
 * notifyDataSetChanged. userCache is assigned only in the two EventBus handlers, which then call
 * showData. Pull-to-refresh, onResume, the language switch and a saved nickname each re-run a
 * different subset of the requests.
 */
package com.bratetix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.FuQiActivity;
import com.bratetix.app.activity.MyCouponsActivity;
import com.bratetix.app.activity.SettingActivity;
import com.bratetix.app.activity.UserinfoActivity;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.MemberDevoutValueApi;
import com.bratetix.app.api.MemberVoucherViewsApi;
import com.bratetix.app.api.NavigateMoreApi;
import com.bratetix.app.api.NavigateMyOrdersApi;
import com.bratetix.app.api.NavigateMyWealthApi;
import com.bratetix.app.api.NavigateOtherOrdersApi;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.bean.config.TxtCache;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.SetNickNameDialog;
import com.bratetix.app.user.NotifyUserData;
import com.bratetix.app.view.LanguageSwitchView;
import com.valterex.ftzl.R;

import app.image.ImageLoader;
import app.navigation.LinkRouter;
import app.user.profile.UserInfoManager;
import app.util.CollectionUtils;
import app.util.StringHelper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import org.greenrobot.eventbus.Subscribe;
import api.ApiInterceptors;
import ui.binding.MainFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainFragment3 extends BaseBindingFragment<MainFragmentBinding> {
    /**
     * Set only by the one-argument constructor and used to switch to page index 2 from a
     * navigation item, so it stays null after the no-argument constructor.
     */
    private ViewPager2 mVp;
    /**
     * Backing list of the second grid; otherAdapter holds this same list, so it is cleared and
     * refilled in place and never replaced.
     */
    private ArrayList<NavigationCateItem> mFuncList;
    private FuncAdapter otherAdapter;
    /**
     * Backing list of the top grid, refilled in place by getMyOrders.
     */
    private ArrayList<NavigationCateItem> mFuncListTop;
    private FuncAdapter topAdapter;
    /**
     * Latest user data from an EventBus event; null until the first event arrives, which showData
     * and goMyNote treat as having no user.
     */
    private UserCache userCache;
    /**
     * Recomputed by showData: true when there is no cache or the cache does not hold a valid user.
     */
    private boolean isVisitor;//是否访客

    /**
     * Backing list of the third grid, refilled in place by getMore.
     */
    private ArrayList<NavigationCateItem> mFuncList3;
    private FuncAdapter moreAdapter;
    private SetNickNameDialog setNickNameDialog;
    /**
     * Rebuilt on every non-empty wealth response, unlike the three grid adapters, which are built
     * once in initWidget.
     */
    private WealthAdapter mAdapter;

    public MainFragment3(ViewPager2 vp) {
        this.mVp = vp;
    }

    /**
     * With this constructor mVp stays null, so onGoMain2 does not switch pages.
     */
    public MainFragment3() {
    }

    @Override
    public boolean registerEventBus() {
        // Opts in to EventBus registration, which the two @Subscribe handlers below need.
        return true;
    }


    @Override
    public MainFragmentBinding bindingView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The passed inflater and parent are not used; the binding is inflated from the fragment's
        // own inflater with no parent.
        return MainFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-queries the profile and reloads the wealth row and devout value;
                // the three grids are not reloaded.
                getSelfInfo();
                getRefreshData();
                // The spinner is hidden after a fixed 800 ms, not when the requests finish, so it
                // can stop before the new data is shown.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 800);
            }
        });

        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.ivFQ.setOnClickListener(this::onFuQiClick);
        binding.ivEdit.setOnClickListener(this::onNickNameClick);
        binding.languageSwitchView.setListener(new LanguageSwitchView.SwitchListener() {
            @Override
            public void onSwitch() {
                super.onSwitch();
                // Only the top grid is reloaded after a language switch.
                getMyOrders();
            }
        });
        binding.llMyNote.setOnClickListener(this::onMyNoteClick);
    }


    private void getSelfInfo() {
        UserInfoManager userInfoManager = new UserInfoManager();
        userInfoManager.querySelfInfo(this);
    }

    private void getDevoutValue() {
        EasyHttp.get(this)
                .api(new MemberDevoutValueApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberDevoutValueApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberDevoutValueApi.Response result) {
                        super.onSucceed(result);
                        // Any status other than "200" leaves tvFq showing its previous value.
                        boolean ok = "200".equals(result.getStatusCode());
                        if (ok) {
                            binding.tvFq.setText(String.valueOf(result.data));
                        }
                    }
                });
    }

    private void getVoucherData() {
        EasyHttp.get(this)
                .api(new MemberVoucherViewsApi(1))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new VoucherCallback(this));
    }

    private void getMore() {
        // 在需要的地方创建请求对象并自动发起请求
        EasyHttp.get(this)
                .api(new NavigateMoreApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NavigateMoreApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(NavigateMoreApi.Response result) {
                        super.onSucceed(result);
                        boolean ok = "200".equals(result.getStatusCode());
                        if (ok) {
                            // Clearing and refilling the same list keeps the adapter's reference
                            // valid; a non-200 response leaves the old entries on screen.
                            mFuncList3.clear();
                            mFuncList3.addAll(result.data);
                            moreAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getMyOrders() {
        EasyHttp.get(this)
                .api(new NavigateMyOrdersApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NavigateMyOrdersApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(NavigateMyOrdersApi.Response result) {
                        super.onSucceed(result);
                        boolean ok = "200".equals(result.getStatusCode());
                        if (ok) {
                            // Same in-place refill as getMore, applied to the top grid.
                            mFuncListTop.clear();
                            mFuncListTop.addAll(result.data);
                            topAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getOtherOrders() {
        // 在需要的地方创建请求对象并自动发起请求
        EasyHttp.get(this)
                .api(new NavigateOtherOrdersApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NavigateOtherOrdersApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(NavigateOtherOrdersApi.Response result) {
                        super.onSucceed(result);
                        boolean ok = "200".equals(result.getStatusCode());
                        if (ok) {
                            // Same in-place refill, applied to the second grid.
                            mFuncList.clear();
                            mFuncList.addAll(result.data);
                            otherAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getMyWealth() {
        EasyHttp.get(this)
                .api(new NavigateMyWealthApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NavigateMyWealthApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(NavigateMyWealthApi.Response result) {
                        super.onSucceed(result);
                        boolean ok = "200".equals(result.getStatusCode());
                        if (ok) {
                            // The wealth row is rebuilt with a new adapter rather than refilled,
                            // so its item list comes straight from the response.
                            initListMyWealth(result.data);
                        }
                    }
                });
    }

    /**
     * Wealth row and devout value together; this pair is what initWidget, pull-to-refresh and
     * onResume all reload.
     */
    private void getRefreshData() {
        getMyWealth();
        getDevoutValue();
    }

    @Override
    public void initWidget() {
        // The three init calls must come before the requests, because the success callbacks of
        // getMyOrders, getOtherOrders and getMore use the lists and adapters that initListTop,
        // initList2 and initList3 create.
        initListTop();
        initList2();
        initList3();
        getRefreshData();
        getMyOrders();
        getOtherOrders();
        getMore();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which showData needs because it writes to
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(UserCache userCache) {
        this.userCache = userCache;
        showData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(NotifyUserData data) {
        this.userCache = data.userCache;
        showData();
    }


    public void showData() {
        // A null cache or an invalid user counts as a visitor.
        isVisitor = (userCache == null || !userCache.validUser());
        ImageLoader.clearTag(binding.ivAvatar);
        // For a visitor, name and avatar are not written, so whatever was shown before stays after
        // the avatar tag is cleared.
        if (!isVisitor) {
            binding.tvName.setText(userCache.customerName);
            TxtCache.getCache();
            ImageLoader.showUrlAvatar(getContext(), binding.ivAvatar, userCache.avatar);
        }
    }


    @Override
    public void onResume() {
        super.onResume();//登出时不去请求
        // Requests are skipped when isVisitor() reports a visitor. Otherwise the profile, the
        // language label, the third grid and the wealth and devout data are reloaded, and the top
        // and second grids keep their last content.
        if (!isVisitor()) {
            getSelfInfo();
            binding.languageSwitchView.refreshLanguage();
            getMore();
            getRefreshData();
        }
    }


    private void initListTop() {
        mFuncListTop = new ArrayList<>();
        topAdapter = new FuncAdapter(R.layout.item_personal_func_list, mFuncListTop);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes the same list the adapter displays, so it always matches the
                // tapped entry.
                NavigationCateItem item = mFuncListTop.get(position);
                onClickFunc(item);
            }
        });
        // Four columns: for example, six entries take two rows of four and two.
        binding.rvTop.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvTop.setAdapter(topAdapter);
    }

    private void initList2() {
        mFuncList = new ArrayList<>();
        // Same setup as initListTop, with its own layout and list.
        otherAdapter = new FuncAdapter(R.layout.item_personal_func_list_2, mFuncList);
        otherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NavigationCateItem item = mFuncList.get(position);
                onClickFunc(item);
            }
        });
        binding.rvList2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvList2.setAdapter(otherAdapter);
    }

    private void initList3() {
        mFuncList3 = new ArrayList<>();
        // Same setup again for the third grid, whose content getMore provides.
        moreAdapter = new FuncAdapter(R.layout.item_personal_func_list_3, mFuncList3);
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NavigationCateItem item = mFuncList3.get(position);
                onClickFunc(item);
            }
        });
        binding.rvList3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvList3.setAdapter(moreAdapter);
    }

    private void onSettingClick(View v) {
        goSetting();
    }

    private void onFuQiClick(View v) {
        goFuQiList();
    }

    private void onNickNameClick(View v) {
        showSetNickDialog();
    }

    private void onMyNoteClick(View v) {
        goMyNote();
    }

    private void goSetting() {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    private void goFuQiList() {
        Intent intent = new Intent(getContext(), FuQiActivity.class);
        startActivity(intent);
    }

    private void goMyCoupons() {
        Intent intent = new Intent(getContext(), MyCouponsActivity.class);
        startActivity(intent);
    }


    /**
     * 个人主页
     */
    private void goMyNote() {
        // The NoteUser is built before the null check, but it is only used when a cache is
        // present.
        NoteUser user = new NoteUser();
        // Does nothing until a user has been delivered by one of the events.
        if (userCache == null) {
            return;
        }
        // Id, name, privacy status and avatar are copied into a NoteUser and passed to
        // UserinfoActivity under the extra key "data".
        user.userid = userCache.getCustomerIdStr();
        user.nickname = userCache.customerName;
        user.setStatus(userCache.statusPrivate);
        user.avatar = userCache.avatar;
        Intent intent = new Intent(getContext(), UserinfoActivity.class);
        intent.putExtra("data", user);
        startActivity(intent);
    }

    private void onClickFunc(NavigationCateItem item) {
        // Taps on any grid or wealth entry do nothing for a visitor.
        if (isVisitor()) {
            return;
        }
        // LinkRouter decides the target from the item and calls back here only for the two cases
        // that need this fragment.
        LinkRouter.onNavCateClick(getContext(), item, new LinkRouter.NavCateCallback() {
            @Override
            public void onGoMain2() {
                super.onGoMain2();
                if (mVp != null) {
                    // Page 2 of the hosting pager; skipped when this fragment was created without
                    // a pager.
                    mVp.setCurrentItem(2);
                }
            }

            @Override
            public void onShowProgramTip() {
                // The tip dialog appears only for items with a non-empty originalId, and its text
                // is the fragment_home_12 format string filled with the item title.
                if (!StringHelper.isEmptyOrNull(item.originalId)) {
                    showProgramTipDialog(String.format(getString(R.string.fragment_home_12), item.title), item);
                }
            }
        });
    }

    private void showSetNickDialog() {
        // The dialog is created once and reused, while its listener is set again on every call.
        if (setNickNameDialog == null) {
            setNickNameDialog = new SetNickNameDialog(getContext(), this);
        }
        setNickNameDialog.setListener(new SetNickNameDialog.SetNickNameListener() {
            @Override
            public void onSaveOk() {
                super.onSaveOk();
                // After a save the profile is queried again so the new nickname can reach the
                // page.
                getSelfInfo();
            }
        });
        setNickNameDialog.show();
    }

    /**
     * Binds each navigation entry to an image loaded from item.url and the item title; all three
     * grids use it with different row layouts.
     */
    public final class FuncAdapter extends BaseQuickAdapter<NavigationCateItem, BaseViewHolder> {
        public FuncAdapter(int layoutResId, List<NavigationCateItem> list) {
            super(layoutResId, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, NavigationCateItem item) {
            ImageView ivPic = baseViewHolder.findView(R.id.ivPic);
            TextView tvName = baseViewHolder.findView(R.id.tvName);
            ImageLoader.showUrl(getContext(), ivPic, item.url);
            tvName.setText(item.title);
        }
    }

    private void initListMyWealth(ArrayList<NavigationCateItem> items) {
        // Null or empty data returns early and keeps any wealth row already shown.
        if (CollectionUtils.isEmptyOrNull(items)) {
            return;
        }
        mAdapter = new WealthAdapter(R.layout.item_my_wealth_grid, items);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the list captured for this adapter, so a later rebuild does not
                // change what an older click resolves to.
                NavigationCateItem item = items.get(position);
                onClickFunc(item);
            }
        });
        // Column count is the item count capped at 3: two items give two columns that fill the
        // row, and five items give three columns over two rows.
        int tn = Math.min(items.size(), 3);
        binding.rvMyWealth.setLayoutManager(new GridLayoutManager(getContext(), tn));
        binding.rvMyWealth.setAdapter(mAdapter);
    }

    /**
     * Binds a wealth entry's title and description and shows a divider before every entry except
     * the first.
     */
    public final class WealthAdapter extends BaseQuickAdapter<NavigationCateItem, BaseViewHolder> {
        public WealthAdapter(int layoutResId, List<NavigationCateItem> list) {
            super(layoutResId, list);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, NavigationCateItem item) {
            View vLine = baseViewHolder.findView(R.id.vLine);
            TextView tvDes = baseViewHolder.findView(R.id.tvDes);
            TextView tvTitle = baseViewHolder.findView(R.id.tvTitle);
            // getItemPosition finds the item's index in the adapter's data; index 0 hides the
            // divider, so one divider sits between each pair of neighbouring cells.
            vLine.setVisibility((getItemPosition(item) == 0 ? View.GONE : View.VISIBLE));
            tvDes.setText(item.description);
            tvTitle.setText(item.title);
        }
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> editInfoResult = registerForActivityResult(new StartActivityForResult(), this::onEditInfoResult);


    private void onEditInfoResult(ActivityResult activityResult) {
        // Only RESULT_OK triggers a profile re-query; a cancelled or failed result changes
        // nothing.
        if (Activity.RESULT_OK == activityResult.getResultCode()) {
            getSelfInfo();
        }
    }
}
