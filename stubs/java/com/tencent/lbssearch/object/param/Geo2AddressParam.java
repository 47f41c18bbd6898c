// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.Geo2AddressParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A lookup of the address at a point. */
public class Geo2AddressParam {
    public LatLng location;

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }
}
