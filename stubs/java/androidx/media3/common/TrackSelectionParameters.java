// Stand-in for Media3's androidx.media3.common.TrackSelectionParameters (Media3 is not served here).
package androidx.media3.common;

/**
 * Track choices. The stand-in player plays no tracks and nothing reads the choices, so none are
 * kept.
 */
public final class TrackSelectionParameters {

    public Builder buildUpon() {
        return new Builder();
    }

    public static final class Builder {

        public Builder setOverrideForType(TrackSelectionOverride override) {
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters();
        }
    }
}
