// Stand-in for Media3's androidx.media3.datasource.DefaultHttpDataSource (Media3 is not served here).
package androidx.media3.datasource;

/** HTTP data source; only its factory is used, and it opens no connection. */
public final class DefaultHttpDataSource {

    public static final class Factory implements DataSource.Factory {
        public Factory setUserAgent(String userAgent) {
            return this;
        }
    }
}
