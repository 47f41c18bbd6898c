/*
 * Shows two merit pages in a ViewPager2 with a back button and two tabs; swiping is off, so the
 * pager moves only when a tab tap completes or the intent asks for page 0. Before switching, a tab
 * tap asks a fragment to post merit data and switches only inside the callback it gets back, so a
 * tab change depends on that fragment reporting success. The page callback drives selectNav,
 * keeping the tab highlight in step with the pager.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.fragment.MeritFragment1;
import com.bratetix.app.fragment.MeritFragment2;
import callback.MeritCheckCallback;
import ui.binding.MeritBinding2;

import java.util.ArrayList;

public class MeritActivity extends BaseBindingActivity<MeritBinding2> {


    /**
     * Index 0 is fragment1 and index 1 is fragment2, fixed in initVP.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Kept as fields so tab taps can call postMerit on the same instances the pager shows.
     */
    private MeritFragment1 fragment1;
    private MeritFragment2 fragment2;

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initVP();
    }


    @Override
    public MeritBinding2 bindingView() {
        return MeritBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new MeritClickListener(this, 0));
        binding.vNav1.setOnClickListener(new MeritClickListener(this, 1));
        binding.vNav2.setOnClickListener(new MeritClickListener(this, 2));

    }

    // 供点击监听器调用
    public static void clickNavOne(MeritActivity activity, View view) {
        activity.handleFragment1Tab(view);
    }

    public static void clickBack(MeritActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void clickNavTwo(MeritActivity activity, View view) {
        activity.handleFragment2Tab(view);
    }

    private void handleBackClick(View v) {
        finish();
    }

    private void handleFragment1Tab(View v) {
        checkNewMeritNum(0);
    }

    private void handleFragment2Tab(View v) {
        checkNewMeritNum(1);
    }

    /**
     * Tab 0 asks fragment2 to post and tab 1 asks fragment1; onClickNav runs only from
     * checkMeritNewNumOk, so if that callback is not invoked the pager stays put. For example,
     * from page 1 a tap on tab 0 calls fragment2.postMerit and moves to page 0 on success. The
     * anonymous callbacks can capture position because it is never reassigned.
     */
    private void checkNewMeritNum(int position) {
        switch (position) {
            case 0:
                if (fragment2 != null) {
                    fragment2.postMerit(new MeritCheckCallback() {
                        @Override
                        public void checkMeritNewNumOk() {
                            onClickNav(position);
                        }
                    });
                }
                break;
            case 1:
                if (fragment1 != null) {
                    fragment1.postMerit(new MeritCheckCallback() {
                        @Override
                        public void checkMeritNewNumOk() {
                            onClickNav(position);
                        }
                    });
                }
                break;
        }
    }

    private void onClickNav(int position) {
        binding.vp.setCurrentItem(position, false);
    }

    private void selectNav(int position) {
        // Both tabs are cleared and only the one for position reselected; any other value leaves
        // both unselected.
        binding.ivNav1.setSelected(false);
        binding.tvNav1.setSelected(false);
        binding.ivNav2.setSelected(false);
        binding.tvNav2.setSelected(false);

        switch (position) {
            case 0:
                binding.ivNav1.setSelected(true);
                binding.tvNav1.setSelected(true);
                break;
            case 1:
                binding.ivNav2.setSelected(true);
                binding.tvNav2.setSelected(true);
                break;

        }
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectNav(position);
        }
    };

    private void initVP() {
        // Reuses merit fragments the fragment manager already holds, such as after the activity is
        // recreated, so fields and the pager list refer to those attached instances; new ones are
        // made only when none is found.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MeritFragment1) {
                fragment1 = (MeritFragment1) f;
            } else if (f instanceof MeritFragment2) {
                fragment2 = (MeritFragment2) f;
            }
        }
        if (fragment1 == null) {
            fragment1 = new MeritFragment1();
        }
        if (fragment2 == null) {
            fragment2 = new MeritFragment2();
        }
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        // createFragment returns the stored instances by index rather than new ones.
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
        binding.vp.setUserInputEnabled(false);
        // A limit of 2 keeps both pages within the offscreen range, so neither is torn down on tab
        // changes.
        binding.vp.setOffscreenPageLimit(fragmentList.size());

    }



    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The default of -1 means no extra; 0 or above returns to page 0 and highlights its tab
        // directly, since no page callback fires when the pager is already there.
        int data = intent.getIntExtra("data", -1);
        if (data >= 0) {
            binding.vp.setCurrentItem(0, false);
            selectNav(0);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the page callback before the base teardown.
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

}
