/*
 * Hosts the app's four main pages in a ViewPager2 under a custom bottom bar of four nav items.
 * Swiping is off, so pages change only through nav taps, bus events or a new intent. Every change
 * goes through the pager, whose page callback calls selectNav to restyle and highlight the bar, so
 * the pager's current item decides which tab looks selected. On start it sets the default toast
 * style, builds the pager, asks for the user's own profile and opens a terms screen when the
 * cached check is not set. Two EventBus handlers keep the visitor flag current and send the user
 * back to the first page.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.common.cache.TiaoKuanCheck;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.event.CloseLoginPageEvent;
import com.bratetix.app.fragment.HomeFragment;
import com.bratetix.app.fragment.MainFragment2;
import com.bratetix.app.fragment.MainFragment3;
import com.bratetix.app.fragment.MainFragment4;
import com.bratetix.app.user.NotifyUserData;
import com.valterex.ftzl.R;
import app.location.AppPrefs;
import app.user.profile.UserInfoManager;
import ui.binding.MainBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<MainBinding> {


    /**
     * Page order is fixed in initVP: 0 HomeFragment, 1 MainFragment4, 2 MainFragment2, 3
     * MainFragment3, so nav item N opens index N-1.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    UserCache userCache;
    /**
     * Recomputed on every NotifyUserData event as the inverse of the cached user's validity.
     */
    private boolean isVisitor;
    private MainFragment3 fragment3;
    private boolean isSpringMode;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started; launching it later from checkTiaoKuan is allowed.
     */
    private ActivityResultLauncher<Intent> tkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultLogCallback());

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    /**
     * Opens the terms screen only when the application-wide cache says it has not been accepted;
     * its result goes to ResultLogCallback.
     */
    private void checkTiaoKuan() {
        TiaoKuanCheck cache = TiaoKuanCheck.getCache(getApplication());
        if (!cache.checked) {
            Intent intent = new Intent(this, ForceTiaoKuanWebActivity.class);
            tkLauncher.launch(intent);
        }
    }

    private void getSelfInfo() {
        UserInfoManager infoManager = new UserInfoManager();
        infoManager.querySelfInfo(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read before initVP, since selectNav, reached through the page callback, picks its
        // drawables and colors from this flag.
        isSpringMode = AppPrefs.getIsSpringMode();
        // Toast居中显示
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // These default-maker settings are global, so every ToastUtils toast in the app gets this
        // background and white text, not just ones shown here.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.shape_common_toast_bg);
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE);
        initVP();
        getSelfInfo();
        goNext();
        checkTiaoKuan();

    }

    private void goNext() {
    }

    @Override
    public MainBinding bindingView() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vNav1.setOnClickListener(new MainClickListener(this, 0));
        binding.vNav2.setOnClickListener(new MainClickListener(this, 1));
        binding.vNav3.setOnClickListener(new MainClickListener(this, 2));
        binding.vNav4.setOnClickListener(new MainClickListener(this, 3));

    }

    // 供点击监听器调用
    public static void clickNavThree(MainActivity activity, View view) {
        activity.handleNavThreeClick(view);
    }

    public static void clickNavFour(MainActivity activity, View view) {
        activity.handleNavFourClick(view);
    }

    public static void clickNavTwo(MainActivity activity, View view) {
        activity.handleNavTwoClick(view);
    }

    public static void clickNavOne(MainActivity activity, View view) {
        activity.handleNavOneClick(view);
    }

    private void handleNavOneClick(View v) {
        onClickNav(0);
    }

    private void handleNavTwoClick(View v) {
        onClickNav(1);
    }

    private void handleNavThreeClick(View v) {
        onClickNav(2);
    }

    private void handleNavFourClick(View v) {
        // Page 3 is guarded by the inherited isVisitor(true) check; when it returns true the tap
        // is dropped and the pager stays where it is.
        if (isVisitor(true)) {
            return;
        }
        onClickNav(3);
    }

    private void onClickNav(int position) {
        // With smoothScroll false the pager jumps straight to the page and fires onPageSelected,
        // which updates the bar, but only when the position actually changes.
        binding.vp.setCurrentItem(position, false);
    }

    /**
     * Spring-mode assets are used only when spring mode is on and page 0 is selected; for example
     * with spring mode on, position 2 gives the normal drawables and text colors to all four
     * items.
     */
    private void selectNav(int position) {

        binding.vNavBg1.setBackgroundResource(isSpringMode && position == 0 ? R.drawable.shape_main_nav_bg_spring : R.drawable.shape_main_nav_bg);
        binding.ivNav1.setImageResource(isSpringMode && position == 0 ? R.drawable.selector_main_nav_1_spring : R.drawable.selector_main_nav_1);
        binding.ivNav2.setImageResource(isSpringMode && position == 0 ? R.drawable.selector_main_nav_2_spring : R.drawable.selector_main_nav_2);
        binding.ivNav3.setImageResource(isSpringMode && position == 0 ? R.drawable.selector_main_nav_3_spring : R.drawable.selector_main_nav_3);
        binding.ivNav4.setImageResource(isSpringMode && position == 0 ? R.drawable.selector_main_nav_4_spring : R.drawable.selector_main_nav_4);

        binding.tvNav1.setTextColor(ContextCompat.getColorStateList(this, isSpringMode && position == 0 ? R.color.selector_main_nav_txt_spring : R.color.selector_main_nav_txt));
        binding.tvNav2.setTextColor(ContextCompat.getColorStateList(this, isSpringMode && position == 0 ? R.color.selector_main_nav_txt_spring : R.color.selector_main_nav_txt));
        binding.tvNav3.setTextColor(ContextCompat.getColorStateList(this, isSpringMode && position == 0 ? R.color.selector_main_nav_txt_spring : R.color.selector_main_nav_txt));
        binding.tvNav4.setTextColor(ContextCompat.getColorStateList(this, isSpringMode && position == 0 ? R.color.selector_main_nav_txt_spring : R.color.selector_main_nav_txt));


        // All items are deselected first and then only the one at position is reselected, so one
        // icon and label carry the selected state the selectors react to; a position outside 0 to
        // 3 leaves all unselected.
        binding.ivNav1.setSelected(false);
        binding.tvNav1.setSelected(false);
        binding.ivNav2.setSelected(false);
        binding.tvNav2.setSelected(false);
        binding.ivNav3.setSelected(false);
        binding.tvNav3.setSelected(false);
        binding.ivNav4.setSelected(false);
        binding.tvNav4.setSelected(false);
        switch (position) {
            case 0:
                binding.ivNav1.setSelected(true);
                binding.tvNav1.setSelected(true);
                break;
            case 1:
                binding.ivNav2.setSelected(true);
                binding.tvNav2.setSelected(true);
                break;
            case 2:
                binding.ivNav3.setSelected(true);
                binding.tvNav3.setSelected(true);
                break;
            case 3:
                binding.ivNav4.setSelected(true);
                binding.tvNav4.setSelected(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyUserData(NotifyUserData d) {
        // Runs on the main thread; refreshes the cached user and derives the visitor flag from it.
        userCache = UserCache.getInstance().getCache();
        isVisitor = !userCache.validUser();
    }

    /**
     * 关闭登陆页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLoginPageEvent(CloseLoginPageEvent event) {
        // Returns to page 0; the page callback then updates the bar.
        onClickNav(0);
    }

    /**
     * Bridges pager changes to selectNav; unregistered in onDestroy.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectNav(position);
        }
    };

    private void initVP() {
        // Kept as a field and also added last to the list, so page 3 is this same instance.
        fragment3 = new MainFragment3(binding.vp);
        fragmentList.add(new HomeFragment(binding.vp));
        fragmentList.add(new MainFragment4());
        fragmentList.add(new MainFragment2());
        fragmentList.add(fragment3);
        // createFragment hands back the prebuilt instances by position instead of making new ones.
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        binding.vp.registerOnPageChangeCallback(pageChangeCallback);
        // With swiping off, only onClickNav, the close-login event and onNewIntent move between
        // pages.
        binding.vp.setUserInputEnabled(false);
        // The limit equals the page count of 4, so all pages stay within the offscreen range and
        // are not torn down on tab changes.
        binding.vp.setOffscreenPageLimit(fragmentList.size());

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default of -1 means no extra; any value of 0 or above resets to the first page.
        int data = intent.getIntExtra("data", -1);
        if (data >= 0) {
            binding.vp.setCurrentItem(0, false);
            // Called directly as well, because when the pager is already on page 0 no page
            // callback fires to refresh the bar.
            selectNav(0);
        }
    }


    @Override
    public void onDestroy() {
        // Unregistered before the base teardown so the pager no longer calls back into this
        // activity.
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

}
