/*
 * Checks a tour order; the request has no fields, and its response data is a single string.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class TourCheckOrderApi implements IRequestApi {


    @Override
    public String getApi() {
        return "tour/check-order?";
    }

    public class Response extends ResponseResult {
        public String data;
    }

}
