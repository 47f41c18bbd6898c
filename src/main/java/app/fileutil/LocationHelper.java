package app.fileutil;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Device location through the system LocationManager (network and GPS providers), delivered to
 * one listener on the main thread until stopLocationUpdates. The caller asks for the location
 * permission first.
 */
public final class LocationHelper {

    private static final long MIN_TIME_MS = 1000;
    private static final double EARTH_RADIUS_KM = 6371.0;

    private final LocationManager locationManager;
    private LocationListener locationListener;

    public LocationHelper(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(LocationListener listener) {
        this.locationListener = listener;
    }

    public void startLocationUpdates() {
        if (locationManager == null || locationListener == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, locationListener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // Permission not granted or provider missing: no fixes from it.
            }
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /** Great-circle distance in kilometres between two latitude/longitude points. */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
