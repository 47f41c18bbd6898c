// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.LatLng (the map SDK
// is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** A point given as latitude and longitude in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
