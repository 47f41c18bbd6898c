// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker (the map SDK
// is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker on the map: its position and icon. */
public final class Marker {
    public final LatLng position;
    public BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
