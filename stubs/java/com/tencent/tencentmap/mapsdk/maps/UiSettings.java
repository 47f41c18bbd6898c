// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.UiSettings (the map SDK is
// not served here).
package com.tencent.tencentmap.mapsdk.maps;

/** The map's UI settings; the project reads none of them. */
public class UiSettings {
}
