/*
 * Requests one bus route's details with the route id placed in the path; the reply's data is a
 * BusRouteInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.BusRouteInfo;
import com.bratetix.app.bean.ResponseResult;

import java.util.Locale;

/**
 * <p>线路详情</p>
 */
public final class BusRouteInfoApi implements IRequestApi {
    private int routeid;

    public BusRouteInfoApi(int routeid) {
        this.routeid = routeid;
    }

    @Override
    public String getApi() {
        // Locale.ROOT keeps the digits ASCII, so route 42 gives "bus/route-info/42?".
        return String.format(Locale.ROOT, "%s%d?", "bus/route-info/", routeid);
    }

    public class Response extends ResponseResult {
        public BusRouteInfo data;
    }
}
