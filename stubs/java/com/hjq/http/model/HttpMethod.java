// Stand-in for EasyHttp's HttpMethod (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.model;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
