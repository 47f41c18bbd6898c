// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.TencentSearch (the search SDK is
// not served here).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each query to the place search web service as a GET with the param's query parameters, on
 * the app's HTTP client (so the app's server setting applies), and reads the JSON answer into the
 * result type. The listener is called later on the main thread, as the SDK answers a query: a
 * status other than 0 or no answer at all is a failure.
 */
public class TencentSearch {
    private static final String SERVICE = "https://apis.map.qq.com/ws/";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void explore(ExploreParam param, HttpResponseListener<?> listener) {
        send("place/v1/explore", param.buildParameters(), ExploreResultObject.class, listener);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        send("geocoder/v1", param.buildParameters(), Geo2AddressResultObject.class, listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<?> listener) {
        send("place/v1/suggestion", param.buildParameters(), SuggestionResultObject.class, listener);
    }

    @SuppressWarnings("unchecked")
    private void send(String path, Map<String, String> params, Class<? extends BaseObject> type, HttpResponseListener<?> listener) {
        HttpResponseListener<Object> answer = (HttpResponseListener<Object>) listener;
        HttpUrl.Builder url = HttpUrl.get(SERVICE + path).newBuilder();
        params.forEach(url::addQueryParameter);
        EasyConfig.getInstance().getClient().newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> answer.onFailure(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BaseObject result = new Gson().fromJson(response.body().string(), type);
                handler.post(() -> {
                    if (result.status == 0) {
                        answer.onSuccess(response.code(), result);
                    } else {
                        answer.onFailure(result.status, result.message, null);
                    }
                });
            }
        });
    }
}
