// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.SuggestionParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

/** A keyword completion within a region (a city name). */
public class SuggestionParam {
    public final String keyword;
    public final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }
}
