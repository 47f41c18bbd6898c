// Stand-in for Media3's androidx.media3.exoplayer.DefaultLoadControl (Media3 is not served here).
package androidx.media3.exoplayer;

/** Buffer durations in milliseconds, kept as given; nothing is buffered. */
public final class DefaultLoadControl {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    private DefaultLoadControl(Builder builder) {
        minBufferMs = builder.minBufferMs;
        maxBufferMs = builder.maxBufferMs;
        bufferForPlaybackMs = builder.bufferForPlaybackMs;
        bufferForPlaybackAfterRebufferMs = builder.bufferForPlaybackAfterRebufferMs;
    }

    public static final class Builder {
        private int minBufferMs;
        private int maxBufferMs;
        private int bufferForPlaybackMs;
        private int bufferForPlaybackAfterRebufferMs;

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                                            int bufferForPlaybackAfterRebufferMs) {
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl(this);
        }
    }
}
