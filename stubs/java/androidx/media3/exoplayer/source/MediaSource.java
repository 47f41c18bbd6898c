// Stand-in for Media3's androidx.media3.exoplayer.source.MediaSource (Media3 is not served here).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

/** A source that provides one media item to the player. */
public interface MediaSource {
    MediaItem getMediaItem();
}
