// Stand-in for Media3's androidx.media3.common.MediaItem (Media3 is not served here).
package androidx.media3.common;

/** One playable item, known only by its URI; nothing is loaded from it. */
public final class MediaItem {
    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }

    /** Two items of the same URI are equal, as Media3's items of equal properties are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && java.util.Objects.equals(uri, ((MediaItem) o).uri);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(uri);
    }
}
