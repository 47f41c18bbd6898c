// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** Where a new marker goes; the stand-in map keeps no position. */
public final class MarkerOptions {

    public MarkerOptions(LatLng position) {
    }
}
