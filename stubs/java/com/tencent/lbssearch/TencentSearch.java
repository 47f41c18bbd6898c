// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.TencentSearch (the search SDK is
// not served here).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

import java.io.IOException;

/**
 * The place search service cannot be reached from here, so every query fails: the listener's
 * onFailure is called later on the main thread, as the SDK answers a query.
 */
public class TencentSearch {
    private static final int ERROR_NO_SERVICE = -1;
    private static final String NO_SERVICE = "search service unreachable";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void explore(ExploreParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    private void fail(HttpResponseListener<?> listener) {
        handler.post(() -> listener.onFailure(ERROR_NO_SERVICE, NO_SERVICE, new IOException(NO_SERVICE)));
    }
}
