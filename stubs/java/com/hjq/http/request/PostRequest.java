// Stand-in for EasyHttp's PostRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class PostRequest extends BodyRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }
}
