/*
 * Fetches one travel guide by its numeric id, which is fixed at construction, so id 9 gives
 * "travel-guide/travel-guide/9?".
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.TravelGuideDetailInfo;

public final class TravelGuideDetailApi implements IRequestApi {

    private int id;

    public TravelGuideDetailApi(int id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "travel-guide/travel-guide/" + id+"?";
    }

    public class Response extends ResponseResult {
        public TravelGuideDetailInfo data;
    }
}
