// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.CameraPosition (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** Where the map camera looks: the target point is kept; zoom, tilt and bearing are not. */
public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
    }
}
