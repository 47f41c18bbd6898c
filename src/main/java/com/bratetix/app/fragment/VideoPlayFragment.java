/*
 * Plays one post's video with ExoPlayer under a custom seek bar, play indicator, like and share
 * buttons and, for multi-episode posts, an episode label and list toggle. newInstance puts the
 * post, its position and the episode flag in the arguments. initWidget reads them and builds a
 * paused player; onResume starts playback and the seek-bar ticker unless the video has ended,
 * onPause stops both, and onDestroy releases the player. The like state lives in ivLike's selected
 * flag, which each like or unlike reply refreshes from the server along with the title and count.
 */
package com.bratetix.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.PostVideoPlayActivity;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.app.api.PostIsStarApi;
import com.bratetix.app.api.PostStarApi;
import com.bratetix.app.api.PostUnStarApi;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.event.ShowEpisodeListEvent;
import com.valterex.ftzl.R;

import org.greenrobot.eventbus.EventBus;

import app.config.ApiConfig;
import ui.binding.FragmentVideoPlayBinding;
import app.util.StringHelper;

/**
 * 帖子详情——视频类型
 */
public class VideoPlayFragment extends BaseBindingFragment<FragmentVideoPlayBinding> {

    private ExoPlayer player;
    private PostVideoItem mVideoItem;
    private String mShareUrl;
    private boolean showEpisodeList;

    public VideoPlayFragment() {
    }


