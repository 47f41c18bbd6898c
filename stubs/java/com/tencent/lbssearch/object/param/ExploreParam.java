// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.ExploreParam (the
// search SDK is not served here).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * A search for places around a point, sent as the web service's "boundary" parameter. The
 * stand-in's places have no categories or ranking, so the policy and the filter are not sent.
 */
public class ExploreParam {
    private final Nearby nearby;

    public ExploreParam(Nearby nearby) {
        this.nearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        return this;
    }

    public ExploreParam filter(String filter) {
        return this;
    }

    /** The query parameters of the request. */
    public Map<String, String> buildParameters() {
        Map<String, String> params = new HashMap<>();
        params.put("boundary", "nearby(" + nearby.point.latitude + "," + nearby.point.longitude + "," + nearby.radius + ")");
        return params;
    }

    /** A circle of the given radius (metres) around a point. */
    public static class Nearby {
        final LatLng point;
        final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }

    public enum Policy {
        DEFAULT
    }
}
