// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.SuggestionParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

import java.util.HashMap;
import java.util.Map;

/** A keyword completion within a region (a city name). */
public class SuggestionParam {
    private final Map<String, String> params = new HashMap<>();

    public SuggestionParam(String keyword, String region) {
        params.put("keyword", keyword);
        params.put("region", region);
    }

    /** The query parameters of the request. */
    public Map<String, String> buildParameters() {
        return params;
    }
}
