// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.CameraUpdate (the map SDK
// is not served here).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/** A move of the map camera to a position. */
public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
