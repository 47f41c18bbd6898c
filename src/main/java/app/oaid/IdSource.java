package app.oaid;

import android.content.Context;

/**
 * A source of the device's advertising identifiers (OAID, VAID). init starts the lookup and the
 * result goes to the callback; loadCache falls back to the stored value.
 */
public interface IdSource {
    void init(Context context, IdCallback callback);

    void onFinished(boolean success);

    void onError();

    String getOaid();

    String getVaid();

    boolean isSupported();

    boolean isLimitEnabled();

    void loadCache();

    void shutdown();
}
