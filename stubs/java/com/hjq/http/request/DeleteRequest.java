// Stand-in for EasyHttp's DeleteRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

/** DELETE: the parameters go in the query string. */
public final class DeleteRequest extends HttpRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.DELETE;
    }
}
