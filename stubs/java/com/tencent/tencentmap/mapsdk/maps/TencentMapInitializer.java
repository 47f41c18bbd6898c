// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (the
// map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps;

/** Keeps whether the user agreed to the map SDK's privacy terms. */
public final class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
