/*
 * Supplies device identifiers through the IdSource interface by handing a stored Android context
 * to DeviceUtils. init must run first, because getDeviceId, getSerial and isSupported all read
 * that context. reset and release do nothing.
 */
package app.device;

import android.content.Context;

import deviceid.IdCallback;
import deviceid.IdSource;
import deviceid.IdUtils;

public final class DeviceInfoProvider implements IdSource {
    public Context context;

    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId(context);
    }

    @Override
    public void init(Context context, IdCallback callback) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public String getSerial() {
        return DeviceUtils.getSerial(context, IdUtils.readId(context));
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isSupported() {
        return DeviceUtils.isSupported(context);
    }

    @Override
    public void release() {

    }
}
