// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** Where a new marker goes. */
public final class MarkerOptions {
    public final LatLng position;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }
}
