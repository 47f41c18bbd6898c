// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.Geo2AddressParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A lookup of the address at a point; the stand-in search answers no query, so it keeps none. */
public class Geo2AddressParam {

    public Geo2AddressParam location(LatLng location) {
        return this;
    }
}
