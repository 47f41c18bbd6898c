// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.ExploreParam (the
// search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A search for places around a point: the area, the ranking policy and a category filter. */
public class ExploreParam {
    public final Nearby nearby;
    public Policy policy;
    public String filter;

    public ExploreParam(Nearby nearby) {
        this.nearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public ExploreParam filter(String filter) {
        this.filter = filter;
        return this;
    }

    /** A circle of the given radius around a point. */
    public static class Nearby {
        public final LatLng point;
        public final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }

    public enum Policy {
        DEFAULT
    }
}
