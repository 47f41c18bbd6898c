// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.httpresponse.HttpResponseListener
// (the search SDK is not served here).
package com.tencent.lbssearch.httpresponse;

/** Answer to a search query: a result, or a failure with a code and a message. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
