// Stand-in for Media3's androidx.media3.exoplayer.DefaultLoadControl (Media3 is not served here).
package androidx.media3.exoplayer;

/** Buffer durations; nothing is buffered, so none are kept. */
public final class DefaultLoadControl {

    public static final class Builder {

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                                            int bufferForPlaybackAfterRebufferMs) {
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl();
        }
    }
}