    /**
     * The item must be Serializable to go in the bundle; currentPosition is zero-based and shown
     * as position + 1 in the episode label, so 0 shows as 1.
     */
    public static VideoPlayFragment newInstance(PostVideoItem postVideoItem, boolean showEpisodeList, int currentPosition) {
        Bundle args = new Bundle();
        args.putSerializable("videoItem", postVideoItem);
        args.putInt("position", currentPosition);
        args.putBoolean("showEpisodeList", showEpisodeList);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refetches the post detail; any extras text is toasted before the status is checked, and on
     * "200" the title shows the reply's content and the like count is replaced.
     */
    private void getData(boolean isLoadMore) {
        String postId = mVideoItem.id;
        EasyHttp.get(this)
                .api(new PostDetailApi(postId))
                .request(new HttpCallback<PostDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(PostDetailApi.Response response) {
                        super.onSucceed(response);
                        if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                            ToastUtils.showShort(response.getExtras());
                        }
                        if ("200".equals(response.getStatusCode())) {
                            binding.tvTitle.setText(response.content);
                            binding.tvLikeNum.setText(response.likeNum);
                        }
                    }
                });
    }

    /**
     * The reply's star flag becomes ivLike's selected state, which handleLikeClick reads to choose
     * between liking and unliking.
     */
    private void getIsLike() {
        EasyHttp.get(this)
                .api(new PostIsStarApi(mVideoItem.id))
                .request(new HttpCallback<PostIsStarApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(PostIsStarApi.Response response) {
                        super.onSucceed(response);
                        if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                            ToastUtils.showShort(response.getExtras());
                        }
                        if ("200".equals(response.getStatusCode())) {
                            binding.ivLike.setSelected(response.isStar());
                        }
                    }
                });
    }

    /**
     * Drives the seek-bar ticker; a Handler built with no arguments posts to the looper of the
     * thread that creates the fragment.
     */
    private Handler handler = new Handler();
    private long refreshTime = 1000L; // 1000毫秒的刷新频率

    /**
     * Reposts itself after each run, so once started it keeps ticking until pauseVideo or
     * onStartTrackingTouch removes it.
     */
    private Runnable updateSeekBarRunnable = new Runnable() {
        @Override
        public void run() {
            updateSeekBar();
            handler.postDelayed(this, refreshTime);
        }
    };

    /**
     * Skipped while the player is idle. Duration and position are milliseconds cast to int, so the
     * bar's range is the video length in ms: a 90 s clip gives a max of 90000.
     */
    private void updateSeekBar() {
        if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
            long duration = player.getDuration();
            long currentPosition = player.getCurrentPosition();
            binding.seekBar.setMax((int) duration);
            binding.seekBar.setProgress((int) currentPosition);
        }
    }

    /**
     * Refreshes the bar as soon as the player buffers or becomes ready, so the range shows without
     * waiting for the first tick.
     */
    private Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
                // 更新 SeekBar
                updateSeekBar();
            }
        }
    };

    /**
     * The post's vod_id is used directly as the media URI. Play-when-ready is off, so nothing
     * plays until onResume or a tap calls playVideo.
     */
    private void initializePlayer() {
        mVideoItem = (PostVideoItem) getArguments().getSerializable("videoItem");
        player = new ExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(mVideoItem.vod_id);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(false);
        binding.playerView.setVisibility(View.VISIBLE);
    }

    private void handleBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::handleBackClick);
        binding.playerView.setOnClickListener(this::handlePlayerClick);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the ticker's own setProgress calls, which would otherwise
                // make the player seek to where it already is.
                if (fromUser && player != null && player.getPlaybackState() != Player.STATE_IDLE) {
                    // 当用户手动拖动进度条时，更新视频播放器的播放位置
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 用户开始拖动进度条时，停止更新进度条的任务
                handler.removeCallbacks(updateSeekBarRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 用户停止拖动进度条时，重新开始更新进度条的任务
                if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
                    // Ending a drag always resumes playback and the ticker, even if the video was
                    // paused before the drag.
                    playVideo();
                }
            }
        });
        binding.ivLike.setOnClickListener(this::handleLikeClick);
        binding.ivShare.setOnClickListener(this::handleShareClick);
        // These do nothing but make the login and VIP panels clickable, so taps on them are taken
        // by the panels rather than passed to views beneath.
        binding.clLogin.setOnClickListener(VideoPlayFragment::noOpFirstClick);
        binding.clVip.setOnClickListener(VideoPlayFragment::noOpSecondClick);
        binding.ivCloseLogin.setOnClickListener(this::handleLoginPanelClose);
        binding.tvLogin.setOnClickListener(this::handleVisitorLoginClick);
        binding.ivCloseVip.setOnClickListener(this::handleVipPanelClose);
        binding.tvEpisodes.setOnClickListener(VideoPlayFragment::postShowEpisodeList);
    }

    private void handlePlayerClick(View view) {
        // While the episode list is showing, a tap on the video only asks for the list to be
        // hidden and leaves playback as it is.
        if (showEpisodeList && PostVideoPlayActivity.isEpisodeListShow) {
            // 通知隐藏选集列表
            EventBus.getDefault().post(new ShowEpisodeListEvent(false));
            return;
        }

        // 切换暂停和播放
        if (player.isPlaying()) {
            // The play indicator appears on pause; playVideo hides it again.
            binding.ivPlay.setVisibility(View.VISIBLE);
            pauseVideo();
        } else {
            playVideo();
        }
    }

    private void handleLikeClick(View view) {
        // Selected means liked, as last reported by getIsLike.
        if (binding.ivLike.isSelected()) {
            unlikeVideo();
        } else {
            likeVideo();
        }
    }

    private void handleShareClick(View view) {
        shareVideo();
    }


    public static void noOpFirstClick(View view) {
        // 第一个点击事件，什么都不干
    }

    public static void noOpSecondClick(View view) {
        // 第二个点击事件，什么都不干
    }

    private void handleLoginPanelClose(View view) {
        binding.clLogin.setVisibility(View.GONE);
    }

    private void handleVisitorLoginClick(View view) {
        isVisitor();
    }

    private void handleVipPanelClose(View view) {
        binding.clVip.setVisibility(View.GONE);
    }

    /**
     * Asks through the default EventBus for the episode list to be shown; whatever subscribes to
     * ShowEpisodeListEvent acts on it.
     */
    public static void postShowEpisodeList(View view) {
        EventBus.getDefault().post(new ShowEpisodeListEvent(true));
    }


    @Override
    public void initWidget() {
        // Defaults to false when absent, which hides the top bar and the episode button.
        showEpisodeList = getArguments().getBoolean("showEpisodeList", false);
        int currentPosition = getArguments().getInt("position");
        binding.llTop.setVisibility(showEpisodeList ? View.VISIBLE : View.GONE);
        binding.tvEpisodes.setVisibility(showEpisodeList ? View.VISIBLE : View.GONE);
        // The format string receives the one-based episode number.
        binding.tvEpisodeNo.setText(String.format(getString(R.string.fragment_video_play_2), currentPosition + 1));
        initializePlayer();
    }

    @Override
    public FragmentVideoPlayBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's decoder and media resources; onPause and onResume use the
        // player, so it must not be touched after this.
        player.release();
        binding.playerView.setPlayer(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ended video is not restarted on resume, and the state listener is then not attached
        // again.
        if (player.getPlaybackState() != Player.STATE_ENDED) {
            playVideo();
            player.addListener(playerListener);
        }
    }

    private void pauseVideo() {
        player.pause();
        // With the listener removed and the ticker cancelled, nothing updates the seek bar until
        // playback restarts.
        player.removeListener(playerListener);
        handler.removeCallbacks(updateSeekBarRunnable);
    }

    private void playVideo() {
        player.play();
        binding.ivPlay.setVisibility(View.INVISIBLE);
        // The first tick comes one interval after playback starts.
        handler.postDelayed(updateSeekBarRunnable, refreshTime);
    }

    private void shareVideo() {
        // Sharing does nothing until the post has been read from the arguments.
        if (mVideoItem == null) return;

        // 当前视频的网页链接：主域名 + iumobile/h5/photo.php?id= + 帖子id
        mShareUrl = ApiConfig.MAIN_URL + "iumobile/h5/photo.php?id=" + mVideoItem.id;
        // The text is the post's share name, a line break and the link, offered through a plain
        // text share intent.
        Intent intent = IntentUtils.getShareTextIntent(mVideoItem.shareName + "\n" + mShareUrl);
        startActivity(intent);
    }

    /**
     * After a "200" reply the detail and like state are both fetched again rather than flipped
     * locally, so the count and button reflect the server.
     */
    private void likeVideo() {
        EasyHttp.get(this)
                .api(new PostStarApi(mVideoItem.id))
                .request(new HttpCallback<PostIsStarApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(PostIsStarApi.Response response) {
                        super.onSucceed(response);
                        if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                            ToastUtils.showShort(response.getExtras());
                        }
                        if ("200".equals(response.getStatusCode())) {
                            getData(false);
                            getIsLike();
                        }
                    }
                });

    }

    /**
     * Mirrors likeVideo with the unstar request; a "200" reply refetches the detail and like state
     * the same way.
     */
    private void unlikeVideo() {
        EasyHttp.get(this)
                .api(new PostUnStarApi(mVideoItem.id))
                .request(new HttpCallback<PostUnStarApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(PostUnStarApi.Response response) {
                        super.onSucceed(response);
                        if (!StringHelper.isEmptyOrNull(response.getExtras())) {
                            ToastUtils.showShort(response.getExtras());
                        }
                        if ("200".equals(response.getStatusCode())) {
                            getData(false);
                            getIsLike();
                        }
                    }
                });
    }

}
