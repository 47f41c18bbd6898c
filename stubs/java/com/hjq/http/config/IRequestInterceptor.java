// Stand-in for EasyHttp's IRequestInterceptor (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

/** Sees a request's parameters (filled from the api object's fields) and headers before it is built. */
public interface IRequestInterceptor {
    void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers);
}
