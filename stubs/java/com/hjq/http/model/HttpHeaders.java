// Stand-in for EasyHttp's HttpHeaders (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extra headers of one request. */
public final class HttpHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
