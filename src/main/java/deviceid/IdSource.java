package deviceid;

import android.content.Context;

/**
 * A source of device identifiers. init gives it the Context the other lookups use.
 */
public interface IdSource {
    void init(Context context, IdCallback callback);

    boolean isSupported();

    boolean isAvailable();

    String getDeviceId();

    String getSerial();

    void reset();

    void release();
}
