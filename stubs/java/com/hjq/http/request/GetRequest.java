// Stand-in for EasyHttp's GetRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

/** GET: the parameters go in the query string. */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.GET;
    }
}
