/*
 * Plays one local video full screen, with a seek bar and an elapsed/total time label. The path
 * comes from the intent extra "data". initVideoView hands that path to the VideoView, and
 * onPrepared then starts playback and sizes the seek bar to the duration. A single-thread
 * scheduled executor runs ProgressRunnable every 250 ms. It reads the position, formats it and
 * posts a ProgressData through EventBus. onProgressChange receives it on the main thread and
 * updates the label and bar. onDestroy stops playback and shuts the executor down.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.valterex.ftzl.R;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ui.binding.VideoPreviewBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPreviewActivity extends BaseBindingActivity<VideoPreviewBinding> {

    private String mVideoPath;


    // 毫秒转为 [时:]分:秒
    private String second2String(int duration) {

        String timeStr = "";

        // Worked example for 3725000 ms: hour 1 gives "01:", the remainder 125000 gives minute 2
        // and "02:", and the remainder 5000 gives "05", so the result is "01:02:05". Zero hours
        // add nothing, so 65000 ms gives "01:05".
        int hour = duration / (1000 * 60 * 60); //时
        timeStr = timeStr + (hour > 0 ? hour >= 10 ? hour + ":" : "0" + hour + ":" : "");
        duration = duration % (1000 * 60 * 60);

        int minute = duration / (1000 * 60); //分
        timeStr = timeStr + (minute > 0 ? minute >= 10 ? minute + ":" : "0" + minute + ":" : "00:");
        duration = duration % (1000 * 60);

        double d = (double) duration / 1000;

        // Flooring drops the leftover milliseconds, so 5999 ms shows as 5 seconds.
        int M = (int) (Math.floor(d)); //秒
        timeStr = timeStr + (M > 0 ? M >= 10 ? M + "" : "0" + M : "00");

        return timeStr;
    }

    private void initVideoView() {
        // A missing or empty path closes the screen before any playback or timer setup.
        if (TextUtils.isEmpty(mVideoPath)) {
            this.finish();
            return;
        }

        showProgress();
        binding.videoView.setVideoPath(mVideoPath);
        binding.ivStatus.setImageResource(R.drawable.preview_pause);
        // The bar stays disabled with a placeholder max of 100 until onPrepared replaces the max
        // with the real duration.
        binding.sbProgress.setMax(100);
        binding.sbProgress.setProgress(0);
        binding.sbProgress.setEnabled(false);

    }


    void closeClick(View view) {
        finish();
    }

    void togglePlayback(View view) {
        // The icon shows pause while playing and start while paused, matching the state after the
        // toggle.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.ivStatus.setImageResource(R.drawable.preview_start);
        } else {
            binding.videoView.start();
            binding.ivStatus.setImageResource(R.drawable.preview_pause);
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private ScheduledExecutorService mScheduledExecutorService;

    private void startTimeTask() {
        // The executor is created lazily and reused, so each call adds another 250 ms task to the
        // same thread.
        if (mScheduledExecutorService == null) {
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        ProgressRunnable command = new ProgressRunnable();
        mScheduledExecutorService.scheduleAtFixedRate(command, 0, 250,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public VideoPreviewBinding bindingView() {
        return VideoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.coloseRL.setOnClickListener(this::closeClick);
        binding.controlRL.setOnClickListener(this::togglePlayback);
        binding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags seek. The periodic setProgress from onProgressChange arrives
                // with b false, so it never triggers a seek loop.
                if (b) {
                    // The value i is in milliseconds because onPrepared sets the max to the
                    // duration. Seeking also resumes playback if it was paused.
                    binding.videoView.seekTo(i);
                    if (!binding.videoView.isPlaying()) {
                        binding.videoView.start();
                        binding.ivStatus.setImageResource(R.drawable.preview_pause);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.videoView.start();
                binding.sbProgress.setEnabled(true);

                // Using the duration as the max makes progress units equal to playback position,
                // so ProgressData.current can be set directly.
                binding.sbProgress.setMax(mediaPlayer.getDuration());
                binding.sbProgress.setProgress(mediaPlayer.getCurrentPosition());
                dismissProgress();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The path is applied before the progress timer starts ticking.
        initVideoView();
        startTimeTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.stopPlayback();

        // The executor stops here so the periodic task does not keep running after the screen is
        // gone.
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
            mScheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A null value leads initVideoView to finish the activity.
        mVideoPath = intent.getStringExtra("data");
    }


    /**
     * ThreadMode.MAIN moves delivery from the executor thread to the UI thread, where views may be
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressData data) {
        binding.tvProgress.setText(data.time);
        binding.sbProgress.setProgress(data.current);
    }


    public class ProgressData implements Serializable {
        public String time;
        public int current;
        /**
         * Holds getBufferPercentage; onProgressChange does not read it.
         */
        public int cache;

        private ProgressData() {
        }
    }

    // 定时读取播放进度并通过 EventBus 发到主线程
    public final class ProgressRunnable implements Runnable {

        @Override
        public void run() {
            int duration = binding.videoView.getDuration();
            int current = binding.videoView.getCurrentPosition();
            int cache = binding.videoView.getBufferPercentage();

            // Builds "current/total", for example "00:05/01:30" for a 5-second position in a
            // 90-second video.
            String time = second2String(current) + "/" + second2String(duration);

            ProgressData progressData = new ProgressData();

            progressData.time = time;
            progressData.current = current;
            progressData.cache = cache;

            // Posting rather than touching views keeps UI updates in the MAIN-mode subscriber.
            EventBus.getDefault().post(progressData);
        }
    }

}
