/*
 * Names the hot travel-guide path and declares the response shape, whose data is a
 * TravelGuidesInfo.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TravelGuidesInfo;

public final class TravelHotApi implements IRequestApi {

    /**
     * Fixed value that no method here changes.
     */
    private String appstore = "tencent";

    @Override
    public String getApi() {
        return "travel-guide/hot-travel-guides?";
    }

    public class Response extends ResponseResult {
        public TravelGuidesInfo data;
    }
}
