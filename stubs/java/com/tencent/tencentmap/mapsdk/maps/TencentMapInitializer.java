// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps;

/** Takes the user's answer to the map SDK's privacy terms; the stand-in map needs none. */
public final class TencentMapInitializer {

    public static void setAgreePrivacy(boolean agree) {
    }
}
