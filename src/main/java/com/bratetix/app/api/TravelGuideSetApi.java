/*
 * Requests the travel guide set, parsed into a travel guides info object; the request has no
 * fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TravelGuidesInfo;

public final class TravelGuideSetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "travel-guide/travel-guide-set?";
    }

    public class Response extends ResponseResult {
        public TravelGuidesInfo data;
    }
}
