/*
 * Plays a vertically paging list of videos and keeps a horizontal episode strip in step with the
 * current page. initVp loads the list from VideoListFactory and hands it to a ViewPager2 adapter,
 * and initList builds the episode strip over that same list instance, so the selected flags set in
 * onPageChange are what the strip draws. Tapping an episode jumps the pager, and each page change
 * updates the avatar, title and counter before marking one item selected. A ShowEpisodeListEvent
 * from EventBus slides the bottom panel in or out, and the static isEpisodeListShow keeps the last
 * requested state.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.event.ShowEpisodeListEvent;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter2.VideoPagerAdapter;
import app.video.VideoListFactory;
import ui.binding.PostVideoPlayBinding;
import app.image.ImageLoader;
import app.util3.ViewUtils;

public class PostVideoPlayActivity extends BaseBindingActivity<PostVideoPlayBinding> {

    /**
     * Static, so the last value set by onShowEpisodeListEvent outlives this instance and can be
     * read through the class.
     */
    public static boolean isEpisodeListShow;
    private PostVideoItem mItem;
    private ArrayList<PostVideoItem> list;
    private VideoPagerAdapter videoPagerAdapter;
    private EpisodeListAdapter myAdapter;
    /**
     * Registered in initVp and unregistered in onDestroy; it reads both list and myAdapter.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The avatar is the item's first image, so each item needs at least one entry in imgs.
            ImageLoader.showUrl(PostVideoPlayActivity.this, binding.ivAvatar, list.get(position).imgs.get(0));
            binding.tvTitle.setText(list.get(position).content);
            // Positions are zero-based, so position 0 shows as 1 in the counter.
            binding.tvTip2.setText(String.format(getString(R.string.activity_post_video_play_2), position + 1));

            onPageChange(position);
        }
    };

    @Override
    public PostVideoPlayBinding bindingView() {
        return PostVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mItem = (PostVideoItem) intent.getSerializableExtra("data");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts the bottom panel shifted down by 189 dp, the same offset used when the episode
        // list is hidden.
        binding.clBottom.setTranslationY(ViewUtils.dip2px(189.0F, this));

        // Shows episode 1 before any page callback has run.
        binding.tvTip2.setText(String.format(getString(R.string.activity_post_video_play_2), 1));

        initVp();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroy() {
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    private void initVp() {
        binding.vp.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        list = VideoListFactory.getVideoList(true);
        videoPagerAdapter = new VideoPagerAdapter(getSupportFragmentManager(), getLifecycle(), list, true);
        binding.vp.setAdapter(videoPagerAdapter);
        // Keeps one page on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(1);
        binding.vp.registerOnPageChangeCallback(pageChangeCallback);

        initList();
    }

    private void initList() {
        // Shares the list object with the pager adapter, so a position in the strip maps directly
        // to the pager page with the same index.
        myAdapter = new EpisodeListAdapter(list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvList.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passing false switches the page without smooth scrolling; the page callback then
                // updates the selection.
                binding.vp.setCurrentItem(position, false);
            }
        });
    }

    /**
     * Clears every selected flag, sets only the one at position and redraws the whole strip; with
     * three items and position 2, items 0 and 1 end unselected and item 2 selected.
     */
    private void onPageChange(int position) {
        for (PostVideoItem item : list) {
            item.selected = false;
        }

        list.get(position).selected = true;

        myAdapter.notifyDataSetChanged();
    }

    public final class EpisodeListAdapter extends BaseQuickAdapter<PostVideoItem, BaseViewHolder> {

        public EpisodeListAdapter(List<PostVideoItem> data) {
            super(R.layout.item_video_episode_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, PostVideoItem item) {
            TextView tvEpisode = holder.findView(R.id.tvEpisode);
            ImageView ivVip = holder.findView(R.id.ivVip);
            tvEpisode.setSelected(item.selected);
            // The label is the item's position plus one, so the first episode reads 1.
            tvEpisode.setText(String.valueOf(getItemPosition(item) + 1));
            // The VIP badge is removed from the layout with GONE for items that do not need VIP.
            ivVip.setVisibility(item.needVip ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEpisodeListEvent(ShowEpisodeListEvent event) {
        // A translation of 0 shows the panel in place; 189 dp pushes it back down to its starting
        // offset.
        isEpisodeListShow = event.isShow;
        binding.clBottom.setTranslationY(ViewUtils.dip2px(isEpisodeListShow ? 0.0F : 189.0F, PostVideoPlayActivity.this));
    }
}
