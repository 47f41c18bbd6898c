// Stand-in for Media3's androidx.media3.common.TrackSelectionOverride (Media3 is not served here).
package androidx.media3.common;

import java.util.List;

/** Forces the given tracks of one group to be selected. */
public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }

    public int getType() {
        return mediaTrackGroup.getType();
    }
}
