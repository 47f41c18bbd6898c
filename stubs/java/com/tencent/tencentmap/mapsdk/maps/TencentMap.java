// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMap (the map SDK
// is not served here).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** A map that draws nothing; it keeps the camera position, the markers and the UI settings. */
public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    public final List<Marker> markers = new ArrayList<>();
    public CameraPosition cameraPosition;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker();
        markers.add(marker);
        return marker;
    }
}
