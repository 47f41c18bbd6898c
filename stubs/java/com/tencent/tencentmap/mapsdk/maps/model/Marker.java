// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker (the map SDK
// is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker on the map; the stand-in map draws it nowhere, so it keeps no position or icon. */
public final class Marker {

    public void setIcon(BitmapDescriptor icon) {
    }
}
