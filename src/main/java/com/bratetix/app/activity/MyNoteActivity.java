/*
 * Shows three note tabs above a ViewPager2 holding three MyNoteFragment pages, all built for the
 * signed-in customer id. A tab click moves the pager and highlights that tab. The pager's page
 * callback also calls selectTag, which keeps the highlight in line with the page shown. Swiping is
 * turned off, so tab clicks change the page here.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.HotelRecommendTipsItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.fragment.MyNoteFragment;
import com.valterex.ftzl.R;
import ui.binding.ActivityMyNoteBinding;

import java.util.ArrayList;
import java.util.List;

public class MyNoteActivity extends BaseBindingActivity<ActivityMyNoteBinding> {

    /**
     * Read once in initViews, before the fragments that are built with it.
     */
    private String userId;

    /**
     * Built with the first entry selected, to match pager page 0 at start.
     */
    private ArrayList<HotelRecommendTipsItem> tagList;
    private MyNoteTagAdapter tagAdapter;

    /**
     * Built once in initVP; index i pairs with tagList entry i.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Runs selectTag whenever the page changes, including after a tab click, which just repeats
     * the same selection.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectTag(position);
        }
    };


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ActivityMyNoteBinding bindingView() {
        return ActivityMyNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before initVP, because every fragment takes this id.
        userId = UserCache.getInstance().getCache().getCustomerIdStr();
        initTagList();
        initVP();
    }

    private void initTagList() {
        tagList = new ArrayList();
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_2), true));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_3)));
        tagList.add(new HotelRecommendTipsItem(getString(R.string.activity_userinfo_4)));
        tagAdapter = new MyNoteTagAdapter(tagList);
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Moves the pager and then marks the tab; the page callback may mark the same tab
                // again.
                binding.vp.setCurrentItem(position);
                selectTag(position);
            }
        });
    }

    private void initVP() {
        // Three pages: the first takes only the id, and the others also pass 1 and 2.
        fragmentList.add(new MyNoteFragment(userId));
        fragmentList.add(new MyNoteFragment(userId, 1));
        fragmentList.add(new MyNoteFragment(userId, 2));
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already built for that index instead of a new fragment.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        binding.vp.registerOnPageChangeCallback(pageChangeCallback);
        binding.vp.setUserInputEnabled(false);
        // The limit equals the page count, so the pager may keep every page alive and not recreate
        // it when switching tabs.
        binding.vp.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * Keeps exactly one tab selected; the position must be within 0..2.
     */
    private void selectTag(int position) {
        for (HotelRecommendTipsItem item : tagList) {
            item.selected = false;
        }
        tagList.get(position).selected = true;
        tagAdapter.notifyDataSetChanged();
    }

    public final class MyNoteTagAdapter extends BaseQuickAdapter<HotelRecommendTipsItem, BaseViewHolder> {


        public MyNoteTagAdapter(List<HotelRecommendTipsItem> data) {
            super(R.layout.item_userinfo_tag_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelRecommendTipsItem item) {
            TextView textView = helper.findView(R.id.tvTxt);
            View view = helper.findView(R.id.vUnderline);
            textView.setText(item.name);
            textView.setSelected(item.selected);
            // INVISIBLE rather than GONE keeps the underline's space, so the text does not shift
            // when the selection changes.
            view.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
