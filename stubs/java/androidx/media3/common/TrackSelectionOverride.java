// Stand-in for Media3's androidx.media3.common.TrackSelectionOverride (Media3 is not served here).
package androidx.media3.common;

import java.util.List;

/** Forces the given tracks of one group to be selected; the stand-in player keeps no choice. */
public final class TrackSelectionOverride {

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
    }
}
