/*
 * Supplies ViewPager2 with one VideoPlayFragment per PostVideoItem, giving each page the shared
 * autoPlay flag and its position.
 */
package app.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.fragment.VideoPlayFragment;

import java.util.List;

/**
 * 视频播放页适配器，作用于 ViewPager2。
 */
public final class VideoPagerAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, and the page count reads its current size, so changes to it must be
     * followed by a notify call on this adapter.
     */
    public final List<PostVideoItem> videos;
    public final boolean autoPlay;

    public VideoPagerAdapter(FragmentManager fm, @NonNull Lifecycle lifecycle,
                              List<PostVideoItem> videos, boolean autoPlay) {
        super(fm, lifecycle);
        this.videos = videos;
        this.autoPlay = autoPlay;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        PostVideoItem video = videos.get(position);
        return VideoPlayFragment.newInstance(video, autoPlay, position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
