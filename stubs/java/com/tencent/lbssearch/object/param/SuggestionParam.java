// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.SuggestionParam
// (the search SDK is not served here).
package com.tencent.lbssearch.object.param;

/** A keyword completion within a region; the stand-in search answers no query, so it keeps none. */
public class SuggestionParam {

    public SuggestionParam(String keyword, String region) {
    }
}
