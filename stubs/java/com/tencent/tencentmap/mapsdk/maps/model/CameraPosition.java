// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.CameraPosition (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

/** Where the map camera looks: target point, zoom level, tilt and bearing. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
