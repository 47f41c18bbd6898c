// Stand-in for Media3's androidx.media3.exoplayer.ExoPlayer (Media3 is not served here).
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player that decodes and renders nothing. It keeps the playlist, the current item, the
 * position, playWhenReady and the playback state. prepare() goes to buffering and then ready (or
 * to ended with an empty playlist); listeners hear of each state change on the main looper, as a
 * real player reports them on its application looper.
 */
public class ExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private int currentMediaItemIndex;
    private long currentPositionMs;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private TrackSelectionParameters trackSelectionParameters = new TrackSelectionParameters.Builder().build();

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        handler.post(() -> {
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        });
    }

    private void resetPlaylist() {
        mediaItems.clear();
        currentMediaItemIndex = 0;
        currentPositionMs = 0;
    }

    public void setMediaItem(MediaItem mediaItem) {
        resetPlaylist();
        mediaItems.add(mediaItem);
    }

    public void setMediaSource(MediaSource mediaSource) {
        resetPlaylist();
        if (mediaSource instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource concatenating = (ConcatenatingMediaSource) mediaSource;
            for (int i = 0; i < concatenating.getSize(); i++) {
                mediaItems.add(concatenating.getMediaSource(i).getMediaItem());
            }
        } else {
            mediaItems.add(mediaSource.getMediaItem());
        }
    }

    public void prepare() {
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (mediaItems.isEmpty()) {
            setPlaybackState(STATE_ENDED);
        } else {
            setPlaybackState(STATE_BUFFERING);
            setPlaybackState(STATE_READY);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        playbackState = STATE_IDLE;
    }

    public void seekTo(long positionMs) {
        currentPositionMs = positionMs;
    }

    public void seekToNextMediaItem() {
        if (currentMediaItemIndex + 1 < mediaItems.size()) {
            currentMediaItemIndex++;
            currentPositionMs = 0;
        }
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(currentMediaItemIndex);
    }

    public long getCurrentPosition() {
        return currentPositionMs;
    }

    /** Nothing is decoded, so no length is known: 0. */
    public long getDuration() {
        // Media3's ExoPlayer gives C.TIME_UNSET, not 0, while the length is unknown.
        return 0;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Every command counts as available here, while in Media3 the answer depends on the
        // player's current available commands.
        return true;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
    }

    public static final class Builder {
        /**
         * The context, and the load control below, are ignored here, while Media3's builder uses
         * both for the player it builds.
         */
        public Builder(Context context) {
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
