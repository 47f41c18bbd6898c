// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
// (the map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** An image for a marker; the stand-in map draws none. */
public final class BitmapDescriptor {
}
