/*
 * Shows a vertical, snapping list of videos from VideoListFactory, with one ExoPlayer shared by
 * all rows. When a scroll settles, the row that snapped becomes currentPlayingPosition, and a full
 * rebind lets convert attach the player to that row and start its video while detaching the player
 * from the other rows. Row 0 plays before any scroll has settled. onPause pauses the player and
 * onDestroy releases it.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.PostVideoItem;
import app.video.VideoListFactory;
import ui.binding.VideoPlayRecyclerBinding;
import com.valterex.ftzl.R;

import java.util.List;

public class VideoPlayRecyclerActivity extends BaseBindingActivity<VideoPlayRecyclerBinding> {
    private ExoPlayer player;
    /**
     * -1 means no scroll has settled yet, and convert treats row 0 as the current row in that
     * case.
     */
    private int currentPlayingPosition = -1;
    private VideoAdapter myAdapter;
    private PagerSnapHelper snapHelper;

    @Override
    public VideoPlayRecyclerBinding bindingView() {
        return VideoPlayRecyclerBinding.inflate(getLayoutInflater());
    }

    public final class VideoAdapter extends BaseQuickAdapter<PostVideoItem, BaseViewHolder> {

        public VideoAdapter(@Nullable List<PostVideoItem> data) {
            super(R.layout.fragment_video_play, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PostVideoItem item) {
            PlayerView playerView = holder.findView(R.id.playerView);

            // The bound position decides the outcome. The current item gets the player and starts
            // its vod_id as the URI. Every other bound item detaches its view, and pauses the shared
            // player only while it still holds that item's video, not the current item's.
            int position = getItemPosition(item);
            if (position == 0 && currentPlayingPosition == -1
                    || position == currentPlayingPosition) {
                if (player != null) {
                    playerView.setPlayer(player);
                    player.setMediaItem(MediaItem.fromUri(item.vod_id));
                    player.prepare();
                    player.play();
                }
            } else {
                if (player != null) {
                    if (MediaItem.fromUri(item.vod_id).equals(player.getCurrentMediaItem())) {
                        player.pause();
                    }
                    playerView.setPlayer(null);
                }
            }

        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initVideoList();
    }

    private void initVideoList() {
        // The player is created before the adapter is set, so the first bind already finds a
        // non-null player and starts row 0.
        player = new ExoPlayer.Builder(this).build();

        snapHelper = new PagerSnapHelper();
        // The snap helper brings one row to rest at a time; findSnapView later returns that row's
        // view.
        snapHelper.attachToRecyclerView(binding.rvVideo);
        myAdapter = new VideoAdapter(VideoListFactory.getVideoList(true));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvVideo.setLayoutManager(layoutManager);

        binding.rvVideo.setAdapter(myAdapter);

        binding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    View view = snapHelper.findSnapView(layoutManager);
                    int pos = binding.rvVideo.getChildAdapterPosition(view);
                    // The rows are rebound only when the snapped row changes. Rebinding the
                    // current row calls setMediaItem and prepare again, so settling on the same
                    // row would restart its video.
                    if (currentPlayingPosition != pos) {
                        currentPlayingPosition = pos;
                        // A full rebind is needed because both the old row, which must detach, and
                        // the new row, which must attach, have to run convert.
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();

    }

    private void pauseVideo() {

        // Runs from onPause. This class never resumes playback on return; only a rebind of the
        // current row restarts it.
        player.pause();

    }

    @Override
    public void onDestroy() {
        // Releases the shared player before the base teardown.
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
