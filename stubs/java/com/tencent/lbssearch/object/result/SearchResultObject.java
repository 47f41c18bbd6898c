// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.result.SearchResultObject
// (the search SDK is not served here).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

/** A list of places found. */
public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
    }
}
