// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.ExploreParam (the
// search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A search for places around a point; the stand-in search answers no query, so it keeps none. */
public class ExploreParam {

    public ExploreParam(Nearby nearby) {
    }

    public ExploreParam policy(Policy policy) {
        return this;
    }

    public ExploreParam filter(String filter) {
        return this;
    }

    /** A circle of the given radius around a point. */
    public static class Nearby {
        public Nearby(LatLng point, int radius) {
        }
    }

    public enum Policy {
        DEFAULT
    }
}
