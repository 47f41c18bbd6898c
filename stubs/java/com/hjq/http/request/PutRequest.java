// Stand-in for EasyHttp's PutRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class PutRequest extends BodyRequest<PutRequest> {

    public PutRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.PUT;
    }
}
