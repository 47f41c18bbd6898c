/*
 * Plays 74 numbered MP4 clips in order as one ExoPlayer playlist, with a button that jumps to the
 * next clip. startVideo builds the player with a fixed 10-second buffer, concatenates one
 * progressive source per clip and starts playback unless the activity is paused. A state listener
 * records readiness and, while buffering, pauses playback if no network is active. onPause and
 * onResume toggle playWhenReady, and onDestroy releases the player.
 */
package com.bratetix.app.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import app.util.StringHelper;
import ui.binding.VideoPlayBinding;
import com.valterex.ftzl.R;

public class VideoPlayActivity extends BaseBindingActivity<VideoPlayBinding> {
    private ExoPlayer player;
    private ConcatenatingMediaSource mediaSource;
    /**
     * Number of the clip named in mVideoPath; it starts at 1 to match the first playlist entry.
     */
    int index = 1;
    private String mVideoPath = "https://media-cdn.example/static_data/uploaddata/video/3001/3001_1.mp4";
    /**
     * Set to 1 once a player is built and lowered by stopVideo; a value above 0 means an earlier
     * player must be stopped first.
     */
    private int playcount = 0;
    /**
     * Becomes true at the first STATE_READY, and onResume only restarts playback after that.
     */
    private boolean isPrepared = false;
    /**
     * Set in onPause and cleared in onResume, so startVideo does not start playback while the
     * activity is paused.
     */
    private boolean isPause = false;

    @Override
    public VideoPlayBinding bindingView() {
        return VideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(v -> playNextVideo(v));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        startVideo();
    }

    private void startVideo() {

        // With an empty path no player is built, and the lifecycle callbacks then skip it through
        // their null checks.
        if (StringHelper.isEmptyOrNull(mVideoPath)) {
            return;
        }

        if (playcount > 0) {
            stopVideo();
        }

        DefaultLoadControl.Builder loadBuilder = new DefaultLoadControl.Builder();

        // The four values are minimum buffer, maximum buffer, buffer needed to start and buffer
        // needed after a rebuffer, all 10000 ms. Playback therefore waits for about 10 seconds of
        // media and never holds more.
        loadBuilder.setBufferDurationsMs(10000, 10000, 10000, 10000);

        player = new ExoPlayer.Builder(this)
                .setLoadControl(loadBuilder.build())
                .build();
        binding.vvLive.setPlayer(player);

        mediaSource = new ConcatenatingMediaSource();
        // Clips 1 to 74 are added in order, so playlist item k-1 holds clip k.
        for (int i = 1; i <= 74; i++) {
            String path = "https://media-cdn.example/static_data/uploaddata/video/3001/3001_" + i + ".mp4";
            MediaItem mediaItem = MediaItem.fromUri(path);
            MediaSource source = buildMediaSource(mediaItem);

            mediaSource.addMediaSource(source);

        }

        player.setMediaSource(mediaSource);
        player.prepare();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                LogUtils.d("onPlaybackStateChanged：" + state);
                // Only the first STATE_READY matters, because isPrepared is never reset here.
                if (state == Player.STATE_READY) {
                    isPrepared = true;
                } else if (state == Player.STATE_BUFFERING) {
                    //可以在这里做网络状态的判断
                    if (!isNetworkConnected()) {
                        // Without a network, auto-play stops and a toast explains why. When
                        // buffering happens again with a connection, playback resumes.
                        player.setPlayWhenReady(false);
                        showToastShort(R.string.error_tip_play_video_net);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                }

                Player.Listener.super.onPlaybackStateChanged(state);
            }
        });
        // Starts playback only when the activity is not paused; onResume starts it later once the
        // player is ready.
        if (!isPause) {
            player.play();
        }
        playcount = 1;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no connection; a connecting network also counts as
        // connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Each clip gets its own HTTP data source factory with a fixed user agent, wrapped in a
     * progressive source for a single MP4 file.
     */
    private ProgressiveMediaSource buildMediaSource(MediaItem mediaItem) {
        // Create a data source factory.
        DataSource.Factory dataSourceFactory =
                new DefaultHttpDataSource.Factory().setUserAgent("ExoPlayerDemo");
        // Create a progressive media source pointing to a stream uri.

        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        return videoSource;
    }

    private void stopVideo() {
        if (player != null) {
            player.stop();
            playcount--;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        if (player != null && isPrepared) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Releases the player before the base teardown and nulls it so later checks skip it.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * index cycles from 1 to 73: at 73 the increment gives 74, which resets it to 1. The player
     * moves on through seekToNextMediaItem; index and mVideoPath only feed the log line.
     */
    public void playNextVideo(View view) {
        index++;
        if (index >= 74) {
            index = 1;
        }

        mVideoPath = "https://media-cdn.example/static_data/uploaddata/video/3001/3001_" + index + ".mp4";
        LogUtils.d("mVideoPath:"+mVideoPath);
        player.seekToNextMediaItem();
    }
}
