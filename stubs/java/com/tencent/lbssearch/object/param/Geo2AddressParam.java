// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.Geo2AddressParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/** A lookup of the address at a point, sent as the web service's "location" parameter. */
public class Geo2AddressParam {
    private LatLng location;

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The query parameters of the request. */
    public Map<String, String> buildParameters() {
        Map<String, String> params = new HashMap<>();
        params.put("location", location.latitude + "," + location.longitude);
        return params;
    }
}
