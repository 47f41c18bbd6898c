/*
 * Fetches a tour order's detail. The path joins an id taken from PathJoiner at construction with
 * the master order number given by the caller.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourOrderDetailInfo;

import java.util.Locale;

import paths.PathJoiner;

public final class TourOrderDetailApi implements IRequestApi {

    private String wxunionid;
    private String masterordernumber;


    public TourOrderDetailApi(String masterordernumber) {
        this.wxunionid = PathJoiner.getUnionId();
        this.masterordernumber = masterordernumber;
    }

    @Override
    public String getApi() {
        // Id "u" and order "M1" give "tour/order-detail/u/M1?"; the id comes first, and a null in
        // either place appears as "null".
        return String.format(Locale.getDefault(), "%s%s/%s?", "tour/order-detail/", wxunionid, masterordernumber);
    }

    public class Response extends ResponseResult {
        public TourOrderDetailInfo data;
    }
}
