/*
 * Places an order for a scenic group vacation package and receives the order detail back. The
 * channel id defaults to 3 and the version string comes from the caller; both are public fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicOrderDetailInfo;

public final class ScenicPackageOrderApi implements IRequestApi {

    /**
     * Public and mutable, so a caller may replace the default of 3 before sending.
     */
    public int ChannelId = 3;
    public String Version;

    public ScenicPackageOrderApi(String version) {
        Version = version;
    }

    @Override
    public String getApi() {
        return "scenic-ticket/scenic-group-vacation-package-order?";
    }

    public class Response extends ResponseResult {
        public ScenicOrderDetailInfo data;
    }
}
