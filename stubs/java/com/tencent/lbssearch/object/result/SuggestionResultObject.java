// Stand-in for the Tencent LBS search SDK's
// com.tencent.lbssearch.object.result.SuggestionResultObject (the search SDK is not served here).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

/** The places that complete a keyword. */
public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String title;
        public String address;
    }
}
