// Stand-in for Media3's androidx.media3.exoplayer.source.ConcatenatingMediaSource (Media3 is not served here).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Plays its sources one after another; the player takes each source's item in order. */
public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> mediaSources = new ArrayList<>();

    public void addMediaSource(MediaSource mediaSource) {
        mediaSources.add(mediaSource);
    }

    public int getSize() {
        return mediaSources.size();
    }

    public MediaSource getMediaSource(int index) {
        return mediaSources.get(index);
    }

    /** The first item, or null while empty. */
    @Override
    public MediaItem getMediaItem() {
        return mediaSources.isEmpty() ? null : mediaSources.get(0).getMediaItem();
    }
}
