// Stand-in for Media3's androidx.media3.exoplayer.source.ProgressiveMediaSource (Media3 is not served here).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;

/** A media source for one progressive file; it holds the item and reads nothing. */
public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    private ProgressiveMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem);
        }
    }
}
