// Stand-in for Media3's androidx.media3.datasource.DataSource (Media3 is not served here).
package androidx.media3.datasource;

/** A source of media bytes; the stand-in player reads none. */
public interface DataSource {

    interface Factory {
    }
}
