/*
 * Names the fixed guide booking info endpoint; the reply's data is decoded as one
 * GuideBookingInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.GuideBookingInfo;
import com.bratetix.app.bean.ResponseResult;

public final class GuideBookingInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "guide/booking-info?";
    }

    public class Response extends ResponseResult {
        public GuideBookingInfo data;
    }
}
