// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.result.ExploreResultObject
// (the search SDK is not served here).
package com.tencent.lbssearch.object.result;

/** The places found around a point. */
public class ExploreResultObject extends SearchResultObject {
}
