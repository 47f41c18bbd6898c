// Stand-in for Media3's androidx.media3.common.TrackSelectionParameters (Media3 is not served here).
package androidx.media3.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Track choices held as plain values: an override per track type, the disabled track types and
 * the ignored text selection flags. Nothing reads them to pick tracks.
 */
public final class TrackSelectionParameters {
    public final Map<Integer, TrackSelectionOverride> overrides;
    public final Set<Integer> disabledTrackTypes;
    public final int ignoredTextSelectionFlags;

    private TrackSelectionParameters(Builder builder) {
        overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Map<Integer, TrackSelectionOverride> overrides = new HashMap<>();
        private final Set<Integer> disabledTrackTypes = new HashSet<>();
        private int ignoredTextSelectionFlags;

        public Builder() {
        }

        private Builder(TrackSelectionParameters parameters) {
            overrides.putAll(parameters.overrides);
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }

        public Builder setOverrideForType(TrackSelectionOverride override) {
            overrides.put(override.getType(), override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            overrides.remove(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
