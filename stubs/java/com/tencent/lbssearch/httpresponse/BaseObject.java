// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.httpresponse.BaseObject (the
// search SDK is not served here).
package com.tencent.lbssearch.httpresponse;

/** Base of the search results: the web service's status (0 is success) and message. */
public class BaseObject {
    public int status;
    public String message;
}
