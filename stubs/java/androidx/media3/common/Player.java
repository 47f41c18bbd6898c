// Stand-in for Media3's androidx.media3.common.Player (Media3 is not served here).
package androidx.media3.common;

/** The player calls the project makes through this type, its state constants and listener. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    boolean isCommandAvailable(int command);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
