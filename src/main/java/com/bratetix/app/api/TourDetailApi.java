/*
 * Fetches the detail of one tour by its numeric id, which is fixed at construction and becomes the
 * last path segment; the response is parsed into a tour detail item.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TourDetailItem;

import java.util.Locale;

public final class TourDetailApi implements IRequestApi {

    /**
     * Read only by getApi to build the path.
     */
    private int tourid;

    public TourDetailApi(int tourid) {
        this.tourid = tourid;
    }

    @Override
    public String getApi() {
        // tourid 7 gives "tour/tour-detail/7?"; digits are always ASCII.
        return String.format(Locale.ROOT, "%s%d?", "tour/tour-detail/", tourid);
    }

    public class Response extends ResponseResult {
        public TourDetailItem data;
    }
}
