// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
