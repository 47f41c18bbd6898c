/*
 * Fetches the order resources for one sub-tour of a tour on a trip date; the three values are
 * fixed at construction and placed in the path in that order.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourOrderResourceData;

import java.util.Locale;

public final class TourOrderResourceApi implements IRequestApi {

    private int tourid;
    private int subtourid;
    private String tripdate;

    public TourOrderResourceApi(int tourid, int subtourid, String tripdate) {
        this.tourid = tourid;
        this.subtourid = subtourid;
        this.tripdate = tripdate;
    }

    @Override
    public String getApi() {
        // Tour 7, sub-tour 3 and trip date string d give "tour/tour-order-resource/7/3/d?";
        // Locale.ROOT keeps the numbers ASCII.
        return String.format(Locale.ROOT, "%s%d/%d/%s?", "tour/tour-order-resource/", tourid, subtourid, tripdate);
    }

    public class Response extends ResponseResult {
        public TourOrderResourceData data;
    }
}
