// Stand-in for Media3's androidx.media3.common.TrackGroup (Media3 is not served here).
package androidx.media3.common;

/** A group of tracks of one type (audio, video, text); only the type is kept. */
public final class TrackGroup {
    public final int type;

    public TrackGroup(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
