// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
// (the map SDK is not served here).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

/** An image for a marker. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
