// Stand-in for the Tencent map SDK's
// com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory (the map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
